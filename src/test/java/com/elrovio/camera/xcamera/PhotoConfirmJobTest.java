package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.android.providers.media.MediaProvider;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.sharelink.ShareDialog;
import com.elrovio.widget.PraiseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import app.prefs.SettingInfoStore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9, the capture confirm: the photo that the camera's shutter takes (home's camera button) shows
 * on the confirm screen; Share saves it into the camera folder and the media store, then the share
 * page opens; Back goes back to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoConfirmJobTest {

    @Test
    public void shutterPhotoIsConfirmedSavedToTheMediaStoreAndShared() throws Exception {
        // The device's part, as the start command does it: permissions, two cameras, a mounted
        // storage with room and the media store.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // A new user: the start's new-user state (StartupTasks) turns the rating prompt on.
        SettingInfoStore.setNeedShowPraiseDialog(app, true);

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View confirm = camera.findViewById(R.id.btn_save_and_share);
        assertTrue(!confirm.isShown());

        camera.findViewById(R.id.cb).performClick();
        FrameLayout photoBox = camera.findViewById(R.id.fl_container);
        SelfieConfirmViewModel viewModel = new ViewModelProvider(camera).get(SelfieConfirmViewModel.class);
        // The photo shows at once; saving waits for its processing (the effect result).
        waitFor(() -> viewModel.getEffectResultEvent().getValue() != null);
        assertTrue(confirm.isShown());
        Bitmap shown = ((BitmapDrawable) ((ImageView) photoBox.getChildAt(0)).getDrawable()).getBitmap();

        confirm.performClick();
        waitFor(() -> camera.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getSimpleName()) != null);
        String saved = viewModel.getSelfiePhotoData().getSavePath();
        assertTrue(saved.startsWith(AppStoragePaths.cameraDir));
        Bitmap file = BitmapFactory.decodeFile(saved);
        assertNotNull(file);
        assertEquals(shown.getWidth(), file.getWidth());
        try (Cursor row = camera.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.ImageColumns.DATA + " = ?", new String[]{saved}, null)) {
            assertEquals(1, row.getCount());
        }
        // The saved photo counts toward the rating prompt.
        assertEquals(1, SettingInfoStore.getOpenSaveAndShareCount(app));

        // Back on the confirm screen drops the session and shows the camera again.
        camera.getSupportFragmentManager().beginTransaction()
                .remove(camera.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getSimpleName())).commitNow();
        camera.onBackPressed();
        assertTrue(!confirm.isShown());
        assertTrue(!camera.isFinishing());

        // On Wi-Fi, the Save that brings the count to the rating helper's cap (10) shows the
        // rating dialog.
        SettingInfoStore.setOpenSaveAndShareCount(app, 9);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        camera.findViewById(R.id.cb).performClick();
        waitFor(() -> viewModel.getEffectResultEvent().getValue() != null);
        camera.findViewById(R.id.btn_save_and_back).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PraiseDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
