/*
 * Relays each orientation value delivered by OrientationHolder straight to the confirm activity's
 * own onOrientationDelivered, adding no filtering or state.
 */
package com.elrovio.camera;

public final class ConfirmOrientationListener implements OrientationHolder.OrientationListener {
    public final ArVideoConfirmActivity activity;

    public ConfirmOrientationListener(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOrientationDelivered(int orientation) {
        activity.onOrientationDelivered(orientation);
    }
}
