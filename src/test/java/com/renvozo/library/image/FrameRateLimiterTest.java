package com.renvozo.library.image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Robolectric: the tracer calls in the limiter need an Android runtime.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameRateLimiterTest {

    @Test
    public void framesAreLetThroughOnlyOnceTwoAreCountedAndAgainAfterTheWindowRestarts() {
        FrameRateLimiter limiter = new FrameRateLimiter(10);
        // No frame counted yet: the window starts here and the frame is not let through.
        assertFalse(limiter.shouldProcessFrame());
        limiter.countFrame();
        limiter.countFrame();
        limiter.countFrame();
        // Three frames within a few milliseconds average far below 1000 / 10 ms.
        assertTrue(limiter.shouldProcessFrame());
        // The 21st frame (more than fps * 2) restarts the window.
        for (int i = 0; i < 18; i++) {
            limiter.countFrame();
        }
        assertFalse(limiter.shouldProcessFrame());
    }
}
