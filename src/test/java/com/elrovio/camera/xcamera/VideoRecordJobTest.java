package com.elrovio.camera.xcamera;

import android.app.Application;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.DeviceCamera;
import com.elrovio.beautyplus.DeviceEncoder;
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel;
import com.elrovio.home.NewHomeActivity;
import com.res.provider.ResID;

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

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9, the video, as far as it runs here: the camera's shutter (home's camera button) held starts
 * the camera's hardware recorder on a new segment of the video session, and letting it go stops
 * it. The preview's frames (DeviceCamera) go through the camera's render pipeline, but the
 * recorder's encoder never gets its GL resources (the camera's consumer is not its engine's
 * listener), so no frame reaches the encoder: the recorder reports the clip as failed (no first
 * frame), the segment is dropped and the shutter is ready again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceEncoder.class, DeviceEncoder.Egl.class, DeviceCamera.class})
public class VideoRecordJobTest {

    @Test
    public void heldShutterRecordsUntilLetGo() throws Exception {
        // The device's part, as the start command does it: permissions, two cameras, a mounted
        // storage with room, and a hardware video encoder (DeviceEncoder).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO");
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(ResID.go_camera).performClick();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        CameraCaptureViewModel capture = new ViewModelProvider(camera).get(CameraCaptureViewModel.class);
        BpCameraViewModel viewModel = new ViewModelProvider(camera).get(BpCameraViewModel.class);

        View shutter = camera.findViewById(ResID.cb);
        long t = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 0; i < 50 && !Integer.valueOf(CameraCaptureViewModel.states.getRecordingState())
                .equals(capture.getRecordState().getValue()); i++) {
            idle(100);
        }
        assertEquals(CameraCaptureViewModel.states.getRecordingState(), (int) capture.getRecordState().getValue());
        assertTrue(viewModel.isVideoMode());
        assertEquals(1, viewModel.getVideoSession().getSegments().size());

        shutter.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < 50 && capture.isRecording(); i++) {
            idle(100);
        }
        assertFalse(capture.isRecording());
        assertTrue(capture.isIdle());
        assertFalse(viewModel.isVideoMode());
        assertTrue(shutter.isEnabled());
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
