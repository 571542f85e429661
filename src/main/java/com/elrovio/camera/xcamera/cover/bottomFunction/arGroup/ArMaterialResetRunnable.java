/*
 * Stateless singleton Runnable whose run clears ArMaterialManager's local cache through the static
 * clearLocalCache method.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class ArMaterialResetRunnable implements Runnable {

	public static final ArMaterialResetRunnable instance = new ArMaterialResetRunnable();

	private ArMaterialResetRunnable() {
	}

	@Override
	public final void run() {
		ArMaterialManager.clearLocalCache();
	}
}
