/*
 * Relays each value this Observer receives to the activity's onUpdateRequired, cast to Boolean; a
 * value of any other type throws ClassCastException.
 */
package com.elrovio.beautyplus.miniapp;

import androidx.lifecycle.Observer;

public final class MiniAppBooleanObserver implements Observer {
   public final MiniAppActivity activity;

   public MiniAppBooleanObserver(MiniAppActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Object value) {
      this.activity.onUpdateRequired((Boolean)value);
   }
}
