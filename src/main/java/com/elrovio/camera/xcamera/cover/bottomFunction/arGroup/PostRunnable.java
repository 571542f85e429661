/*
 * Runnable that, when run, hands the wrapped task to ArMaterialManager.runOnBackground instead of
 * running it directly.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class PostRunnable implements Runnable {

	public final Runnable task;

	public PostRunnable(Runnable task) {
		this.task = task;
	}

	@Override
	public final void run() {
		ArMaterialManager.runOnBackground(task);
	}
}
