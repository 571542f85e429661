/*
 * Starts the app under Robolectric and opens the camera screen, then goes to the effect panel's
 * tab at position 1 and taps the beauty item at position 7. It then works that item's two-segment
 * switch and checks three things: the stored setting, the item's progress, and the camera state.
 * Finally it taps the item at position 0 and expects the slider to return and the switch panel to
 * be gone. The waits are inline loops of up to 100 passes, each sleeping 50 ms and running one
 * second of main-looper time.
 */
package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty.BeautyFaceViewModel;
import com.elrovio.home.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.CameraSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The beauty tab's acne item (J8): it shows its own panel (BeautyAcneSuspendFragment) in the
 * slider's place, whose switch turns spot and acne removal on or off for the camera; another item
 * brings the slider back.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyAcneJobTest {

    @Test
    public void acneItemSwitchesSpotAndAcneRemoval() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        camera.findViewById(R.id.iv_effect_enter).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView tabs = camera.findViewById(R.id.rv_effect_tab);
        // The tab at adapter position 1 is tapped, and its items fill the rv_camera_beauty list
        // used below.
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView items = camera.findViewById(R.id.rv_camera_beauty);
        // The list is scrolled first because findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out.
        items.scrollToPosition(7);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        items.findViewHolderForAdapterPosition(7).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BeautyFaceBodyEntity acne = new ViewModelProvider(camera).get(BeautyFaceViewModel.class).getApplyEvent().getValue();
        // The applied entity must be of type 15. The same object is checked later against the
        // camera state's beauty list.
        assertEquals(15, acne.getBeautyType());
        // The slider is expected to be INVISIBLE rather than GONE, so it keeps its space while the
        // acne panel shows in its place.
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.sb_camera_beauty).getVisibility());

        // The test reads the stored switch and flips it, so it works whatever state earlier runs
        // left behind.
        boolean wasOn = CameraSettings.isRemoveBeverageAcneSwitch(app);
        ViewGroup segments = camera.findViewById(R.id.xsbg);
        // A click before the segment has its listener would do nothing, so the test waits until
        // the first segment has one.
        for (int i = 0; i < 100 && !segments.getChildAt(0).hasOnClickListeners(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The opposite segment is tapped. For example, if the switch was on, child 0 is clicked
        // and the setting is expected off; if it was off, child 1 is clicked and the setting is
        // expected on.
        segments.getChildAt(wasOn ? 0 : 1).performClick();
        // The stored setting may change after a delay, so the test polls until it differs from the
        // old value.
        for (int i = 0; i < 100 && CameraSettings.isRemoveBeverageAcneSwitch(app) == wasOn; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(!wasOn, CameraSettings.isRemoveBeverageAcneSwitch(app));
        // Progress follows the new state: for example, if the switch was off, it is turned on and
        // progress must be 100; if it was on, progress must be -100.
        assertEquals(wasOn ? -100 : 100, acne.getProgress());
        // The acne entity must be among the camera state's beauty entities.
        assertTrue(new ViewModelProvider(camera).get(BpCameraViewModel.class).getCameraState().getBeautyEntities().contains(acne));

        // A different item, position 0, is brought into view and tapped to leave the acne panel.
        items.scrollToPosition(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.sb_camera_beauty).getVisibility());
        View panel = camera.findViewById(R.id.xsbg);
        // The switch panel passes the check either by being removed from the hierarchy or by no
        // longer being shown.
        assertTrue(panel == null || !panel.isShown());
    }
}
