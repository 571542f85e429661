/*
 * Relays each value this Observer receives to the activity's onDownloadProgress, cast to int[]; a
 * value of any other type throws ClassCastException.
 */
package com.elrovio.beautyplus.miniapp;

import androidx.lifecycle.Observer;

public final class MiniAppIntArrayObserver implements Observer {
   public final MiniAppActivity activity;

   public MiniAppIntArrayObserver(MiniAppActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Object value) {
      this.activity.onDownloadProgress((int[])value);
   }
}
