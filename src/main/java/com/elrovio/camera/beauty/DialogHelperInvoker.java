/*
 * A Kotlin function adapter that binds a helper and a popup callback, passes the invoked dialog
 * fragment to handleJumpConfirm and returns its result unchanged.
 */
package com.elrovio.camera.beauty;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class DialogHelperInvoker implements Function1 {
    public final BeautyDialogHelper helper;
    public final BeautyDialogHelper.ArPopupCallback task;

    public DialogHelperInvoker(BeautyDialogHelper helper, BeautyDialogHelper.ArPopupCallback task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public final Object invoke(Object dlgFrag) {
        return helper.handleJumpConfirm(task, (DelegateDialogFragment) dlgFrag);
    }
}
