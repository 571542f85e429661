/*
 * Collects idle handlers from any thread and registers them on the message queue of the thread
 * that runs the dispatcher, which is the SDK thread when the dispatcher is posted through
 * AnalyticsExecutor. The first add after a flush starts a new chain and posts one dispatcher at
 * the front of the queue. Later adds only append to that chain until run registers every handler
 * and clears the chain.
 */
package com.renvozo.library.analytics.thread;

import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.GuardedBy;

import com.renvozo.library.analytics.util.ChainNode;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 该类用于处理IdleHandler的添加，统一转到SDK线程，添加到其消息队列中
 */
public class IdleHandlerDispatcher implements Runnable {

    private static final Object LOCK;
    @GuardedBy("LOCK")
    private static ChainNode<MessageQueue.IdleHandler> pendingIdleHandlers;

    static {
        AnrTracer.begin(54698);
        LOCK = new Object();
        AnrTracer.end(54698);
    }

    private IdleHandlerDispatcher() {
    }

    /**
     * 添加idle handler到SDK线程
     */
    public static void addIdleHandler5(MessageQueue.IdleHandler idleHandler) {
        AnrTracer.begin(54696);
        synchronized (LOCK) {
            // 使用加载队列的方式实现
            if (pendingIdleHandlers == null) {
                // A null chain means no dispatcher is pending, so only one dispatcher is posted
                // per batch.
                pendingIdleHandlers = ChainNode.of(idleHandler);
                // 将添加IdleHandler的Task放入队列头
                AnalyticsExecutor.getInstance().postAtFront(new IdleHandlerDispatcher());
            } else {
                pendingIdleHandlers.append(idleHandler);
            }
        }
        AnrTracer.end(54696);
    }

    @Override
    public void run() {
        AnrTracer.begin(54697);
        synchronized (LOCK) {
            if (pendingIdleHandlers == null) {
                AnrTracer.end(54697);
                return;
            }
            ChainNode<MessageQueue.IdleHandler> current = pendingIdleHandlers;
            while (current != null) {
                Looper.myQueue().addIdleHandler(current.value);
                current = current.getNext();
            }
            // Clearing the chain under the lock makes the next add post a fresh dispatcher.
            pendingIdleHandlers = null;
        }
        AnrTracer.end(54697);
    }
}
