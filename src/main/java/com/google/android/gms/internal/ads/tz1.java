/*
 * Abstract base that routes clone() to r8(), which throws UnsupportedOperationException; since r8
 * is final, clone() throws unless a subclass overrides clone itself.
 */
package com.google.android.gms.internal.ads;

public abstract class tz1 implements u22 {
    private boolean a = true;
    private int b = -1;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return r8();
    }

    @Override
    public final u22 r8() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
