/*
 * Runnable that captures a view model and one ArMaterial; running it calls prepareMaterialInfo for
 * that material on whichever thread executes it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialSelectRunnable implements Runnable {

	public final ArGroupViewModel listPresenter;

	public final ArMaterial material;

	public MaterialSelectRunnable(ArGroupViewModel listPresenter, ArMaterial material) {
		this.listPresenter = listPresenter;
		this.material = material;
	}

	@Override
	public final void run() {
		listPresenter.prepareMaterialInfo(material);
	}
}
