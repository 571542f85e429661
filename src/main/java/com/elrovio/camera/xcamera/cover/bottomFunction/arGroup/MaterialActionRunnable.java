/*
 * Runnable that captures a manager and one ArMaterial and, when run, calls download on that
 * manager for that material on whichever thread runs it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialActionRunnable implements Runnable {

	public final ArMaterialManager helper;

	public final ArMaterial material;

	public MaterialActionRunnable(ArMaterialManager helper, ArMaterial material) {
		this.helper = helper;
		this.material = material;
	}

	@Override
	public final void run() {
		helper.download(material);
	}
}
