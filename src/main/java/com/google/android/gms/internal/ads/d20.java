/*
 * Abstract d40 extension that adds four accessors, returning nn0, a20, rd0 and i11.
 */
package com.google.android.gms.internal.ads;

public abstract class d20 extends d40 {
    public abstract nn0 h();

    public abstract a20 i();

    public abstract rd0 j();

    public abstract i11 k();
}
