/*
 * Waits for the camera's auto-exposure precapture sequence to settle and reports whether a flash
 * is needed. Each capture result that arrives through accept or handleResult passes its frame
 * number, precapture trigger and AE state to a FrameStateFilter. Once the filter reports a match,
 * the flash decision is stored in a ResultFuture, and await reads it from there.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.state.FrameStateFilter;
import com.renvozo.library.camera.basecamera.v2.holder.ResultFuture;
import com.renvozo.library.camera.basecamera.v2.holder.ValueConsumer;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class AePrecaptureWaiter implements ValueConsumer {
    /**
     * AE states that end precapture. The static block below fills them before any instance builds
     * its filter from the set.
     */
    private static final Set<Integer> AE_STATES = new HashSet<>();
    private final FrameStateFilter frameFilter
            = new FrameStateFilter(1, AE_STATES);

    private final ResultFuture<Boolean> result = new ResultFuture<>();

    static {
        AnrTracer.enterMethod(46237);
        AE_STATES.add(CaptureResult.CONTROL_AE_STATE_INACTIVE);
        AE_STATES.add(CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED);
        AE_STATES.add(CaptureResult.CONTROL_AE_STATE_CONVERGED);
        AE_STATES.add(CaptureResult.CONTROL_AE_STATE_LOCKED);
        AnrTracer.exitMethod(46237);
    }

    @Override
    public void accept(Object o) {
        AnrTracer.enterMethod(46236);
        // The cast throws ClassCastException if anything other than a CaptureResult is passed in.
        handleResult((CaptureResult) o);
        AnrTracer.exitMethod(46236);
    }

    public void handleResult(CaptureResult result) {
        AnrTracer.enterMethod(46234);
        // Can be null when a result has no AE state; Objects.equals below then gives false, so no
        // flash is reported.
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        if (frameFilter.update(result.getFrameNumber(), result.getRequest().get(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), aeState)) {
            // Only FLASH_REQUIRED gives true. A result ending in CONVERGED, LOCKED or INACTIVE
            // gives false, so for example a converged scene reports no flash.
            boolean flashRequired = Objects.equals(aeState,
                    CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED);
            this.result.set(flashRequired);
        }
        AnrTracer.exitMethod(46234);
    }

    /**
     * Blocks until a terminal AE state arrives or the timeout passes, so the caller must not be a
     * thread that delivers capture results. The TimeoutException is not wrapped.
     */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        AnrTracer.enterMethod(46235);
        boolean flashRequired;
        try {
            flashRequired = result.get(timeout, unit);
        } catch (ExecutionException e) {
            // An execution failure is rethrown unchecked so callers only handle
            // InterruptedException and TimeoutException.
            RuntimeException wrapped = new RuntimeException(e);
            // exitMethod runs before the throw so that enterMethod(46235) is matched on this exit
            // path as well as on the normal return.
            AnrTracer.exitMethod(46235);
            throw wrapped;
        }
        AnrTracer.exitMethod(46235);
        return flashRequired;
    }
}
