/*
 * A stateless Kotlin function object, used through the single INSTANCE, whose invoke hands the
 * given DelegateDialogFragment to RatingDialogHelper.RatingClickListener.dismissDelegate and
 * returns its result.
 */
package com.elrovio.beautymain.utils;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class DialogDelegateFunction implements Function1<DelegateDialogFragment, Object> {

    public static final DialogDelegateFunction INSTANCE = new DialogDelegateFunction();

    private DialogDelegateFunction() {
    }

    @Override
    public final Object invoke(DelegateDialogFragment it) {
        return RatingDialogHelper.RatingClickListener.dismissDelegate(it);
    }

}
