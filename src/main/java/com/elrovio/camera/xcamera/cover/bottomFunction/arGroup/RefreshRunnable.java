/*
 * Runnable that, when run, asks the fragment to reset its controls through onResetControls.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class RefreshRunnable implements Runnable {

	public final ArMaterialGroupFragment presenter;

	public RefreshRunnable(ArMaterialGroupFragment presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void run() {
		presenter.onResetControls();
	}
}
