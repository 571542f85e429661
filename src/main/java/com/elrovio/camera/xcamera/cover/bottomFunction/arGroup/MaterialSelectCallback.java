/*
 * SingleCallback that casts each result to ArMaterial and passes it to the view model's
 * clickMaterial along with the flag fixed at construction.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

public final class MaterialSelectCallback implements SingleCallback {

	public final ArGroupViewModel listPresenter;

	public final boolean flag;

	public MaterialSelectCallback(ArGroupViewModel listPresenter, boolean flag) {
		this.listPresenter = listPresenter;
		this.flag = flag;
	}

	@Override
	public final void onResult(Object p) {
		listPresenter.clickMaterial(flag, (ArMaterial) p);
	}
}
