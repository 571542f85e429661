/*
 * Runs one render node's detection for a single frame on a pool thread on behalf of
 * DetectorManager. Afterwards it joins the manager's barrier, so the thread that dispatched the
 * tasks can tell when all of them have finished.
 */
package com.renvozo.library.detector;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.RenderNode;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

class DetectionTask extends NamedRunnable {

    final RenderNode node;
    final FrameData frame;
    final ValueHolder holder;
    final DetectorManager manager;

    DetectionTask(DetectorManager manager, String name, RenderNode node, FrameData frame, ValueHolder holder) {
        super(name);
        this.manager = manager;
        this.node = node;
        this.frame = frame;
        this.holder = holder;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(46058);
        try {
            if (node.isEnabled()) {
                manager.runNodeFromTask(frame, holder, node);
            }
        } finally {
            // Reaching the barrier in finally counts this task as arrived even when its node is
            // disabled or throws, so the caller's await in runDetection is not left waiting for a
            // missing party.
            manager.awaitFromTask();
        }
        AnrTracer.exit(46058);
    }
}
