/*
 * Runs one stop pass for a RenderLifecycle as a task posted to its engine. Each path ends in
 * finishStop, because the caller of stopWithCallback stays blocked on the shared barrier until
 * this task reaches it.
 */
package com.renvozo.library.lifecycle;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.render.consumer.CameraConsumer;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.image.TimeUtils;

class StopTask extends NamedRunnable {

    final Runnable callback;
    final RenderLifecycle outer;
    final long startNanos;

    StopTask(RenderLifecycle outer, String tag, long startNanos, Runnable callback) {
        super(tag);
        this.outer = outer;
        this.startNanos = startNanos;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(45766);
        if (outer.isPrepareFinished()) {
            // The elapsed time is now minus the startNanos taken in stopWithCallback just before
            // posting. For example, a task posted at 5,000,000,000 ns that runs at 5,016,000,000
            // ns passes 16,000,000 ns to nanosToMillis.
            if (CameraConsumer.TAG.equals(outer.getName2())) {
                // Records the time from posting the stop to this task starting, only for the TAG
                // consumer.
                BuglyLogHelper.logStepTime("wait_last_frame_render",
                        TimeUtils.nanosToMillis(TimeUtils
                                .currentNanos() - startNanos));
            }

            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(outer.getName2(), "[LifeCycle]runStop start");
            }
            // A non-null callback replaces onStop rather than running alongside it.
            if (callback == null) {
                outer.onStop();
            } else {
                callback.run();
            }
            RenderLifecycle.invokeFinishStop(outer);
            // Cleared only after finishStop returns, that is, after the barrier trips and
            // onStopped has been delivered.
            outer.setStopping(false);
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(outer.getName2(), "[LifeCycle]set stopping false");
            }
        } else {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(outer.getName2(), "[LifeCycle]try stop,but state is " + outer.state);
            }
            // A lifecycle that never finished prepare still goes through finishStop, so the
            // waiting caller is released and listeners get onStopped, but onStop is skipped.
            RenderLifecycle.invokeFinishStop(outer);
            outer.setStopping(false);
        }
        AnrTracer.exit(45766);
    }
}
