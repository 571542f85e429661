/*
 * LiveData observer that passes each emitted value, unchecked as a raw List, to the panel's
 * refreshMaterials.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {
    public final BaseArGroupPanel panel;

    public ListChangeObserver(BaseArGroupPanel baseArGroupPanel) {
        this.panel = baseArGroupPanel;
    }

    public final void onChanged(Object obj) {
        this.panel.refreshMaterials((List) obj);
    }
}
