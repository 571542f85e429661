/*
 * Checks that the ClickThrottle calls share one last-click time: a call 5 ms after the first
 * counts as fast, and 30 ms later a 20 ms interval has passed, whether or not isFastClick stored a
 * new time.
 */
package com.elrovio.util.common;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClickThrottleTest {

    @Test
    public void aSecondClickWithinTheIntervalIsFastAndALaterOneIsNot() throws InterruptedException {
        ClickThrottle.isWithinInterval(ClickThrottle.THRESHOLD_LONG);
        Thread.sleep(5);
        assertTrue(ClickThrottle.isFastClick());
        Thread.sleep(30);
        assertFalse(ClickThrottle.isWithinInterval(20));
    }
}
