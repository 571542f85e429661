/*
 * When run, passes the b field of the held q21 to n21.L9 and calls a on the result with the
 * message's a_4 field.
 */
package com.google.android.gms.internal.ads;

final class s21 implements Runnable {
    @Override
    public final void run() {
        q21 source = this.a;
        zzuy message = this.b;

        n21.L9(source.b).a(
                message.a_4);

    }

    s21(q21 a, zzuy message) {
        this.a = a;
        this.b = message;
    }

    private final q21 a;
    private final zzuy b;
}
