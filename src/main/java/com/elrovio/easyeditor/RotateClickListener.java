package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to the tool controller's
 * onRotateClicked.
 */
public final /* synthetic */ class RotateClickListener implements OnClickListener {
    public final /* synthetic */ CropRotateFragment controller;

    public /* synthetic */ RotateClickListener(CropRotateFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onRotateClicked(view);
    }
}
