/*
 * T hands hb0.a to the inherited B0, and the od0 set goes to bc0 at construction.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ib0 extends bc0<jb0> implements jb0 {
    public ib0(Set<od0<jb0>> set) {
        super(set);
    }

    @Override
    public final void T() {
        B0(hb0.a);
    }
}
