/*
 * Stateless singleton that sets the boolean sdk_prefetch to true in the Bundle it receives.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

final class u91 implements ca1 {
    static final ca1 a = new u91();

    private u91() {
    }

    @Override
    public final void b(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
