/*
 * Runnable that delivers a finish event: running it calls onMaterialFinish on the captured
 * ArMaterialCallback with the captured material, on whatever thread runs it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.renvozo.template.bean.ArMaterial;

public final class MaterialFinishRunnable implements Runnable {

	public final ArMaterialManager.ArMaterialCallback helper;

	public final ArMaterial material;

	public MaterialFinishRunnable(ArMaterialManager.ArMaterialCallback helper, ArMaterial material) {
		this.helper = helper;
		this.material = material;
	}

	@Override
	public final void run() {
		helper.onMaterialFinish(material);
	}
}
