/*
 * Adapts BeautyDialogHelper.shareWithCallback to a Kotlin one-argument function. The activity and
 * popup callback are fixed at construction, and the dialog fragment is supplied each time the
 * function is invoked.
 */
package com.elrovio.camera.beauty;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class DialogActivityInvoker implements Function1 {
    public final BeautyDialogHelper helper;
    public final FragmentActivity activity;
    public final BeautyDialogHelper.ArPopupCallback task;
    
    public DialogActivityInvoker(BeautyDialogHelper helper, FragmentActivity activity, BeautyDialogHelper.ArPopupCallback task) {
        this.helper = helper;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final Object invoke(Object dlgFrag) {
        // The function returns whatever shareWithCallback returns, and an argument that is not a
        // DelegateDialogFragment fails the cast.
        return helper.shareWithCallback(activity, task, (DelegateDialogFragment) dlgFrag);
    }
}
