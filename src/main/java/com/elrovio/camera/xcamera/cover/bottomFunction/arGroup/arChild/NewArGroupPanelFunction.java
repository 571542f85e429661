/*
 * Stateless single-argument function, shared through INSTANCE, that casts its argument to
 * DelegateDialogFragment and returns whatever the static NewArGroupPanel.dismissDialogDelegate
 * returns for it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class NewArGroupPanelFunction implements Function1 {
    public static final NewArGroupPanelFunction INSTANCE = new NewArGroupPanelFunction();

    private NewArGroupPanelFunction() {
    }

    @Override
    public final Object invoke(Object dialog) {
        return NewArGroupPanel.dismissDialogDelegate((DelegateDialogFragment) dialog);
    }
}
