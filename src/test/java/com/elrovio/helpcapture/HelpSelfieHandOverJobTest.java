/*
 * Drives the help-selfie camera past its shot into the hand-over, reusing HelpSelfieJobTest's
 * helpers to open the camera from its link and shoot. It then feeds two anchors straight into a
 * segmentation callback built on the shot's result. It confirms the page that opens, checks that
 * the anchor view and the hand-over shutter show, and taps that shutter until the view model holds
 * a saved path.
 */
package com.elrovio.helpcapture;

import android.graphics.PointF;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.providers.media.MediaProvider;
import com.elrovio.autocamera.SimpleCameraViewModel;
import com.elrovio.beautyplus.DeviceCamera;
import com.elrovio.beautyplus.DeviceEncoder;
import com.elrovio.beautyplus.NativeYuvUtils;
import com.elrovio.beautyplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.elrovio.helpcapture.HelpSelfieJobTest.openFromLink;
import static com.elrovio.helpcapture.HelpSelfieJobTest.shootAndDismissTheSimpleBackgroundTip;
import static com.elrovio.helpcapture.HelpSelfieJobTest.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * J10, the help-selfie's hand-over: anchors that the engine finds for the shot (handed in as its
 * result arrives, as the engine's stand-in finds none) open the confirm page, whose Confirm starts
 * the hand-over with the anchors shown, and the hand-over shutter saves the photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceEncoder.Egl.class, DeviceCamera.class, NativeYuvUtils.class},
        instrumentedPackages = "com.renvozo.library.camera.yuvutil")
public class HelpSelfieHandOverJobTest {

    @Test
    public void anchorsFoundOpenTheHandOverWhoseShutterSavesThePhoto() throws Exception {
        // Registers MediaProvider under MediaStore.AUTHORITY so that calls to that authority
        // during the run reach a provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        HelpSelfieActivity camera = openFromLink();
        HelpSelfieViewModel viewModel = new ViewModelProvider(camera).get(HelpSelfieViewModel.class);
        shootAndDismissTheSimpleBackgroundTip(camera);
        // The capture LiveData holds the shot's FrameResult, which the callback takes as the frame
        // the anchors belong to.
        SimpleCameraViewModel.FrameResult shot = viewModel.getCaptureLiveData().getValue();
        new HelpSelfieSegmentationCallback(viewModel, shot)
                .onAnchorsDetected(Arrays.asList(new PointF(100, 200), new PointF(300, 200)));
        // waitFor runs the main looper up to 200 times, sleeping 50 ms and idling 100 ms each
        // time, and fails if confirm_func_hor has still not appeared.
        waitFor(() -> camera.findViewById(R.id.confirm_func_hor) != null);

        camera.findViewById(R.id.confirm_func_hor).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.selfie_anchor_view).getVisibility());
        View handOverShutter = camera.findViewById(R.id.take_photo_style2);
        assertEquals(View.VISIBLE, handOverShutter.getVisibility());
        Thread.sleep(600); // the click throttle's half second
        handOverShutter.performClick();
        // The test ends once the view model reports a saved path; if none comes, waitFor's final
        // assertion fails it.
        waitFor(() -> viewModel.getSavedPath() != null);
    }

}
