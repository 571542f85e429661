/*
 * Forwards each click on the listened view to the panel's onClearClick, passing the clicked view
 * along unchanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.view.View;

public final class ArClickListener implements View.OnClickListener {

    public final ArGroupPanel panel;

    public ArClickListener(ArGroupPanel panel) {
        super();
        this.panel = panel;
    }

    public final void onClick(View view) {
        this.panel.onClearClick(view);
    }
}
