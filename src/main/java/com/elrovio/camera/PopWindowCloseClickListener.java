/*
 * Click listener for the pop-up's close button, forwarding each click and its captured dialog to
 * the Builder's onCloseClick.
 */
package com.elrovio.camera;

import android.view.View;

public final class PopWindowCloseClickListener implements View.OnClickListener {
    
    public final AdPopWindow.Builder builder;
    
    public final AdDialog dialog;

    public PopWindowCloseClickListener(AdPopWindow.Builder builder, AdDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        builder.onCloseClick(dialog, view);
    }

}
