package com.elrovio.helpcapture;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.DeviceCamera;
import com.elrovio.beautyplus.DeviceEncoder;
import com.elrovio.beautyplus.NativeYuvUtils;
import com.elrovio.beautyplus.PushSchemeActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.WindowSurfaces;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.home.NewHomeActivity;
import com.renvozo.library.camera.MTCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10, the help-selfie camera from its link (`p_hand_over`, given to the push-scheme screen): its
 * shutter takes a photo of the back camera's preview and looks for the background's anchors in it;
 * the anchor engine's stand-in finds none, so the screen asks for a simpler background and, once
 * that is confirmed, shows the camera again with nothing saved. A second shot is looked at too (the
 * camera comes back from the shot's pause).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceEncoder.Egl.class, DeviceCamera.class, NativeYuvUtils.class},
        instrumentedPackages = "com.renvozo.library.camera.yuvutil")
public class HelpSelfieJobTest {

    @Test
    public void handOverShutterWithNoAnchorAsksForASimplerBackground() throws Exception {
        HelpSelfieActivity camera = openFromLink();
        HelpSelfieViewModel viewModel = new ViewModelProvider(camera).get(HelpSelfieViewModel.class);
        shootAndDismissTheSimpleBackgroundTip(camera);
        assertTrue(viewModel.isCameraIdle());
        assertNull(viewModel.getSavedPath());
        shootAndDismissTheSimpleBackgroundTip(camera);
    }

    /** The link's way to the help-selfie camera, its preview running and its guide folded. */
    static HelpSelfieActivity openFromLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("beautyplus://p_hand_over"));
        Intent start = next(Robolectric.buildActivity(PushSchemeActivity.class, link).setup().get());
        Intent home = next(Robolectric.buildActivity(StartUpAdvertActivity.class, start).setup().get());
        Intent opened = next(Robolectric.buildActivity(NewHomeActivity.class, home).setup().get());
        assertEquals(HelpSelfieActivity.class.getName(), opened.getComponent().getClassName());
        HelpSelfieActivity camera = Robolectric.buildActivity(HelpSelfieActivity.class, opened).setup().get();
        HelpSelfieViewModel viewModel = new ViewModelProvider(camera).get(HelpSelfieViewModel.class);
        // The window system hands the preview its surface (as the start command does); the frames
        // then reach the anchor node too.
        WindowSurfaces.give(camera.getWindow().getDecorView());
        MTCamera device = ReflectionHelpers.getField(viewModel, "camera");
        waitFor(device::isPreviewReady);

        // A first visit shows the hand-over guide; a tap folds it.
        View guide = camera.findViewById(R.id.guide_bg);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        return camera;
    }

    /** The shutter, the anchor engine's answer (its stand-in finds none) and the tip's OK. */
    static void shootAndDismissTheSimpleBackgroundTip(HelpSelfieActivity camera) throws Exception {
        ShadowDialog.reset();
        Thread.sleep(600); // the click throttle's half second
        camera.findViewById(R.id.take_photo).performClick();
        View busy = camera.findViewById(R.id.generate_anchor_barrier);
        assertEquals(View.VISIBLE, busy.getVisibility());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) tip.getWindow().getDecorView();
        assertNotNull(withText(content, "To simple background"));
        withText(content, "OK").performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, busy.getVisibility());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen, waiting for the start-up screen's background steps. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                Thread.sleep(500);
            }
        }
        return next;
    }
}
