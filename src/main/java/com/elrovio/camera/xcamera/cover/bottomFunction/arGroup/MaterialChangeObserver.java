/*
 * LiveData observer that casts each emitted value to ArMaterial and forwards it to the fragment's
 * onMaterialChanged; a value of another type throws ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialChangeObserver implements Observer {

	public final ArMaterialGroupFragment presenter;

	public MaterialChangeObserver(ArMaterialGroupFragment presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onChanged(Object it) {
		presenter.onMaterialChanged((ArMaterial) it);
	}
}
