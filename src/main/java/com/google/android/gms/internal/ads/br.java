/*
 * Runnable that passes its stored key and value to e on zzbbz.s(owner), skipping the call when s
 * returns null.
 */
package com.google.android.gms.internal.ads;

final class br implements Runnable {
    private final String a;
    private final String b;
    private final zzbbz c;

    br(zzbbz owner, String key, String value) {
        this.c = owner;
        this.a = key;
        this.b = value;
    }

    @Override
    public final void run() {
        if (zzbbz.s(this.c) != null) {
            zzbbz.s(this.c).e(this.a, this.b);
        }
    }
}
