/*
 * Wraps a MyPageFragment.RefreshTask as a Runnable whose run simply calls the task's refresh
 * method.
 */
package com.elrovio.mypage;

public final class ActionRunnable implements Runnable {
    public final MyPageFragment.RefreshTask task;

    public ActionRunnable(MyPageFragment.RefreshTask refreshTask) {
        this.task = refreshTask;
    }

    @Override
    public final void run() {
        this.task.refresh();
    }
}
