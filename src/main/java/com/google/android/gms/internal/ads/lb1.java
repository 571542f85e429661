/*
 * Singleton function that wraps a string in a new gb1 and returns null for a null input.
 */
package com.google.android.gms.internal.ads;

final class lb1 implements ao1 {
    static final ao1 a = new lb1();

    private lb1() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new gb1(str);
    }
}
