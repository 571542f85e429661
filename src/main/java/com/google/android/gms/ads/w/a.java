package com.google.android.gms.ads.w;

import com.elrovio.beautyplus.R;

/**
 * Maps resource names to their resource ids.
 */
public final class a {

  /**
   * Private so the holder class cannot be instantiated; only its nested constant class is used.
   */
  private a() {}

  /**
   * Name -> Id mapping of string resources.
   */
  public static final class a_2 {

    private a_2() {}

      /**
       * Each constant copies an id from R.string, so the values follow whatever that class
       * defines.
       */
      public static final int a = R.string.s1;
      public static final int b = R.string.s2;
      public static final int c = R.string.s3;
      public static final int d = R.string.s4;
      public static final int e = R.string.s5;
      public static final int f = R.string.s6;
      public static final int g = R.string.s7;

  }
}
