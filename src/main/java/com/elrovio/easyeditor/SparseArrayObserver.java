/*
 * Observer that casts each changed value to a raw SparseArray and hands it to the editor
 * controller's storeFilterGroups.
 */
package com.elrovio.easyeditor;

import android.util.SparseArray;

import androidx.lifecycle.Observer;

public final /* synthetic */ class SparseArrayObserver implements Observer {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ SparseArrayObserver(EditorController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        // The raw cast checks only that the value is a SparseArray, never the types of its
        // elements.
        this.controller.storeFilterGroups((SparseArray) obj);
    }
}
