/*
 * Passes any click it receives to AboutActivity.onClick, which decides what to do by the clicked
 * view's id.
 */
package com.elrovio.beautyplus.setting.about;

import android.view.View;

final class ClickForwarder implements View.OnClickListener {
   private final AboutActivity activity;

   ClickForwarder(AboutActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onClick(view);
   }
}
