/*
 * SingleCallback that holds a view model, a flag and one ArMaterial. When a result arrives, it
 * calls handleSelectWithGroup with the stored flag and material plus the result cast to
 * ArMaterialGroup.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;

public final class GroupLoadCallback implements SingleCallback {

	public final ArGroupViewModel listPresenter;

	public final boolean flag;

	public final ArMaterial material;

	public GroupLoadCallback(ArGroupViewModel listPresenter, boolean flag, ArMaterial material) {
		this.listPresenter = listPresenter;
		this.flag = flag;
		this.material = material;
	}

	@Override
	public final void onResult(Object p) {
		listPresenter.handleSelectWithGroup(flag, material, (ArMaterialGroup) p);
	}
}
