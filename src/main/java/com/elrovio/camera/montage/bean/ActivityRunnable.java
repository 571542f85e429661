/*
 * A Runnable that, when run, calls showLoading on the held MontageState with the held Activity, so
 * the call can be posted and run later.
 */
package com.elrovio.camera.montage.bean;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final MontageState owner;
    public final Activity activity;

    @Override
    public void run() {
        this.owner.showLoading(this.activity);
    }

    public ActivityRunnable(MontageState owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
