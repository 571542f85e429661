/*
 * A Kotlin function adapter that, when invoked with a dialog fragment, calls shareAndFinish on the
 * stored helper with the stored activity and returns its result.
 */
package com.elrovio.camera.beauty;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class DialogDismissInvoker implements Function1 {
    public final BeautyDialogHelper helper;
    public final FragmentActivity activity;

    public DialogDismissInvoker(BeautyDialogHelper helper, FragmentActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dlgFrag) {
        // The argument must be a DelegateDialogFragment, or the cast throws.
        return this.helper.shareAndFinish(this.activity, (DelegateDialogFragment) dlgFrag);
    }
}
