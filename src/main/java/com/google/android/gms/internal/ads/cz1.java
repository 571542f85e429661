/*
 * Thread-local whose first get on each thread stores and returns the value of dz1.b().
 */
package com.google.android.gms.internal.ads;

final class cz1 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return dz1.b();
    }
}
