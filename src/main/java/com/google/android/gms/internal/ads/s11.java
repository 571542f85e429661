/*
 * A provider whose get returns the q11 module it was built with. It rejects a null module, then
 * passes the module through a62.b with a fixed non-null message.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class s11 implements u52
{
    @Override
    public final Object get() {
        final q11 module = this.a;
        Objects.requireNonNull(module);
        return (q11)a62.b(module, "Cannot return null from a non-@Nullable @Provides method");
    }
    
    private s11(final q11 a) {
        this.a = a;
    }
    
    public static s11 a(final q11 module) {
        return new s11(module);
    }
    
    private final q11 a;
}
