/*
 * Observer that casts each changed value to ViewState and hands it to the editor controller's
 * handleAdjustEvent.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import app.core.aibeauty.AiBeautyView.ViewState;

public final /* synthetic */ class EditObserver implements Observer {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ EditObserver(EditorController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        // A value of another type throws ClassCastException, while null passes the cast.
        this.controller.handleAdjustEvent((ViewState) obj);
    }
}
