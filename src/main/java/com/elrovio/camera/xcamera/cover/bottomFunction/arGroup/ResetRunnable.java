/*
 * Runnable that, when run, tells the captured manager to save its default material.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class ResetRunnable implements Runnable {

	public final ArMaterialManager helper;

	public ResetRunnable(ArMaterialManager helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		helper.saveDefaultMaterial();
	}
}
