/*
 * Cancel listener that dismisses the DownloadProgressDialog it was built with, whichever
 * DialogInterface it is handed.
 */
package com.elrovio.comic.widget;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final DownloadProgressDialog dialog;
    DialogCancelListener(DownloadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
