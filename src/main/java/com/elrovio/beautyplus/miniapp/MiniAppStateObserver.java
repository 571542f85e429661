/*
 * Relays each value this Observer receives to the activity's onHandoverMode, cast to Boolean; any
 * other type throws ClassCastException.
 */
package com.elrovio.beautyplus.miniapp;

import androidx.lifecycle.Observer;

public final class MiniAppStateObserver implements Observer {
   public final MiniAppActivity activity;

   public MiniAppStateObserver(MiniAppActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Object value) {
      this.activity.onHandoverMode((Boolean)value);
   }
}
