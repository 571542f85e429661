/*
 * Untyped LiveData observer that casts each loading value to Boolean and passes it to
 * AboutActivity.onLoadingChanged.
 */
package com.elrovio.beautyplus.setting.about;

import androidx.lifecycle.Observer;

final class LoadingObserver implements Observer {
   private final AboutActivity activity;

   LoadingObserver(AboutActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Object loading) {
      this.activity.onLoadingChanged((Boolean) loading);
   }
}
