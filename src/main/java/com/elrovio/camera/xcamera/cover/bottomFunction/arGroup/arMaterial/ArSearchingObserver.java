/*
 * LiveData observer that casts every emitted value to Boolean and passes it to the panel's
 * onKeyboardDismissed.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import androidx.lifecycle.Observer;

public final class ArSearchingObserver implements Observer {

    public final ArGroupPanel panel;

    public ArSearchingObserver(ArGroupPanel panel) {
        super();
        this.panel = panel;
    }

    public final void onChanged(Object value) {
        this.panel.onKeyboardDismissed(((Boolean) value));
    }
}
