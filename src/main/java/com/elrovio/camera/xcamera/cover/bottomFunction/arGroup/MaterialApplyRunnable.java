/*
 * Runnable that captures a manager and one ArMaterial; running it calls notifyMaterialChanged with
 * that material on the thread that executes it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialApplyRunnable implements Runnable {

	public final ArMaterialManager helper;

	public final ArMaterial material;

	public MaterialApplyRunnable(ArMaterialManager helper, ArMaterial material) {
		this.helper = helper;
		this.material = material;
	}

	@Override
	public final void run() {
		helper.notifyMaterialChanged(material);
	}
}
