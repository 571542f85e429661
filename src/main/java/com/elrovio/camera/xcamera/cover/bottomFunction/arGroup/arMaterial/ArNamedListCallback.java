/*
 * Ties a name to a SingleCallback: when the result arrives, onResult casts it to a raw List and
 * passes it, together with the name captured at construction, to addArMaterials.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import com.elrovio.util.common.SingleCallback;

import java.util.List;

public final class ArNamedListCallback implements SingleCallback {
    public final String name;
    public final ArSearchViewModel owner;

    public ArNamedListCallback(ArSearchViewModel arSearchViewModel, String string) {
        this.owner = arSearchViewModel;
        this.name = string;
    }

    @Override
    public final void onResult(Object value) {
        this.owner.addArMaterials(this.name, (List) value);
    }
}
