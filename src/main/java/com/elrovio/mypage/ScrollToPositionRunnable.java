/*
 * Captures a list position when built and, when run, asks the fragment to scroll to it; the
 * position cannot change afterwards.
 */
package com.elrovio.mypage;

public final class ScrollToPositionRunnable implements Runnable {
    public final MyPageFragment fragment;
    public final int position;

    public ScrollToPositionRunnable(MyPageFragment myPageFragment, int position) {
        this.fragment = myPageFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        this.fragment.scrollToPosition(this.position);
    }
}
