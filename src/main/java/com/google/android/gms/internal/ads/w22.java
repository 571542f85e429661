/*
 * Casts the message to f12 and calls n with f12.e_2.d and two nulls; other types throw
 * ClassCastException.
 */
package com.google.android.gms.internal.ads;

final class w22 implements t22 {

    @Override
    public final Object a(Object message) {
        return ((f12) message).n(f12.e_2.d, null, null);
    }
}
