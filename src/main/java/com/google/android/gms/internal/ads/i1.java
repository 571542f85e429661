/*
 * Two boolean y0 flags, both defaulting to false, keyed by the strings below.
 */
package com.google.android.gms.internal.ads;

public final class i1 {
   public static y0<Boolean> a;
   public static y0<Boolean> b;

   static {
      a = y0.d("gads:debug_logging_feature:enable", false);
      b = y0.d("gads:debug_logging_feature:intercept_web_view", false);
   }
}
