/*
 * Forwards each click on the view it is set on to the dialog's onConfirmClick, which dismisses the
 * dialog and then reports the chosen face.
 */
package com.elrovio.camera.faceselect;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

   public final MultiFaceSelectDialog dialog;

   public ConfirmClickListener(MultiFaceSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.onConfirmClick(view);
   }
}
