/*
 * Calls onActivityResumed on the given callbacks with the Activity captured at construction; the
 * a42 argument is not kept.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;

final class i62 implements l62 {
    private final Activity a;

    i62(a42 un, Activity activity) {
        this.a = activity;
    }

    @Override
    public final void a(ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(a);
    }
}
