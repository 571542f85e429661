/*
 * Defers a call to the fragment's refreshViews until whatever holds this runnable runs it.
 */
package com.elrovio.mypage;

public final class RefreshViewsRunnable implements Runnable {
    public final MyPageFragment fragment;

    public RefreshViewsRunnable(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshViews();
    }
}
