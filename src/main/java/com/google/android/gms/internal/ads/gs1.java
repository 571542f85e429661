/*
 * Adapts a single rr1 to hs1.b. The only supported class is the one rr1.a() returns, and c gives
 * it as a singleton set. b returns the rr1 only for that class and throws InternalError for any
 * other. d reports the rr1's runtime class, e returns null, and f returns the rr1 itself.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

final class gs1 implements hs1.b {
    private final rr1 a;

    gs1(rr1 primitive) {
        this.a = primitive;
    }

    @Override
    public final <Q> rr1<Q> b(Class<Q> cls) throws GeneralSecurityException {
        if (this.a.a().equals(cls)) {
            return this.a;
        }
        throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }

    @Override
    public final Set<Class<?>> c() {
        return Collections.singleton(this.a.a());
    }

    @Override
    public final Class<?> d() {
        return this.a.getClass();
    }

    @Override
    public final Class<?> e() {
        return null;
    }

    @Override
    public final rr1<?> f() {
        return this.a;
    }
}
