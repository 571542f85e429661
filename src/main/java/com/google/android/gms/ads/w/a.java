package com.google.android.gms.ads.w;

import com.res.provider.ResSTRING;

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
       * Each constant copies an id from ResSTRING, so the values follow whatever that class
       * defines.
       */
      public static final int a = ResSTRING.s1;
      public static final int b = ResSTRING.s2;
      public static final int c = ResSTRING.s3;
      public static final int d = ResSTRING.s4;
      public static final int e = ResSTRING.s5;
      public static final int f = ResSTRING.s6;
      public static final int g = ResSTRING.s7;

  }
}
