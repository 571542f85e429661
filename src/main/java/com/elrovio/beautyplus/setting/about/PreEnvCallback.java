/*
 * Confirm callback of the code dialog; it casts the entered code to String and returns
 * AboutActivity.onPreEnvResult's result.
 */
package com.elrovio.beautyplus.setting.about;

import kotlin.jvm.functions.Function1;

final class PreEnvCallback implements Function1 {
   private final AboutActivity activity;

   PreEnvCallback(AboutActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object code) {
      return this.activity.onPreEnvResult((String) code);
   }
}
