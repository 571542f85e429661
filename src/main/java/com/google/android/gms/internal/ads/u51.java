/*
 * Adds an avo string to a Bundle based on the stored zzvo's a_4: 1 writes p and 2 writes l.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class u51 implements ca1 {
    private final zzvo a;

    public u51(zzvo adOptionsParcel) {
        this.a = adOptionsParcel;
    }

    @Override
    public final void b(Object obj) {
        Bundle bundle = (Bundle) obj;
        zzvo adOptionsParcel = a;
        // A null zzvo, or any a_4 value other than 1 or 2, leaves the bundle unchanged.
        if (adOptionsParcel != null) {
            if (adOptionsParcel.a_4 == 1) {
                bundle.putString("avo", "p");
            } else if (adOptionsParcel.a_4 == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
