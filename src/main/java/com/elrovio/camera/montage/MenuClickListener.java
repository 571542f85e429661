/*
 * Click listener that passes each click, together with the clicked view, to the purchase prompt
 * dialog's onCloseClick handler.
 */
package com.elrovio.camera.montage;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final PurchasePromptDialog dialog;

    public MenuClickListener(PurchasePromptDialog purchasePromptDialog) {
        this.dialog = purchasePromptDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onCloseClick(view);
    }
}
