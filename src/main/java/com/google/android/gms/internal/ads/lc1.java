/*
 * Provider of an ApplicationInfo. get() delegates to the static a, which reads module.f() and
 * hands the value to a62.b along with a message about null results, so callers without an instance
 * can use a directly.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;

public final class lc1 implements u52 {
    private final jc1 a;

    public lc1(jc1 module) {
        this.a = module;
    }

    public static ApplicationInfo a(jc1 module) {
        return a62.b(module.f(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return a(this.a);
    }
}
