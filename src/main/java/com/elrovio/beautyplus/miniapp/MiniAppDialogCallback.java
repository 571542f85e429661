/*
 * Implements PositiveCallback by passing the dialog from onAction straight to the activity's
 * onOpenGradePage; the only state it holds is the activity reference.
 */
package com.elrovio.beautyplus.miniapp;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

public final class MiniAppDialogCallback implements PositiveCallback {
   public final MiniAppActivity activity;

   public MiniAppDialogCallback(MiniAppActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAction(BaseDialog dialog) {
      this.activity.onOpenGradePage(dialog);
   }
}
