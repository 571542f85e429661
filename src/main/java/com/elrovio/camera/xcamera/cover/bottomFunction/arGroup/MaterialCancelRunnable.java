/*
 * Runnable that delivers a cancel event: running it calls onMaterialCancel on the captured
 * ArMaterialCallback with the captured material, on whatever thread runs it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialCancelRunnable implements Runnable {

	public final ArMaterialManager.ArMaterialCallback helper;

	public final ArMaterial material;

	public MaterialCancelRunnable(ArMaterialManager.ArMaterialCallback helper, ArMaterial material) {
		this.helper = helper;
		this.material = material;
	}

	@Override
	public final void run() {
		helper.onMaterialCancel(material);
	}
}
