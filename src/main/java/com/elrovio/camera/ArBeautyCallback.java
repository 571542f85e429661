/*
 * Contract an AR beauty component implements to report whether it is ready and to receive level
 * changes between photo state flags, with an animation flag.
 */
package com.elrovio.camera;

import com.elrovio.camera.mvp.e.PhotoStateFlags;

public interface ArBeautyCallback {

    boolean isReady();

    void onLevelChanged(@PhotoStateFlags int oldState, @PhotoStateFlags int newState, boolean animated);
}
