/*
 * Routes each click on the view it is attached to into the panel's onConfirmClick, passing the
 * clicked view along unchanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.view.View;

public final class ArClickListener2 implements View.OnClickListener {
    public final ArGroupPanel viewModel;

    public ArClickListener2(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.onConfirmClick(view);
    }
}
