/*
 * Callback that casts the object it receives to s70 and calls D with the zzuy stored at
 * construction.
 */
package com.google.android.gms.internal.ads;

final class u70 implements dc0 {
    private final zzuy a;

    u70(zzuy eventMessage) {
        this.a = eventMessage;
    }

    @Override
    public final void f(Object obj) {
        ((s70) obj).D(a);
    }
}
