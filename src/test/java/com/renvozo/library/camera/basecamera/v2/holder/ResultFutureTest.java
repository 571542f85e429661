/*
 * Checks that ResultFuture completes only once: the first set or cancel wins, and later calls
 * return false. get returns a set value, throws CancellationException after a cancel, and throws
 * TimeoutException while nothing has been set.
 */
package com.renvozo.library.camera.basecamera.v2.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class ResultFutureTest {

    @Test
    public void firstValueWinsAndLaterOnesAreRefused() throws Exception {
        ResultFuture<Boolean> future = new ResultFuture<>();
        assertTrue(future.set(true));
        assertFalse(future.set(false));
        assertFalse(future.cancel(true));
        // The value is already set, so even a 1 ms timeout returns it at once.
        assertEquals(Boolean.TRUE, future.get(1, TimeUnit.MILLISECONDS));
    }

    @Test(expected = CancellationException.class)
    public void cancelledFutureThrowsOnGet() throws Exception {
        ResultFuture<String> future = new ResultFuture<>();
        assertTrue(future.cancel(true));
        // Cancelling first makes the late set fail, so get must throw rather than return "late".
        assertFalse(future.set("late"));
        future.get();
    }

    @Test(expected = TimeoutException.class)
    public void getTimesOutWhileNothingIsSet() throws Exception {
        // Nothing ever sets this future, so get waits 10 ms and throws.
        new ResultFuture<String>().get(10, TimeUnit.MILLISECONDS);
    }
}
