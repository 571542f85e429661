/*
 * Runnable wrapper that calls execute on the MyPageFragment.PageTask given at construction.
 */
package com.elrovio.mypage;

public final class PageTaskRunner implements Runnable {
    public final MyPageFragment.PageTask task;

    public PageTaskRunner(MyPageFragment.PageTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
