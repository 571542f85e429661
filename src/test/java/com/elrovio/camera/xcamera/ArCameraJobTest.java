/*
 * Drives the selfie camera from the home screen under Robolectric. A front camera, mounted storage
 * with free space and a media provider are set up first. The test then opens the AR panel, waits
 * for its groups, applies the first material, takes a photo with sharing required, goes through
 * the share dialog and the chooser, and finally taps the material again to clear it.
 * ViewModelProvider on the camera activity returns the view models the screen itself uses, so
 * their events and state are read directly. Each wait polls with short sleeps and looper idling,
 * because loading and saving finish later than the click that starts them.
 */
package com.elrovio.camera.xcamera;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.providers.media.MediaProvider;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.beautyplus.R;
import com.renvozo.template.bean.ArMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The selfie camera's AR panel (J8) as its AR button opens it: the groups of the AR materials on
 * the device (the bundled default material on a new device), a tapped material goes to the
 * camera, and a second tap takes it off. A material that asks to be shared first (J9): the
 * confirm screen's Save shows the photo in the AR share dialog, and once shared the photo is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ArCameraJobTest {

    @Test
    public void arButtonListsTheMaterialsAndATappedOneGoesToTheCamera() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, one front-facing camera, mounted storage with free space and the media
        // provider are all set up before any screen is built.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        // The intent started by the home screen's camera button is used to build the camera
        // activity.
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        camera.findViewById(R.id.iv_ar_enter).performClick();
        ArGroupViewModel ar = new ViewModelProvider(camera).get(ArGroupViewModel.class);
        RecyclerView groups = camera.findViewById(R.id.rv_group);
        // Polls up to 100 rounds of 50 ms sleep plus one second of looper time, until the group
        // adapter exists and holds items.
        for (int i = 0; i < 100 && (groups.getAdapter() == null || groups.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // My, Hot, New and Montage; My holds the default material.
        assertEquals(4, groups.getAdapter().getItemCount());
        ViewPager pager = camera.findViewById(R.id.vp);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first page of the pager holds the first group's material list, and position 0 there
        // is the material tapped here and again at the end.
        RecyclerView materials = pager.getChildAt(0).findViewById(R.id.rv_ar);
        materials.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the apply event carries a value, which shows the tap has gone through.
        for (int i = 0; i < 100 && ar.getApplyArEvent().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The material is read from the camera view model's state rather than from the AR view
        // model, showing that the tap reached the camera; it must also carry its material info.
        ArMaterial applied = new ViewModelProvider(camera).get(BpCameraViewModel.class).getCameraState().getArMaterial();
        assertEquals(500016, applied.getNumber());
        assertNotNull(applied.getArMaterialInfo());

        // Marking the applied material as needing a share sends the confirm step's save through
        // the share dialog.
        applied.setNeedShare(true);
        // The click on cb must produce an effect result in the confirm view model before the save
        // button is pressed.
        camera.findViewById(R.id.cb).performClick();
        SelfieConfirmViewModel confirm = new ViewModelProvider(camera).get(SelfieConfirmViewModel.class);
        waitFor(() -> confirm.getEffectResultEvent().getValue() != null);
        camera.findViewById(R.id.btn_save_and_back).performClick();
        ShadowLooper.idleMainLooper();
        DelegateDialogFragment shareDialog = (DelegateDialogFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(DelegateDialogFragment.class.getSimpleName());
        assertNotNull(shareDialog);
        // The photo data is taken before sharing, because the wait below expects the view model to
        // clear it once the photo is saved.
        SelfiePhotoData photo = confirm.getSelfiePhotoData();
        // The dialog's button is found by its text, through a walk of the dialog window's view
        // tree.
        findText(shareDialog.getDialog().getWindow().getDecorView(), "Share").performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Returning RESULT_OK from the chooser counts as shared, after which the material is
        // marked shared and the photo file must exist.
        shadowOf(camera).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        waitFor(() -> confirm.getSelfiePhotoData() == null);
        assertTrue(applied.isShared());
        assertTrue(new File(photo.getSavePath()).exists());

        // A second tap on the same material takes it off, so both the apply event and the camera
        // state's material become null.
        materials.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ar.getApplyArEvent().getValue());
        assertNull(new ViewModelProvider(camera).get(BpCameraViewModel.class).getCameraState().getArMaterial());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first, in child
     * order, whose text equals the given string, or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls up to 100 rounds, each a 50 ms sleep and 100 ms of looper time, then fails the test if
     * the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
