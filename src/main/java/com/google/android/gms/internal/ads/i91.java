/*
 * Whatever its input, passes "Error calling adapter: " plus the stored string to aq.g and returns
 * null.
 */
package com.google.android.gms.internal.ads;

final class i91 implements ao1 {
    private final String a;

    i91(String str) {
        this.a = str;
    }

    @Override
    public final Object apply(Object obj) {
        String valueOf = String.valueOf(this.a);
        aq.g(valueOf.length() != 0 ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
        return null;
    }
}
