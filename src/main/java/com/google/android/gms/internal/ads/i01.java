/*
 * On impression, calls j() on the lu's r() value when that value is non-null.
 */
package com.google.android.gms.internal.ads;

final class i01 implements h80 {
   private final lu a;

   i01(lu a) {
      this.a = a;
   }

   @Override
   public final void onAdImpression() {
      lu a = this.a;
      if (a.r() != null) {
         a.r().j();
      }

   }
}
