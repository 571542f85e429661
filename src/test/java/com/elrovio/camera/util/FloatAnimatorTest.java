/*
 * Checks the callbacks of a float animator run on Robolectric's main looper. One listener must get
 * both the short-named and the long-named start and end events, and the update must reach the end
 * value. An engine listener must see exactly one cancel and then one end when the animator is
 * cancelled.
 */
package com.elrovio.camera.util;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatAnimatorTest {

    @Test
    public void listenerGetsEachEventUnderBothNames() {
        // Callback names are kept in the order they arrive, but only the first one is checked by
        // position; the rest are only checked for presence.
        List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous listener store the last value it was handed.
        float[] last = new float[1];
        FloatAnimator animator = FloatAnimator.ofFloat(0f, 1f).setDuration(100).linear()
                .setListener(new FloatAnimator.AnimationListener() {
                    @Override
                    public void onPrepare(FloatAnimator a) {
                        events.add("prepare");
                    }

                    @Override
                    public void onAnimationStart(FloatAnimator a) {
                        events.add("animationStart");
                    }

                    @Override
                    public void onStart(FloatAnimator a) {
                        events.add("start");
                    }

                    @Override
                    public void onUpdate(float fraction, float value) {
                        last[0] = value;
                    }

                    @Override
                    public void onAnimationEnd(FloatAnimator a) {
                        events.add("animationEnd");
                    }

                    @Override
                    public void onEnd(FloatAnimator a) {
                        events.add("end");
                    }
                });
        animator.start();
        // Running 200 ms of main-looper time takes the 100 ms animation past its end, so its
        // frames and end callbacks have all run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("prepare", events.get(0));
        assertTrue(events.contains("animationStart"));
        assertTrue(events.contains("start"));
        assertTrue(events.contains("animationEnd"));
        assertTrue(events.contains("end"));
        // A linear run from 0 to 1 must end with its last update at exactly 1.
        assertEquals(1f, last[0], 0.0001f);
    }

    @Test
    public void cancelReportsCancelBeforeEnd() {
        List<String> events = new ArrayList<>();
        FloatAnimator animator = FloatAnimator.ofFloat(0f, 1f).setDuration(1000)
                .addEngineListener(new FloatAnimator.EngineListener() {
                    @Override
                    public void onCancel(FloatAnimator a) {
                        events.add("cancel");
                    }

                    @Override
                    public void onEnd(FloatAnimator a) {
                        events.add("end");
                    }
                });
        animator.start();
        // No looper time passes between start and cancel, so both events must be reported by the
        // cancel call itself.
        animator.cancel();
        // Exactly two events are expected, with cancel reported before end.
        assertEquals(2, events.size());
        assertEquals("cancel", events.get(0));
        assertEquals("end", events.get(1));
    }
}
