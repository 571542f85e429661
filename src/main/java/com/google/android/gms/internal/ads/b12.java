/*
 * Holds two lookup tables from enum ordinals to case numbers: b maps zzegn BYTE_STRING, MESSAGE
 * and STRING to 1, 2 and 3, and a maps zzefx MAP, VECTOR and SCALAR to 1, 2 and 3.
 */
package com.google.android.gms.internal.ads;

final class b12 {

    static final int[] a;
    static final int[] b;

    static {
        int[] iArr = new int[zzegn.values().length];
        b = iArr;
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves that slot at 0
        // while the others are still filled; constants not listed also read 0.
        try {
            iArr[zzegn.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            b[zzegn.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            b[zzegn.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        int[] iArr2 = new int[zzefx.values().length];
        a = iArr2;
        try {
            iArr2[zzefx.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            a[zzefx.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            a[zzefx.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
    }
}
