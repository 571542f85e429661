/*
 * Collects MessageQueue idle handlers from any thread and registers them on the dispatcher
 * thread's message queue. The first handler added while nothing is pending starts a chain and
 * posts one IdleHandlerQueue task at the front of AnalyticsDispatcher. Handlers added before that
 * task runs join the same chain. LOCK guards the chain during both adding and draining.
 */
package com.renvozo.library.abtest.dispatch;

import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.util.ChainNode;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class IdleHandlerQueue implements Runnable {

    @GuardedBy("LOCK")
    private static ChainNode<MessageQueue.IdleHandler> pendingHandlers = null;

    private static final Object LOCK;

    static {
        AnrTracer.enter(50575);
        LOCK = new Object();
        AnrTracer.exit(50575);
    }

    private IdleHandlerQueue() {
    }

    public static void addIdleHandler(MessageQueue.IdleHandler handler) {
        AnrTracer.enter(50573);
        try {
            synchronized (LOCK) {
                ChainNode<MessageQueue.IdleHandler> chain = pendingHandlers;
                if (chain == null) {
                    pendingHandlers = ChainNode.of(handler);
                    AnalyticsDispatcher.getInstance().postAtFront(new IdleHandlerQueue());
                } else {
                    chain.append(handler);
                }
            }
        } finally {
            AnrTracer.exit(50573);
        }
    }

    @Override
    public void run() {
        AnrTracer.enter(50574);
        try {
            synchronized (LOCK) {
                ChainNode<MessageQueue.IdleHandler> chain = pendingHandlers;
                if (chain == null) {
                    return;
                }
                // Looper.myQueue() is the queue of the thread running this task, which is the
                // background thread once the dispatcher has switched to its handler.
                for (ChainNode<MessageQueue.IdleHandler> node = chain; node != null; node = node.next()) {
                    Looper.myQueue().addIdleHandler(node.value);
                }
                // Clearing the chain makes the next add start a fresh chain and post a new task.
                pendingHandlers = null;
            }
        } finally {
            AnrTracer.exit(50574);
        }
    }

}
