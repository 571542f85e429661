/*
 * Abstract yh0 subtype that adds three accessors returning cm0, nm0 and hl0.
 */
package com.google.android.gms.internal.ads;

public abstract class xh0 extends yh0 {
    public abstract cm0 i();

    public abstract nm0 j();

    public abstract hl0 k();
}
