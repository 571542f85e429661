/*
 * Adapts a SingleCallback result for the search view model: onResult treats the delivered value as
 * a raw List and hands it to addArResults.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import com.elrovio.util.common.SingleCallback;

import java.util.List;

public final class ArListCallback implements SingleCallback {
    public final ArSearchViewModel owner;

    public ArListCallback(ArSearchViewModel arSearchViewModel) {
        this.owner = arSearchViewModel;
    }

    @Override
    public final void onResult(Object value) {
        this.owner.addArResults((List) value);
    }
}
