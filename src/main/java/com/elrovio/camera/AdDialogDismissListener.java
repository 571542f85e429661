/*
 * Click listener for the dialog's cancel icon: forwards each click, with its captured dialog, to
 * the Builder's onCloseClick.
 */
package com.elrovio.camera;

import android.view.View;

public final class AdDialogDismissListener implements View.OnClickListener {
    
    public final AdDialog.Builder builder;
    
    public final AdDialog dialog;

    public AdDialogDismissListener(AdDialog.Builder builder, AdDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        builder.onCloseClick(dialog, view);
    }

}
