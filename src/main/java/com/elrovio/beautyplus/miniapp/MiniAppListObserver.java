/*
 * Relays each value this Observer receives to the activity's onItemsChanged as a raw List; a value
 * that is not a List throws ClassCastException.
 */
package com.elrovio.beautyplus.miniapp;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MiniAppListObserver implements Observer {
   public final MiniAppActivity activity;

   public MiniAppListObserver(MiniAppActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Object value) {
      this.activity.onItemsChanged((List)value);
   }
}
