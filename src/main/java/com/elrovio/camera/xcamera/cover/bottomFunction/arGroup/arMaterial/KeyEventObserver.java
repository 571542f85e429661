/*
 * Observer that relays each emitted KeyEvent to the panel's onKeyEvent, so key presses published
 * through LiveData reach the panel.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

public final class KeyEventObserver implements Observer {
    public final ArGroupPanel viewModel;

    public KeyEventObserver(ArGroupPanel arGroupPanel) {
        this.viewModel = arGroupPanel;
    }

    public final void onChanged(Object value) {
        this.viewModel.onKeyEvent(((KeyEvent) value));
    }
}
