/*
 * Contract for running or posting work on an engine's thread, exposing its Handler and whether it
 * is running.
 */
package com.renvozo.library.engine.callback;

import android.os.Handler;

public interface MessageDispatcher {

    Handler getHandler();

    void setThreadName(String name);

    void runOnThread(Runnable runnable);

    void postAtFrontOfQueue(Runnable runnable);

    boolean post(Runnable runnable);

    boolean isRunning();
}
