/*
 * A dismiss listener bound to one BeautyDialogHelper. Each onDismiss forwards the dismissed dialog
 * to that helper's onDialogDismissed, so one helper receives the dismissals of every dialog this
 * listener is attached to.
 */
package com.elrovio.beautymain.utils;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BeautyDialogHelper dialogHelper;

    public DialogDismissListener(BeautyDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogHelper.onDialogDismissed(dialogInterface);
    }

}
