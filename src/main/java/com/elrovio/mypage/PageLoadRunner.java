/*
 * Runnable wrapper whose run calls loadPage on the fragment it was built with.
 */
package com.elrovio.mypage;

public final class PageLoadRunner implements Runnable {
    public final MyPageFragment page;

    public PageLoadRunner(MyPageFragment page) {
        this.page = page;
    }

    @Override
    public final void run() {
        this.page.loadPage();
    }
}
