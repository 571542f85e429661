/*
 * A provider whose get, like the static b, asks the r40 module for its fh1 through a() and fails
 * through a62.b if that is null. Because b is static, callers can use it without building a
 * provider.
 */
package com.google.android.gms.internal.ads;

public final class s40 implements u52
{
    @Override
    public final Object get() {
        return b(this.a);
    }
    
    private s40(final r40 a) {
        this.a = a;
    }
    
    public static s40 a(final r40 module) {
        return new s40(module);
    }
    
    public static fh1 b(final r40 module) {
        return a62.b(module.a(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    private final r40 a;
}
