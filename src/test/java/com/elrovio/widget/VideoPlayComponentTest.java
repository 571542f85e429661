/*
 * Checks that VideoPlayComponent holds at most one child view for the playing video, swaps it on
 * each start, and on stop removes it and returns to the idle state.
 */
package com.elrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayComponentTest {

    @Test
    public void startPlayReplacesThePlayingVideoAndStopPlayClearsIt() {
        Application context = RuntimeEnvironment.getApplication();
        VideoPlayComponent component = new VideoPlayComponent(context);
        assertEquals(VideoPlayComponent.STATE_IDLE, component.getCurrentState());

        component.startPlay("onboarding/video/a.mp4");
        // Starting play adds exactly one child.
        assertEquals(1, component.getChildCount());
        Object first = component.getChildAt(0);

        component.startPlay("onboarding/video/b.mp4");
        assertEquals(1, component.getChildCount());
        // A second start still leaves one child but a different one, so the first was replaced
        // rather than reused.
        assertNotSame(first, component.getChildAt(0));

        component.stopPlay();
        // Stopping removes the child and puts the state back to idle.
        assertEquals(0, component.getChildCount());
        assertEquals(VideoPlayComponent.STATE_IDLE, component.getCurrentState());
        // A second stop with nothing playing does nothing.
        component.stopPlay();
        assertEquals(0, component.getChildCount());
    }
}
