/*
 * Collects idle handlers from any thread and installs them on the message queue of the thread that
 * runs a registry task. Handlers gather in a chain under LOCK; the first one added to an empty
 * chain posts a single registry instance at the front of BackgroundExecutor, and later ones join
 * the chain until that task drains it.
 */
package com.renvozo.library.gid.base.queue;

import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.GuardedBy;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.ChainNode;

public class IdleHandlerRegistry implements Runnable {
    private static final Object LOCK;
    @GuardedBy("LOCK")
    private static ChainNode<MessageQueue.IdleHandler> idleHandlers;

    static {
        AnrTracer.enter(49643);
        LOCK = new Object();
        AnrTracer.exit(49643);
    }

    private IdleHandlerRegistry() {
    }

    public static void addIdleHandler(MessageQueue.IdleHandler idleHandler) {
        AnrTracer.enter(49641);
        synchronized (LOCK) {
            final ChainNode<MessageQueue.IdleHandler> idle = idleHandlers;
            if (idle == null) {
                idleHandlers = ChainNode.of(idleHandler);
                BackgroundExecutor.getInstance().postAtFront(new IdleHandlerRegistry());
            } else {
                idle.append(idleHandler);
            }
        }
        AnrTracer.exit(49641);
    }

    @Override
    public void run() {
        AnrTracer.enter(49642);
        synchronized (LOCK) {
            final ChainNode<MessageQueue.IdleHandler> idle = idleHandlers;
            if (null == idle) {
                AnrTracer.exit(49642);
                return;
            }

            ChainNode<MessageQueue.IdleHandler> item = idle;
            while (item != null) {
                Looper.myQueue().addIdleHandler(item.value);
                item = item.getNext();
            }
            // Clearing the chain means the next addIdleHandler starts a new chain and posts a
            // fresh task.
            idleHandlers = null;
        }
        AnrTracer.exit(49642);
    }
}
