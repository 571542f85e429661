/*
 * Pair callback that casts its two results to Integer and Boolean and hands them, in that order,
 * to onFaceEffectSelected.
 */
package com.elrovio.easyeditor;

import com.elrovio.util.common.PairCallback;

public final /* synthetic */ class ValueChangeCallback implements PairCallback {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ ValueChangeCallback(EditorController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        // A value of the wrong type in either slot throws ClassCastException before the controller
        // is called.
        this.controller.onFaceEffectSelected((Integer) obj, (Boolean) obj2);
    }
}
