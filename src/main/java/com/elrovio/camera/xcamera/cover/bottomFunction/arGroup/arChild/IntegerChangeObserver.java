/*
 * LiveData observer that casts each emitted value to Integer and hands it to the panel's
 * setScrollPosition without any checks.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

public final class IntegerChangeObserver implements Observer {
    public final BaseArGroupPanel panel;

    public IntegerChangeObserver(BaseArGroupPanel baseArGroupPanel) {
        this.panel = baseArGroupPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.setScrollPosition((Integer) obj);
    }
}
