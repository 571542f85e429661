package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.view.View;

/**
 * Click listener for the montage placeholder container; it forwards each click to the panel's
 * handleViewClick.
 */
public final class MontageClickListener implements View.OnClickListener {
    public final MontageArPanel panel;

    public MontageClickListener(MontageArPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.handleViewClick(view);
    }
}
