/*
 * A Runnable that forwards run to the listener's onShowTimeUp; a null listener fails only when
 * run.
 */
package com.renvozo.hwbusinesskit.core.ad;

import com.renvozo.hwbusinesskit.core.listener.OnAdListener;

/**
 * 展示时间到运行的任务
 */
public final class ShowTimeUpTask implements Runnable {
    public final OnAdListener listener;

    public ShowTimeUpTask(OnAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onShowTimeUp();
    }
}
