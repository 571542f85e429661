/*
 * Runnable that, when run, asks the fragment to scroll to the index captured at construction
 * through onScrollTo.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class IndexSelectRunnable implements Runnable {

	public final ArMaterialGroupFragment presenter;

	public final int index;

	public IndexSelectRunnable(ArMaterialGroupFragment presenter, int index) {
		this.presenter = presenter;
		this.index = index;
	}

	@Override
	public final void run() {
		presenter.onScrollTo(index);
	}
}
