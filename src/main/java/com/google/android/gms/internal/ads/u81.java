/*
 * Factory for r81. get() fetches an ApplicationInfo and a PackageInfo from its two suppliers and
 * delegates to the static a. That method can also build an r81 directly from plain values without
 * any suppliers. Instances of this factory come only from the static b, because the constructor is
 * private.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class u81 implements u52 {
    private final d62<ApplicationInfo> a;
    private final d62<PackageInfo> b;

    private u81(d62<ApplicationInfo> provider, d62<PackageInfo> provider2) {
        this.a = provider;
        this.b = provider2;
    }

    public static r81 a(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        return new r81(applicationInfo, packageInfo);
    }

    public static u81 b(d62<ApplicationInfo> provider, d62<PackageInfo> provider2) {
        return new u81(provider, provider2);
    }

    @Override
    public final Object get() {
        return a((ApplicationInfo) a.get(), (PackageInfo) b.get());
    }
}
