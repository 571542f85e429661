/*
 * Runs work on a dedicated HandlerThread at foreground priority. The calls must come in order:
 * createThread builds the thread, start starts it and binds a DispatchHandler to its looper, post
 * and postEmptyMessage queue work, and quit clears the queue and stops the thread. The thread and
 * the handler are the shared state, and both are null before setup and after quit. The handler
 * reports each message to the beforeDispatch, afterDispatch and afterHandleMessage hooks, which
 * are empty here and can be overridden.
 */
package com.renvozo.library.engine;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.renvozo.library.appcia.anr.AnrTracer;

public class HandlerThreadEngine {

    private final String threadName;
    private HandlerThread thread = null;
    /**
     * Null until start and again after quit; post and postEmptyMessage check it before use.
     */
    private DispatchHandler result;

    public HandlerThreadEngine(String threadName) {
        this.threadName = threadName;
    }

    public void afterDispatch(Message message) {
        AnrTracer.begin(45279);
        AnrTracer.end(45279);
    }

    public void beforeDispatch(Message message) {
        AnrTracer.begin(45278);
        AnrTracer.end(45278);
    }

    public DispatchHandler getHandler() {
        AnrTracer.begin(45280);
        DispatchHandler handler = result;
        AnrTracer.end(45280);
        return handler;
    }

    public StackTraceElement[] getThreadStackTrace() {
        AnrTracer.begin(45276);
        // Null when createThread has not run yet or quit has already run.
        StackTraceElement[] stackTrace = thread != null ? thread.getStackTrace() : null;
        AnrTracer.end(45276);
        return stackTrace;
    }

    public void afterHandleMessage(Message message) {
        AnrTracer.begin(45277);
        AnrTracer.end(45277);
    }

    public boolean isCurrentThread() {
        AnrTracer.begin(45270);
        // False whenever no thread exists, since currentThread is never null.
        boolean current = Thread.currentThread() == thread;
        AnrTracer.end(45270);
        return current;
    }

    public void createThread() {
        AnrTracer.begin(45271);
        // Only constructs the thread; start must be called before the handler exists.
        thread = new HandlerThread(threadName, Process.THREAD_PRIORITY_FOREGROUND);
        AnrTracer.end(45271);
    }

    public void quit() {
        AnrTracer.begin(45272);
        // Must come after start, because result and thread are used without null checks; the null
        // token removes every pending callback and message.
        result.removeCallbacksAndMessages(null);
        // quitSafely lets messages that are already due finish before the loop ends; older
        // releases fall back to quit, which drops everything pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            thread.quitSafely();
        } else {
            thread.quit();
        }
        result = null;
        thread = null;
        AnrTracer.end(45272);
    }

    public void post(Runnable runnable) {
        AnrTracer.begin(45273);
        // Before start or after quit, the runnable is silently dropped.
        if (result != null) {
            result.post(runnable);
        }
        AnrTracer.end(45273);
    }

    /**
     * The argument becomes the message's what code.
     */
    public void postEmptyMessage(int displayOff) {
        AnrTracer.begin(45274);
        if (result != null)
            result.sendEmptyMessage(displayOff);
        AnrTracer.end(45274);
    }


    class DispatchHandler extends Handler {
        final HandlerThreadEngine owner;

        public DispatchHandler(Looper looper) {
            super(looper);
            this.owner = HandlerThreadEngine.this;
        }

        @Override
        public void dispatchMessage(Message message) {
            AnrTracer.begin(46233);
            owner.beforeDispatch(message);
            super.dispatchMessage(message);
            owner.afterDispatch(message);
            AnrTracer.end(46233);
        }

        @Override
        public void handleMessage(Message message) {
            AnrTracer.begin(46232);
            // Handler's own handleMessage does nothing, and posted runnables never reach this
            // method, so afterHandleMessage fires only for messages that have no callback.
            super.handleMessage(message);
            owner.afterHandleMessage(message);
            AnrTracer.end(46232);
        }
    }

    public void start() {
        AnrTracer.begin(45275);
        thread.start();
        // getLooper waits until the started thread has prepared its looper, so createThread must
        // have run first.
        result = new DispatchHandler(thread.getLooper());
        AnrTracer.end(45275);
    }
}
