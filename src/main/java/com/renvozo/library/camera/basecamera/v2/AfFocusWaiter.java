/*
 * Waits for an autofocus scan to reach a final state and reports whether it ended in focus. Each
 * capture result passed to accept or handleResult gives its frame number, AF trigger and AF state
 * to a FrameStateFilter. When the filter reports a match, the focus outcome is stored in a
 * ResultFuture. await blocks on that future for a bounded time, and cancel cancels the future.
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
public final class AfFocusWaiter implements ValueConsumer {
    /**
     * AF states that end a scan. The static block fills them before any instance creates its
     * filter.
     */
    private static final Set<Integer> AF_STATES = new HashSet<>();

    static {
        AnrTracer.enterMethod(44607);
        AF_STATES.add(CaptureResult.CONTROL_AF_STATE_INACTIVE);
        AF_STATES.add(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        AF_STATES.add(CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
        AnrTracer.exitMethod(44607);
    }

    private final FrameStateFilter afTracker
            = new FrameStateFilter(1, AF_STATES);

    private final ResultFuture<Boolean> result = new ResultFuture<>();

    @Override
    public void accept(Object o) {
        AnrTracer.enterMethod(44606);
        // The cast throws ClassCastException for anything other than a CaptureResult.
        handleResult((CaptureResult) o);
        AnrTracer.exitMethod(44606);
    }

    public void cancel() {
        AnrTracer.enterMethod(44605);
        result.cancel(true);
        AnrTracer.exitMethod(44605);
    }

    public void handleResult(CaptureResult captureResult) {
        AnrTracer.enterMethod(44603);
        // Can be null when a result has no AF state; both Objects.equals checks then fail and
        // focused is false.
        final Integer afState = captureResult.get(CaptureResult.CONTROL_AF_STATE);
        if (afTracker.update(
                captureResult.getFrameNumber(),
                captureResult.getRequest().get(CaptureRequest.CONTROL_AF_TRIGGER),
                afState)) {
            // FOCUSED_LOCKED or PASSIVE_FOCUSED gives true; NOT_FOCUSED_LOCKED or INACTIVE gives
            // false. For example, a scan that locks without reaching sharp focus reports false.
            final boolean focused = Objects.equals(afState, CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED)
                    || Objects.equals(afState, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
            this.result.set(focused);
        }
        AnrTracer.exitMethod(44603);
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        AnrTracer.enterMethod(44604);
        boolean focused;
        try {
            focused = result.get(timeout, unit);
        } catch (ExecutionException e) {
            // An execution failure is rethrown unchecked, and exitMethod is called before the
            // throw so the enter and exit calls stay paired.
            RuntimeException wrapped = new RuntimeException(e);
            AnrTracer.exitMethod(44604);
            throw wrapped;
        }
        AnrTracer.exitMethod(44604);
        return focused;
    }
}
