/*
 * A single shared cancel listener that forwards every cancelled dialog to
 * RatingDialogHelper.dismissDialog. The private constructor leaves INSTANCE as the only object.
 */
package com.elrovio.beautymain.utils;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    private DialogCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RatingDialogHelper.dismissDialog(dialogInterface);
    }
}
