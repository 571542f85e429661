/*
 * Runnable that, when run, asks the fragment to hide its bottom area and passes the stored
 * Function0 callback to hideBottom unchanged.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

public final class ArCallbackRunnable implements Runnable {

	public final ArMaterialGroupFragment presenter;

	public final kotlin.jvm.functions.Function0 callback;

	public ArCallbackRunnable(ArMaterialGroupFragment presenter, kotlin.jvm.functions.Function0 callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public final void run() {
		presenter.hideBottom(callback);
	}
}
