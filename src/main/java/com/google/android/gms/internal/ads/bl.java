/*
 * Stores one string and passes it to target.S5 each time a is called.
 */
package com.google.android.gms.internal.ads;

final class bl implements ll {
    private final String a;

    bl(String value) {
        this.a = value;
    }

    @Override
    public final void a(sw target) {
        target.S5(this.a);
    }
}
