package com.google.android.gms.internal.ads;

/**
 * <p>Switch mapping for the values of {@code f12.e_2}.</p>
 */
final class pk2 {

  /**
   * A table to map from the values of {@code f12.e_2} to the switch values.
   */
  static final int[] a = new int[f12.e_2.a().length];

  static {
    // The enum values start at 1, so each one is shifted down by one for the index;
    // NoSuchFieldError is ignored so that a missing constant leaves its slot at 0.
    try {
      a[f12.e_2.d - 1] = 1;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.e - 1] = 2;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.c - 1] = 3;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.f - 1] = 4;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.g - 1] = 5;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.a - 1] = 6;
    } catch (NoSuchFieldError error) {
    }

    try {
      a[f12.e_2.b - 1] = 7;
    } catch (NoSuchFieldError error) {
    }
  }

}
