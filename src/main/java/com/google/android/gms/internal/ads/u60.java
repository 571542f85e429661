/*
 * Factory holding ten d62 suppliers used to build an s60. Each get() call resolves nine of them
 * with get() and builds a fresh s60 from the values. The seventh supplier, g, is not resolved
 * directly. It is passed through q52.b instead, so s60 receives whatever that helper returns for
 * the provider rather than an rq1 fetched now.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class u60 implements u52 {
    private final d62<dl1> a;
    private final d62<zzbbd> b;
    private final d62<ApplicationInfo> c;
    private final d62<String> d;
    private final d62<List<String>> e;
    private final d62<PackageInfo> f;
    private final d62<rq1<String>> g;
    private final d62<um> h;
    private final d62<String> i;
    private final d62<fa1<Bundle>> j;

    private u60(d62<dl1> identity, d62<zzbbd> version, d62<ApplicationInfo> applicationInfo,
                d62<String> packageName, d62<List<String>> testDevices, d62<PackageInfo> packageInfo,
                d62<rq1<String>> adUnitIdFuture, d62<um> metadata, d62<String> adUnitId,
                d62<fa1<Bundle>> bundleLoader) {
        this.a = identity;
        this.b = version;
        this.c = applicationInfo;
        this.d = packageName;
        this.e = testDevices;
        this.f = packageInfo;
        this.g = adUnitIdFuture;
        this.h = metadata;
        this.i = adUnitId;
        this.j = bundleLoader;
    }

    /**
     * Static creator and the only way to make an instance, because the constructor is private.
     */
    public static u60 a(d62<dl1> identity, d62<zzbbd> version, d62<ApplicationInfo> applicationInfo,
                        d62<String> packageName, d62<List<String>> testDevices, d62<PackageInfo> packageInfo,
                        d62<rq1<String>> adUnitIdFuture, d62<um> metadata, d62<String> adUnitId,
                        d62<fa1<Bundle>> bundleLoader) {
        return new u60(identity, version, applicationInfo,
                packageName, testDevices, packageInfo, adUnitIdFuture,
                metadata, adUnitId, bundleLoader);
    }

    @Override
    public final Object get() {
        // Argument positions follow the s60 constructor order. Fields d and i both supply String
        // values, so swapping them here would still compile but would hand each value to the wrong
        // parameter.
        return new s60(a.get(), b.get(), c.get(),
                d.get(), e.get(), f.get(),
                q52.b(g), h.get(), i.get(),
                j.get());
    }
}
