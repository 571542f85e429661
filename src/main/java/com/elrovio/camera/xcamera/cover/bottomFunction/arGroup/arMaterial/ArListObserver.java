/*
 * LiveData observer that casts every emitted value to a List and hands it to the panel's
 * updateArItems.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ArListObserver implements Observer {

    public final ArGroupPanel panel;

    public ArListObserver(ArGroupPanel panel) {
        super();
        this.panel = panel;
    }

    public final void onChanged(Object value) {
        this.panel.updateArItems(((List) value));
    }
}
