/*
 * Function that stores its input, cast to b40, in field c of the held ej1. It returns that same
 * ej1, so the slot is changed in place rather than copied.
 */
package com.google.android.gms.internal.ads;

final class xd1 implements ao1 {
    private final ej1 a;

    xd1(ej1 slot) {
        this.a = slot;
    }

    @Override // com.google.android.gms.internal.ads.ao1
    public final Object apply(Object obj) {
        ej1 slot = this.a;
        slot.c = (b40) obj;
        return slot;
    }
}
