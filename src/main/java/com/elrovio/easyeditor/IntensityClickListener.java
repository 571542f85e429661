package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to the controller's
 * onAiBeautyClick.
 */
public final /* synthetic */ class IntensityClickListener implements OnClickListener {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ IntensityClickListener(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onAiBeautyClick(view);
    }
}
