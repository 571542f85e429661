/*
 * Forwards each click on the view it is set on to the dialog's onCancelClick, which dismisses the
 * dialog and then tells its listener.
 */
package com.elrovio.camera.faceselect;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

   public final MultiFaceSelectDialog dialog;

   public CancelClickListener(MultiFaceSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.onCancelClick(view);
   }
}
