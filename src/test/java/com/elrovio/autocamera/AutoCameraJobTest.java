/*
 * Drives the group-photo camera from start to finish in Robolectric. The test goes from the home
 * screen to the mini apps and on to AutoCameraActivity, taps the shutter until a photo is saved,
 * checks that a pause cancels a timed shot, and then tears the screen down. Each screen is built
 * by hand from the intent its predecessor started. The shadow camera, permissions and storage must
 * be in place before the first activity is built.
 */
package com.elrovio.autocamera;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.MiniAppActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10, the auto (group photo) camera: opened from the mini apps, it is ready once its preview has
 * started, and its shutter takes a photo that is saved into the camera folder.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCameraJobTest {

    @Test
    public void groupPhotoFromTheMiniAppsIsTakenAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage-write permissions are granted before any screen is built.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a single front-facing camera at id 0. This is the only camera the shadow
        // reports.
        ShadowCamera.addCameraInfo(0, front);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Marks external storage as mounted and gives it 1,000,000 blocks, of which 500,000 are
        // free and 500,000 are available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);

        // setup() takes the home screen through create, start and resume. The five-second idle
        // then lets its posted work finish before the click.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_mini).performClick();
        // The mini app screen is built from the intent that the home click recorded.
        MiniAppActivity mini = Robolectric.buildActivity(MiniAppActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        RecyclerView features = mini.findViewById(R.id.rv_feature);
        // Item 4 of the default list is the group photo.
        features.scrollToPosition(4);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // RecyclerView returns a view holder only for a position that is laid out, which is why
        // the scroll and the idle come before this lookup.
        features.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(mini).getNextStartedActivity();
        assertEquals(AutoCameraActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so that pause, resume and the later teardown can be driven by
        // hand.
        ActivityController<AutoCameraActivity> screen = Robolectric.buildActivity(AutoCameraActivity.class, next).setup();
        AutoCameraActivity camera = screen.get();
        // Readiness is reached asynchronously, so the test polls it through waitFor instead of
        // reading it once.
        waitFor(() -> camera.cameraReady);

        // The first press on a first open folds the gesture panel away; the next one shoots.
        View shutter = camera.findViewById(R.id.cv);
        press(shutter);
        press(shutter);
        // Using the activity as the owner returns the same view model instance the screen itself
        // uses.
        AutoCameraViewModel viewModel = new ViewModelProvider(camera).get(AutoCameraViewModel.class);
        // The saved path is published later than the shutter tap, so the test polls until the
        // LiveData holds a value.
        waitFor(() -> viewModel.getSavedPathLiveData().getValue() != null);
        String saved = viewModel.getSavedPathLiveData().getValue();
        assertTrue(saved.startsWith(AppStoragePaths.cameraDir));
        // Decoding the file proves that what was written is a readable image, not just a file at
        // the expected path.
        Bitmap photo = BitmapFactory.decodeFile(saved);
        assertNotNull(photo);
        // A timed shot cut short by a pause: back on the screen, no capture is left pending.
        viewModel.startCaptureWithDelay(false, 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The capture is still pending one second after the timed request.
        assertTrue(viewModel.isCapturePending());
        screen.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Resuming after a five-second pause must leave nothing pending.
        screen.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(viewModel.isCapturePending());
        // Leaving (back) pauses, stops and ends the camera screen and returns.
        screen.pause().stop().destroy();
    }

    /**
     * Sends a synthetic ACTION_DOWN and then an ACTION_UP 50 ms later, both at the view's centre,
     * so the view sees a complete tap. A one-second idle then runs the callbacks the tap posts.
     */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Polls at most 600 times. Each round sleeps 50 ms of real time, about 30 seconds in total,
     * and advances the main looper by 100 ms, so posted and background work can both move forward.
     * The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
