/*
 * Action for the delete-labelled button in the confirmation dialog; it hands the dialog to
 * AboutActivity.onDeleteConfirmed, which dismisses it and starts the delete.
 */
package com.elrovio.beautyplus.setting.about;

import com.elrovio.widget.dialog.alert.NegativeCallback;

import app.dialog.BaseDialog;

/**
 * @see AboutActivity#showDeleteConfirmDialog()
 */
final class DeleteConfirmListener implements NegativeCallback {
   private final AboutActivity activity;

   DeleteConfirmListener(AboutActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAction(BaseDialog dialog) {
      this.activity.onDeleteConfirmed(dialog);
   }
}
