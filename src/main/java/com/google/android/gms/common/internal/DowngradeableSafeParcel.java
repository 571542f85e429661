/*
 * Abstract base for safe parcelables that holds one per-instance flag, set through M and read back
 * through Q by subclasses. Each subclass also supplies A, which answers for a given int.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@com.google.android.gms.common.annotation.a
public abstract class DowngradeableSafeParcel extends AbstractSafeParcelable implements ReflectedParcelable {
    private static final Object b = new Object();
    private static ClassLoader c = null;
    private static Integer d = null;
    /**
     * Starts false for every instance, and only M changes it.
     */
    private boolean a = false;

    private static ClassLoader V() {
        synchronized (b) {
        }
        return null;
    }

    @com.google.android.gms.common.annotation.a
    protected static boolean y(String str) {
        V();
        return true;
    }

    @com.google.android.gms.common.annotation.a
    protected static Integer z() {
        synchronized (b) {
        }
        return null;
    }

    @com.google.android.gms.common.annotation.a
    public void M(boolean z) {
        this.a = z;
    }

    @com.google.android.gms.common.annotation.a
    protected boolean Q() {
        return this.a;
    }

    @com.google.android.gms.common.annotation.a
    protected abstract boolean A(int i);
}
