/*
 * Runnable that delivers a start event: running it calls onMaterialStart on the captured
 * ArMaterialCallback with the captured material, on whatever thread runs it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialStartRunnable implements Runnable {

	public final ArMaterialManager.ArMaterialCallback helper;

	public final ArMaterial material;

	public MaterialStartRunnable(ArMaterialManager.ArMaterialCallback helper, ArMaterial material) {
		this.helper = helper;
		this.material = material;
	}

	@Override
	public final void run() {
		helper.onMaterialStart(material);
	}
}
