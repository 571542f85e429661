/*
 * Drives the selfie camera from end to end under Robolectric. Permissions and two registered
 * cameras let home's camera button start CameraNewActivity, and the test then works one activity
 * through its top bar, its shutter, the tabs of its effect panel, its preview surface and its
 * touch forwarding. The ViewModels fetched with ViewModelProvider(camera) belong to that activity,
 * so state changed by clicks is read back from them. Order matters: settings open before the timer
 * is tapped, the effect panel opens before its tabs, and the preview must be ready before touches
 * are sent.
 */
package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.DeviceCamera;
import com.elrovio.beautyplus.DeviceEncoder;
import com.elrovio.beautyplus.NativeYuvUtils;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.WindowSurfaces;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;
import com.elrovio.home.NewHomeActivity;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The selfie camera (J8) as home's camera button opens it: its first frame on the window's
 * surface (as the start command gives it), its top bar and settings, the shutter handing the photo
 * to the confirm screen, and the filter, beauty and makeup tabs of its effect panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceEncoder.Egl.class, DeviceCamera.class, NativeYuvUtils.class},
        instrumentedPackages = "com.renvozo.library.camera.yuvutil")
public class SelfieCameraTest {

    // Each stage reuses the activity left by the stage before it, so a failure early on makes
    // every later assertion unreachable.
    @Test
    public void homeCameraButtonOpensTheCameraAndItsShutterHandsThePhotoOn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers a back camera under id 0 and a front camera under id 1 with ShadowCamera, so
        // the camera code finds two devices.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // Drains the main looper and advances its clock by up to 5 s, so work the activity posted
        // during setup runs before the click.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        // Robolectric records the started intent rather than launching it, so the camera activity
        // is built from that same intent and keeps its extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraNewActivity.class.getName(), next.getComponent().getClassName());
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        TextView ratio = camera.findViewById(R.id.mIvSwitchRatio);
        assertEquals("3:4", ratio.getText().toString());
        // The ratio cycles 3:4, then square, then full, so one click shows "1:1".
        ratio.performClick();
        assertEquals("1:1", ratio.getText().toString());
        // Opens the settings panel first, since the countdown button is checked and clicked there.
        camera.findViewById(R.id.mIvSettingNew).performClick();
        TextView timer = camera.findViewById(R.id.ifv_count_down);
        timer.performClick();
        assertEquals("Timer 3s", timer.getText().toString());
        // The countdown cycles 3, 5, 7 s, then off, so three more clicks after "Timer 3s" land on
        // "Timer off".
        timer.performClick();
        timer.performClick();
        timer.performClick();
        assertEquals("Timer off", timer.getText().toString());

        // With the timer off the shutter captures at once, and the confirm ViewModel's event then
        // carries the photo.
        camera.findViewById(R.id.cb).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SelfiePhotoData photo = new ViewModelProvider(camera).get(SelfieConfirmViewModel.class).getConfirmEvent().getValue();
        assertNotNull(photo);
        assertNotNull(photo.getGlOriBitmap());
        // The shutter is enabled again after a capture, so it can be pressed again below.
        assertTrue(camera.findViewById(R.id.cb).isEnabled());

        camera.findViewById(R.id.iv_effect_enter).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The filter tab opens first with the built-in filters; the one chosen goes with the photo.
        FilterViewModel filters = new ViewModelProvider(camera).get(FilterViewModel.class);
        RecyclerView filterList = camera.findViewById(R.id.rv_child);
        // Waits up to 100 rounds, each a 50 ms sleep and a main-looper drain, for filter 102 to
        // show up in the group layout; if it never appears, the position lookup below fails.
        for (int i = 0; i < 100 && filters.getFilterGroupLayout().findFilter(102) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        int milk = filters.getFilterGroupLayout().getNormalFilterPosition(102);
        // Scrolling first gets the row bound, because findViewHolderForAdapterPosition returns
        // null for a position with no bound view holder.
        filterList.scrollToPosition(milk);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        filterList.findViewHolderForAdapterPosition(milk).itemView.performClick();
        camera.findViewById(R.id.cb).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        photo = new ViewModelProvider(camera).get(SelfieConfirmViewModel.class).getConfirmEvent().getValue();
        // The second capture's confirm event carries the filter tapped above, id 102.
        assertEquals(102, photo.getFilter().getFilterId());

        RecyclerView tabs = camera.findViewById(R.id.rv_effect_tab);
        // Tab position 1 is beauty and position 2 is makeup; each click is followed by a looper
        // drain so the tab's list is shown and filled.
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView beauty = camera.findViewById(R.id.rv_camera_beauty);
        assertTrue(beauty.getAdapter().getItemCount() > 0);

        // The makeup tab: a tapped category opens, Close closes it again.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView makeup = camera.findViewById(R.id.rv_makeup);
        // Eleven makeup categories; tapping the first selects the category whose type is 3.
        assertEquals(11, makeup.getAdapter().getItemCount());
        makeup.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MakeupViewModel makeupViewModel = new ViewModelProvider(camera).get(MakeupViewModel.class);
        assertEquals(3, makeupViewModel.getSelectedCategoryLiveData().getValue().getType());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.fl_makeup_shrink).getVisibility());
        camera.findViewById(R.id.fl_makeup_shrink).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, makeup.getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.fl_makeup_reset).getVisibility());

        // The window system hands the preview its surface, as the start command does: the first
        // frame drawn on it is counted (the camera's first-frame callback makes its preview ready).
        WindowSurfaces.give(camera.getWindow().getDecorView());
        // The MTCamera sits in BpCameraViewModel's private field "camera" and is read by
        // reflection.
        MTCamera device = ReflectionHelpers.getField(new ViewModelProvider(camera).get(BpCameraViewModel.class), "camera");
        // Polls up to 100 times, each a 50 ms sleep and 100 ms of looper time, until the camera
        // reports its preview ready.
        for (int i = 0; i < 100 && !device.isPreviewReady(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(device.isPreviewReady());

        // A finger put on the preview and lifted again begins and ends a touch in the AR kernel.
        List<String> touches = new ArrayList<>();
        // Puts an anonymous ARKernelInterfaceJNI into the render pipeline's "kernel" field, so
        // each touch callback appends its name to touches.
        ReflectionHelpers.setField(ReflectionHelpers.getField(new ViewModelProvider(camera).get(BpCameraViewModel.class), "renderPipeline"), "kernel", new ARKernelInterfaceJNI() {
            @Override
            public void onTouchBegin(float x, float y, int pointerId) {
                touches.add("begin");
            }

            @Override
            public void onTouchMove(float x, float y, int pointerId) {
                touches.add("move");
            }

            @Override
            public void onTouchEnd(float x, float y, int pointerId) {
                touches.add("end");
            }
        });
        View preview = find(camera.getWindow().getDecorView(), MTCameraLayout.class);
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time and the same centre point 50 ms apart, so the expected
        // record is begin then end, with no move between them.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, preview.getWidth() / 2f, preview.getHeight() / 2f, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, preview.getWidth() / 2f, preview.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("begin", "end"), touches);

        // A camera layout built in code, with no attributes, joins the window as one from a layout.
        ((ViewGroup) camera.getWindow().getDecorView()).addView(new MTCameraLayout(camera));
    }

    // Depth-first, pre-order search: returns the first view of the type, the root included, or
    // null when none is found.
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }
}
