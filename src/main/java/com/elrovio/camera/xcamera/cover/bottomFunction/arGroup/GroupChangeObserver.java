/*
 * LiveData observer that casts each emitted value to ArMaterialGroup and passes it to the
 * fragment's onGroupSelected; a value of another type throws ClassCastException.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import androidx.lifecycle.Observer;

import com.renvozo.template.bean.ArMaterialGroup;

public final class GroupChangeObserver implements Observer {

	public final ArMaterialGroupFragment presenter;

	public GroupChangeObserver(ArMaterialGroupFragment presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onChanged(Object it) {
		presenter.onGroupSelected((ArMaterialGroup) it);
	}
}
