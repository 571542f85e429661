/*
 * Runnable that calls refreshUi on the held WebActivity each time it runs, and keeps a reference
 * to that activity for as long as the runnable is held.
 */
package com.elrovio.beautyplus.web;

import com.elrovio.beautyplus.BaseActivity;

public final class WebActivityBaseRunnable implements Runnable {
    public final WebActivity activity;

    public WebActivityBaseRunnable(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void run() {
        activity.refreshUi();
    }
}
