/*
 * Hands each FaceInfo value it is notified of straight to AutoCameraActivity.onFaceDataUpdated,
 * keeping no state and doing no filtering.
 */
package com.elrovio.autocamera;

import androidx.lifecycle.Observer;

public final class AutoCameraStateObserver implements Observer<AutoCameraViewModel.FaceInfo> {
   public final AutoCameraActivity activity;

   public AutoCameraStateObserver(AutoCameraActivity autoCameraActivity) {
      this.activity = autoCameraActivity;
   }

   public final void onChanged(AutoCameraViewModel.FaceInfo it) {
      this.activity.onFaceDataUpdated(it);
   }
}
