/*
 * Click listener for the dialog's cancel area: forwards each click, with the dialog captured at
 * construction, to the Builder's onCancelClick.
 */
package com.elrovio.camera;

import android.view.View;

public final class AdCancelClickListener implements View.OnClickListener {
    
    public final AdDialog.Builder builder;
    
    public final AdDialog dialog;

    public AdCancelClickListener(AdDialog.Builder builder, AdDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        builder.onCancelClick(dialog, view);
    }

}
