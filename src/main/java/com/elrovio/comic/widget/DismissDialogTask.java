/*
 * Runnable that dismisses its dialog; ProgressTask posts it to the main thread after the last
 * progress step.
 */
package com.elrovio.comic.widget;

final class DismissDialogTask implements Runnable {
    final DownloadProgressDialog dialog;

    DismissDialogTask(DownloadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
