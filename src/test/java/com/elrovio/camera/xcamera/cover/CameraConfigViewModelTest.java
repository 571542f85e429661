/*
 * Checks CameraConfigViewModel: how the picture ratio cycles and which viewport Rect each ratio
 * gives, then how the countdown and flash switches cycle. AppContextHolder is set to the test
 * application before each test, ahead of building any model.
 */
package com.elrovio.camera.xcamera.cover;

import android.app.Application;
import android.graphics.Rect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import static org.junit.Assert.assertEquals;

/**
 * The selfie camera's ratio and viewport maths, and the countdown and flash switches of its top
 * bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraConfigViewModelTest {

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ratioGoesThreeFourSquareFullAndTheViewportFollows() {
        CameraConfigViewModel model = new CameraConfigViewModel();
        int width = model.getFullRect().width();
        int top = CameraConfigViewModel.Companion.getTopMargin();
        assertEquals(Integer.valueOf(1), model.getRatioLiveData().getValue());
        // Ratio value 1 is 3:4; for a 1080 wide screen with top margin T the viewport runs from T
        // to T + 1440.
        assertEquals(new Rect(0, top, width, top + width * 4 / 3), model.getCameraViewPort());

        model.switchRatio();
        // Square: the height equals the width, starting at the same top margin.
        assertEquals(new Rect(0, top, width, top + width), model.getCameraViewPort());
        model.switchRatio();
        // full screen starts at the top and takes the whole long side
        assertEquals(new Rect(0, 0, width, model.getFullRect().height()), model.getCameraViewPort());
        model.switchRatio();
        // Three switches wrap the cycle back to 1, and that value is stored in CameraSettings too.
        assertEquals(Integer.valueOf(1), model.getRatioLiveData().getValue());
        assertEquals(1, CameraSettings.getPictureRatio(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void countdownCyclesAndTheFrontCameraHasNoTorch() {
        CameraConfigViewModel model = new CameraConfigViewModel();
        // Each switch moves to the next value: 3, 5 and 7 s, then 0 for off.
        int[] expected = {3, 5, 7, 0};
        for (int seconds : expected) {
            model.switchCountDown();
            assertEquals(Integer.valueOf(seconds), model.getCountDownMode().getValue());
        }
        // With the first argument true the mode stays off; with it false, switches alternate torch
        // and off.
        model.switchFlashMode(true, true);
        assertEquals("off", model.getFlashMode().getValue());
        model.switchFlashMode(false, true);
        assertEquals("torch", model.getFlashMode().getValue());
        model.switchFlashMode(false, true);
        assertEquals("off", model.getFlashMode().getValue());
    }
}
