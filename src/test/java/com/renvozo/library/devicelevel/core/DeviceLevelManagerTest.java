/*
 * Checks how a device level is obtained. With nothing computed, DeviceLevelManager returns the
 * fallback's answer and a score of -1. A DeviceLevelComputer's synchronous result is cached, so a
 * later computer reuses it without computing again.
 */
package com.renvozo.library.devicelevel.core;

import android.app.Application;
import android.content.Context;

import com.renvozo.library.devicelevel.DeviceLevelComputer;
import com.renvozo.library.devicelevel.DeviceLevelFallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceLevelManagerTest {

    /**
     * This fallback answers level 1 for any context. That differs from the levels 2 and 0 the
     * computers return, so each result shows where it came from.
     */
    private static final DeviceLevelFallback FALLBACK_ONE = context -> 1;

    @Test
    public void uncomputedLevelComesFromTheFallback() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1, DeviceLevelManager.detectLevel(context, FALLBACK_ONE));
        assertEquals(-1, DeviceLevelManager.getScore());
    }

    @Test
    public void syncComputationIsCachedAndSourceReported() {
        Context context = RuntimeEnvironment.getApplication();
        CountingComputer computer = new CountingComputer(2);
        assertEquals(2, computer.deviceLevelSync(context, FALLBACK_ONE));
        assertEquals(0, computer.levelSourceCode());

        CountingComputer second = new CountingComputer(0);
        assertEquals(2, second.deviceLevelSync(context, FALLBACK_ONE));
        // The second computer would answer 0, yet the cached 2 comes back and its
        // computePlatformLevel never runs.
        assertEquals(0, second.calls);
    }

    /**
     * Returns a fixed level, counts each call to computePlatformLevel and reports source code 0 on
     * every call.
     */
    private static final class CountingComputer extends DeviceLevelComputer {
        private final int level;
        int calls;

        CountingComputer(int level) {
            this.level = level;
        }

        @Override
        protected int computePlatformLevel(Context context) {
            calls++;
            setLevelSourceCode(0);
            return level;
        }
    }
}
