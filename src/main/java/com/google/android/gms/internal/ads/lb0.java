/*
 * Singleton callback that casts the object it is given to qb0 and calls its a() method.
 */
package com.google.android.gms.internal.ads;

final class lb0 implements dc0 {
    static final dc0 a = new lb0();

    private lb0() {
    }

    @Override
    public final void f(Object obj) {
        ((qb0) obj).a();
    }
}
