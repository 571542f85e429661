/*
 * Dispatcher that calls onActivityStarted for one fixed Activity on each lifecycle callback it is
 * applied to. The owner argument is not stored.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;

final class xh2 implements di2 {
    private final Activity a;

    xh2(vh2 owner, Activity activity) {
        this.a = activity;
    }

    @Override // com.google.android.gms.internal.ads.di2
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.a);
    }
}
