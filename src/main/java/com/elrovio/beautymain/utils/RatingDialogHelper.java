package com.elrovio.beautymain.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.elrovio.util.GoFunctionUtils;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.Unit;

/**
 * The rating dialog's static button and cancel handlers; when to ask is BeautyDialogHelper's.
 */
public final class RatingDialogHelper {

    private RatingDialogHelper() {
    }

    public static void dismissDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The rating dialog's buttons. */
    public static final class RatingClickListener {
        private RatingClickListener() {
        }

        public static Object dismissDelegate(DelegateDialogFragment dialog) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }

        /** "Not happy": opens the feedback mail, then closes the dialog. */
        public static Object openFeedbackAndDismiss(Activity activity, DelegateDialogFragment dialog) {
            GoFunctionUtils.sendFeedbackEmail(activity);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
