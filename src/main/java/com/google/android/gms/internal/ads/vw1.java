/*
 * Fills a static array, sized to the number of f12.e_2 values, that maps each constant to a case
 * number from 1 to 7.
 */
package com.google.android.gms.internal.ads;

// Switch table for the method ids of f12.e_2.
final class vw1 {
    static final int[] a;

    static {
        int[] values = new int[f12.e_2.a().length];
        a = values;
        try {
            // Constants index after subtracting one, so a constant of 2 writes slot 1. The
            // separate catches let a constant absent at run time leave a 0 without stopping the
            // others.
            values[f12.e_2.d - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.e - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.c - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.f - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.g - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.a - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[f12.e_2.b - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
