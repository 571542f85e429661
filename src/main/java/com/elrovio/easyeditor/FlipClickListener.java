/*
 * Click listener that passes every click and its view straight on to the crop controller's
 * onFlipClicked.
 */
package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

public final /* synthetic */ class FlipClickListener implements OnClickListener {
    public final /* synthetic */ CropRotateFragment controller;

    public /* synthetic */ FlipClickListener(CropRotateFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The listener holds no state of its own, so each click makes exactly one call.
        this.controller.onFlipClicked(view);
    }
}
