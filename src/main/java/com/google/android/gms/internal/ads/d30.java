/*
 * Provider that always supplies the string "banner"; a returns the shared instance from g30.a.
 */
package com.google.android.gms.internal.ads;

public final class d30 implements u52 {
    public static d30 a() {
        return g30.a();
    }

    public static String b() {
        return (String) a62.b("banner", "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return b();
    }
}
