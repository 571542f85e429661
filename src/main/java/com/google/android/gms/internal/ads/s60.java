/*
 * Builds an ad request parcel in two stages using dl1. Stage a collects signals into a Bundle,
 * starting from an empty Bundle passed through the extras supplier. Stage b runs its own signal
 * collection and hands that future, the token future from g and a v60 callback to the
 * REQUEST_PARCEL step. Method c builds the zzasm from a finished signals future plus the stored
 * app data.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

public final class s60
{
    public final rq1<Bundle> a() {
        return this.a.g(zzdor.SIGNALS).d(this.j.a(new Bundle())).f();
    }
    
    public final rq1<zzasm> b() {
        // Calls a again rather than reusing earlier results, so each call to b gathers signals
        // anew.
        final rq1 collectSignals = this.a();
        return this.a.a(zzdor.REQUEST_PARCEL, collectSignals, this.g.get()).a(new v60(this, collectSignals)).f();
    }
    
    public s60(final dl1 signalGatherer, final zzbbd versionInfo, final ApplicationInfo applicationInfo, final String packageName, final List<String> names, @Nullable final PackageInfo packageInfo, final n52<rq1<String>> tokenSupplier, final um signalProvider, final String adFormat, final fa1<Bundle> extrasSupplier) {
        this.a = signalGatherer;
        this.b = versionInfo;
        this.c = applicationInfo;
        this.d = packageName;
        this.e = names;
        this.f = packageInfo;
        this.g = tokenSupplier;
        this.h = signalProvider;
        this.i = adFormat;
        this.j = extrasSupplier;
    }
    
    /**
     * Calls get on the signals future and on the token future from g, so it blocks until both are
     * done. Any failure in either surfaces as an exception from get.
     */
    final zzasm c(final rq1 signals) throws Exception {
        return new zzasm((Bundle)signals.get(), this.b, this.c, this.d, this.e, this.f, this.g.get().get(), this.h.j(), this.i, null, null);
    }
    
    private final dl1 a;
    private final zzbbd b;
    private final ApplicationInfo c;
    private final String d;
    private final List<String> e;
    private final PackageInfo f;
    /**
     * Read twice: once in b to supply the REQUEST_PARCEL input, and again in c to obtain the token
     * value.
     */
    private final n52<rq1<String>> g;
    private final um h;
    private final String i;
    private final fa1<Bundle> j;
}
