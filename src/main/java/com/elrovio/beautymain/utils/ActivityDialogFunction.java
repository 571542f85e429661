/*
 * Adapts a Kotlin one-argument function to the rating dialog's feedback action: invoke passes the
 * stored activity and the given dialog fragment to
 * RatingDialogHelper.RatingClickListener.openFeedbackAndDismiss.
 */
package com.elrovio.beautymain.utils;

import android.app.Activity;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ActivityDialogFunction implements Function1<DelegateDialogFragment, Object> {

    public final Activity activity;

    public ActivityDialogFunction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(DelegateDialogFragment it) {
        return RatingDialogHelper.RatingClickListener.openFeedbackAndDismiss(activity, it);
    }

}
