/*
 * b52 subclass fixed to the type string "moov".
 */
package com.google.android.gms.internal.ads;

public final class b60 extends b52 {
    public b60() {
        super("moov");
    }
}
