package com.elrovio.camera;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.sharelink.ShareDialog;
import com.elrovio.util.delegate.process.ArVideoResultProcess;
import com.elrovio.util.fragmentdelegate.ProcessRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9, the video confirm: the camera hands a recorded clip to ArVideoConfirmActivity through
 * ArVideoResultProcess; saving writes it into the camera folder and the media store, opens the
 * share page and reports RESULT_OK to the camera. A clip that can't be written leaves the screen
 * as it was, with a toast, for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class ArVideoConfirmJobTest {

    @Test
    public void recordedClipIsSavedToTheCameraFolderAndMediaStoreThenShared() throws Exception {
        // The device's part, as the start command does it: a mounted external storage with room,
        // which the save checks first, and the media store (Robolectric's own refuses file paths).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        new File(AppStoragePaths.cameraDir).mkdirs();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class).setup().get();
        String clip = AppStoragePaths.createVideoFilePath();
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(new File(clip).toPath(), bytes);
        boolean[] confirmed = {false};
        new ProcessRunner(camera).start(new ArVideoResultProcess(clip, 720, 1280, false,
                new ArAnalyAgent.ArVideoInfo(), null, 0) {
            @Override
            public void onConfirmed() {
                confirmed[0] = true;
            }

            @Override
            public void onCancelled(boolean multiRecord) {
            }
        });
        Intent started = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(ArVideoConfirmActivity.class.getName(), started.getComponent().getClassName());

        ArVideoConfirmActivity confirm = Robolectric.buildActivity(ArVideoConfirmActivity.class, started).setup().get();
        confirm.findViewById(R.id.tv_save).performClick();
        waitFor(() -> confirm.getSavedPath() != null);

        File saved = new File(confirm.getSavedPath());
        assertTrue(saved.getPath().startsWith(AppStoragePaths.cameraDir));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        try (Cursor row = confirm.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.VideoColumns.DATA + " = ?", new String[]{saved.getPath()}, null)) {
            assertEquals(1, row.getCount());
        }
        assertNotNull(confirm.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getSimpleName()));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(camera).receiveResult(started, shadowOf(confirm).getResultCode(), null);
        assertTrue(confirmed[0]);

        // The clip is gone before it is saved: nothing is written, the screen stays, a toast says so.
        started.putExtra("path", clip + ".missing");
        ArVideoConfirmActivity failing = Robolectric.buildActivity(ArVideoConfirmActivity.class, started).setup().get();
        failing.findViewById(R.id.tv_save).performClick();
        String failText = failing.getString(R.string.save_share_save_fail);
        waitFor(() -> failText.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(failing.getSavedPath());
        assertFalse(failing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failing).getResultCode());
        assertNull(failing.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getSimpleName()));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
