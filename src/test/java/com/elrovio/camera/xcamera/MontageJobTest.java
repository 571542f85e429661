package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.MontageArPanel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.NewArGroupPanel;
import com.elrovio.home.NewHomeActivity;
import com.renvozo.template.bean.ArMaterial;
import com.res.provider.ResID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR panel's Montage group (J8): its create entry opens the montage's dress-up page, unless
 * MontageCallbacks asks for the unlock first (more than one montage made, no subscription), whose
 * prompt offers the `mengtaiqi_rewardedvideo_ad` slot's video (J19). The New group's montage
 * entry leads to the Montage group.
 */
@RunWith(RobolectricTestRunner.class)
public class MontageJobTest {

    @Test
    public void createEntryOpensTheDressUpPageOrTheUnlockPrompt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(ResID.go_camera).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(ResID.iv_ar_enter).performClick();
        RecyclerView groups = camera.findViewById(ResID.rv_group);
        for (int i = 0; i < 100 && (groups.getAdapter() == null || groups.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        ViewPager pager = camera.findViewById(ResID.vp);
        // The New group's montage entry selects the Montage group.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MontageArPanel montage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof NewArGroupPanel) {
                RecyclerView newList = pager.getChildAt(i).findViewById(ResID.rv_ar);
                newList.findViewHolderForAdapterPosition(0).itemView.performClick();
            } else if (pager.getChildAt(i) instanceof MontageArPanel) {
                montage = (MontageArPanel) pager.getChildAt(i);
            }
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(3, pager.getCurrentItem());
        BottomFunctionViewModel bottom = new ViewModelProvider(camera).get(BottomFunctionViewModel.class);

        // No montage made yet: the group shows its create entry, which opens the dress-up page.
        ((View) montage.findViewById(ResID.iv_create_montage).getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomFunction.MONTAGE_DRESS, bottom.getFunctionLiveData().getValue());
        assertNull(ShadowDialog.getLatestDialog());

        // Two montages made: the list's add entry asks for the unlock first.
        camera.findViewById(ResID.iv_ar_enter).performClick();
        for (int number = 900001; number <= 900002; number++) {
            ArMaterial made = new ArMaterial();
            made.setId((long) number);
            made.setNumber(number);
            made.setGroupNumber(6);
            ArMaterialManager.getInstance().insertMontage(made);
        }
        // The inserts run on the manager's task pool; wait until the list shows the add entry and both.
        RecyclerView list = montage.findViewById(ResID.rv_ar);
        for (int i = 0; i < 600 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600); // past the click throttle
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomFunction.AR, bottom.getFunctionLiveData().getValue());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(ResID.watch_video_container));
    }
}
