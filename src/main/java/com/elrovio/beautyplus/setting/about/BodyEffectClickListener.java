/*
 * Shared stateless click listener that forwards any click to AboutActivity.toggleBodyEffect; it is
 * attached only in debuggable builds.
 */
package com.elrovio.beautyplus.setting.about;

import android.view.View;

final class BodyEffectClickListener implements View.OnClickListener {
   static final BodyEffectClickListener INSTANCE = new BodyEffectClickListener();

   private BodyEffectClickListener() {
   }

   @Override
   public final void onClick(View view) {
      AboutActivity.toggleBodyEffect(view);
   }
}
