/*
 * Wraps one detect node in a named runnable that, when run, registers it as a receiver on the
 * given dispatcher through the dispatcher's static helper. A debug line is logged only when
 * logging is enabled, and the work sits between matching tracer enter and exit markers.
 */
package com.renvozo.library.render.consumer;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.node.DetectNode;

/**
 * 内部消费者添加
 */
class AddConsumerTask extends NamedRunnable {

    final ConsumerDispatcher outer;
    final DetectNode consumer;

    AddConsumerTask(final ConsumerDispatcher outer, final String name, final DetectNode consumer) {
        super(name);
        this.outer = outer;
        this.consumer = consumer;
    }

    @Override
    public void doWork() {
        AnrTracer.enter(47112);
        // The registration happens only when this task runs, not when it is constructed.
        ConsumerDispatcher.addReceiverStatic(outer, consumer);
        if (CameraLog2.isLogEnabled()) {
            CameraLog2.logDebug("ConsumerDispatcher", "added in render thread");
        }
        AnrTracer.exit(47112);
    }
}
