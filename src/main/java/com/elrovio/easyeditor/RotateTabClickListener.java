package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to the tool controller's
 * onRotateTabClicked.
 */
public final /* synthetic */ class RotateTabClickListener implements OnClickListener {
    public final /* synthetic */ CropRotateFragment controller;

    public /* synthetic */ RotateTabClickListener(CropRotateFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onRotateTabClicked(view);
    }
}
