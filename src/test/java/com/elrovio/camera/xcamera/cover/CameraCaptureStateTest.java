package com.elrovio.camera.xcamera.cover;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the shutter rests on: its capture states, and how the cover group turns the screen's
 * orientation into the angle its covers rotate to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraCaptureStateTest {

    @Test
    public void aPressCountsOnlyWhileIdleAndACountdownComesFirst() {
        CameraCaptureViewModel model = new CameraCaptureViewModel();
        CameraCaptureViewModel.Companion states = CameraCaptureViewModel.Companion;
        assertTrue(model.startCapture(0));
        assertEquals(Integer.valueOf(states.getCapturingState()), model.getCaptureState().getValue());
        assertFalse(model.startCapture(0));
        model.onCaptureFinished();
        assertTrue(model.isIdle());

        assertTrue(model.startCapture(3));
        assertEquals(Integer.valueOf(states.getCountDownState()), model.getCaptureState().getValue());
        assertFalse(model.startCapture(3));
        model.onCountDownFinished();
        assertEquals(Integer.valueOf(states.getCapturingState()), model.getCaptureState().getValue());
        // a late countdown end does not undo a finished capture
        model.onCaptureFinished();
        model.onCountDownFinished();
        assertTrue(model.isIdle());
    }

    @Test
    public void orientationTurnsTheShortWayAndKeepsAddingUp() {
        Context context = RuntimeEnvironment.getApplication();
        CoverGroup group = new CoverGroup(context);
        group.onOrientationChanged(90);
        assertEquals(-90f, group.getOrientationValuer().getEndValue(), 0f);
        assertFalse(group.isPortrait());
        group.onOrientationChanged(0);
        assertEquals(0f, group.getOrientationValuer().getEndValue(), 0f);
        // 0 to 270 is a quarter turn, not three quarters the other way
        group.onOrientationChanged(270);
        assertEquals(90f, group.getOrientationValuer().getEndValue(), 0f);
        group.onOrientationChanged(180);
        assertEquals(180f, group.getOrientationValuer().getEndValue(), 0f);
        assertTrue(group.isPortrait());
    }
}
