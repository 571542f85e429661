package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.providers.media.MediaProvider;
import com.elrovio.beautyplus.DeviceCamera;
import com.elrovio.beautyplus.DeviceEncoder;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.ArVideoConfirmActivity;
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel;
import com.elrovio.home.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9, the video: the camera's shutter (home's camera button) held starts the camera's hardware
 * recorder on a new segment of the video session; the preview's frames (the device's camera and
 * GPU, DeviceCamera and DeviceEncoder) go through the camera's render pipeline to the encoder, and
 * letting go finishes the clip, which opens the video confirm screen; its save writes the clip into
 * the camera folder and the media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceEncoder.class, DeviceEncoder.Egl.class, DeviceCamera.class})
public class VideoRecordJobTest {

    @Test
    public void heldShutterRecordsAClipThatTheConfirmScreenSaves() throws Exception {
        // The device's part, as the start command does it: permissions, two cameras, a mounted
        // storage with room, the media store and a hardware video encoder (DeviceEncoder).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO");
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        CameraCaptureViewModel capture = new ViewModelProvider(camera).get(CameraCaptureViewModel.class);
        BpCameraViewModel viewModel = new ViewModelProvider(camera).get(BpCameraViewModel.class);

        // The shutter is held once the preview shows (the camera and its render threads start
        // on their own threads).
        for (int i = 0; i < 300 && DeviceCamera.frames == 0; i++) {
            idle(100);
        }
        View shutter = camera.findViewById(R.id.cb);
        long t = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(2000);
        assertTrue(capture.isRecording());
        assertEquals(1, viewModel.getVideoSession().getSegments().size());
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            idle(100);
            started = shadowOf(camera).getNextStartedActivity();
        }
        assertEquals(ArVideoConfirmActivity.class.getName(), started.getComponent().getClassName());

        ArVideoConfirmActivity confirm = Robolectric.buildActivity(ArVideoConfirmActivity.class, started).setup().get();
        confirm.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 300 && confirm.getSavedPath() == null; i++) {
            idle(100);
        }
        File saved = new File(confirm.getSavedPath());
        assertTrue(saved.getPath().startsWith(AppStoragePaths.cameraDir) && saved.length() > 0);
        try (Cursor row = confirm.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.VideoColumns.DATA + " = ?", new String[]{saved.getPath()}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The screen's time and as much real time (the recorder works on its own threads). */
    private static void idle(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
