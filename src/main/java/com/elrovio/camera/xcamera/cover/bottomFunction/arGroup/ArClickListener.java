/*
 * Click listener that forwards every click, with the clicked view, to the fragment's
 * onSearchClicked method.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.view.View;

public final class ArClickListener implements View.OnClickListener {

	public final ArMaterialGroupFragment presenter;

	public ArClickListener(ArMaterialGroupFragment presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		presenter.onSearchClicked(view);
	}
}
