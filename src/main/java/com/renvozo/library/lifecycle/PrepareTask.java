/*
 * Runs one prepare pass for a RenderLifecycle as a task posted to its engine. It prepares only
 * from the not-prepared state, and only once the engine reports GL_CREATED; it then marks the
 * lifecycle prepared and notifies its listeners. A repeat request on a prepared lifecycle only
 * tells the listeners it was already prepared.
 */
package com.renvozo.library.lifecycle;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;

class PrepareTask extends NamedRunnable {

    final Runnable callback;
    final RenderLifecycle outer;

    PrepareTask(RenderLifecycle outer, String tag, Runnable callback) {
        super(tag);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(46725);
        if (RenderLifecycle.STATE_NOT_PREPARED.equals(outer.state)) {
            // In any other engine state the pass is dropped, not retried; the state stays not
            // prepared, so a later prepare call has to post again.
            if (!"GL_CREATED".equals(outer.engineProvider.getState())) {

                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(outer.getName2(), "[LifeCycle]want run prepare but current engine state is "
                            + outer.engineProvider.getState());
                }
                AnrTracer.exit(46725);
                return;
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(outer.getName2(), "[LifeCycle]runPrepare start");
            }
            // A non-null callback runs instead of onPrepare, not in addition to it; finishPrepare
            // follows in both cases.
            if (callback == null) {
                outer.onPrepare();
            } else {
                callback.run();
            }

            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(outer.getName2(), "[LifeCycle]runPrepare end");
            }

            outer.finishPrepare();
        } else if (RenderLifecycle.STATE_PREPARE_FINISH.equals(outer.state)) {
            RenderLifecycle.dispatchAlreadyPrepared(outer);
        }
        AnrTracer.exit(46725);
    }
}
