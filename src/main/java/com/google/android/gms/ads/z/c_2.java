/*
 * Public front for a qj: the constructor checks both arguments and builds the qj from them, and
 * every method forwards to that qj. The two load methods, f and g, convert their request through
 * k() or n() and pass it with the e_2 callback to the same qj.k. Both k and l pass an Activity and
 * a d_2 callback, and l adds a boolean flag.
 */
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.ads.p;
import com.google.android.gms.ads.t;
import com.google.android.gms.common.internal.b0;
import com.google.android.gms.internal.ads.qj;

public final class c_2 {

    private final qj a;

    public c_2(Context context, String adUnitId) {
        // Both arguments are checked with b0.l before the qj is created from them.
        b0.l(context, "context cannot be null");
        b0.l(adUnitId, "adUnitID cannot be null");
        a = new qj(context, adUnitId);
    }

    public final Bundle a() {
        return a.a();
    }

    @Deprecated
    public final String b() {
        return a.b();
    }

    @Nullable
    public final t c() {
        return a.c();
    }

    @Nullable
    public final b d() {
        return a.d();
    }

    public final boolean e() {
        return a.e();
    }

    @RequiresPermission("android.permission.INTERNET")
    public final void f(com.google.android.gms.ads.d_2 request, e_2 callback) {
        // request.k() is called directly, so a null request fails here, unlike the nullable
        // request accepted by nativeclick b.a.
        a.k(request.k(), callback);
    }

    @RequiresPermission("android.permission.INTERNET")
    public final void g(com.google.android.gms.ads.doubleclick.d_2 request, e_2 callback) {
        // This request type supplies its form through n() rather than k(), yet it reaches the same
        // qj.k as f.
        a.k(request.n(), callback);
    }

    public final void h(a listener) {
        a.f(listener);
    }

    public final void i(@Nullable p onAdMetadataChangedListener) {
        a.g(onAdMetadataChangedListener);
    }

    public final void j(f_2 options) {
        a.h(options);
    }

    public final void k(Activity activity, d_2 callback) {
        a.i(activity, callback);
    }

    public final void l(Activity activity, d_2 callback, boolean showImmersiveMode) {
        a.j(activity, callback, showImmersiveMode);
    }
}
