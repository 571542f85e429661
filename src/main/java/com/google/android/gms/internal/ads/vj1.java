/*
 * Cloneable holder of a boolean and an int, where clone returns the shallow field copy made by
 * Object.clone.
 */
package com.google.android.gms.internal.ads;

public final class vj1 implements Cloneable {
    public boolean a;
    public int b;

    private final vj1 a() {
        try {
            return (vj1) super.clone();
        } catch (CloneNotSupportedException e) {
            // super.clone cannot throw here because the class implements Cloneable, so the checked
            // exception becomes an AssertionError.
            throw new AssertionError();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return a();
    }
}
