/*
 * Adapter that turns a dialog's positive button into a successful image check. onAction passes the
 * stored callback and path, plus the dialog, to AspectCheckTask.notifyOkAndDismiss. The callback
 * and path are fixed when the object is built.
 */
package com.elrovio.mypage.album;

import com.elrovio.widget.dialog.alert.PositiveCallback;

import app.dialog.BaseDialog;

public final class SelectionCallbackAdapter implements PositiveCallback {
    public final AlbumImageChecks.ImageCheckCallback callback;
    public final String path;

    public SelectionCallbackAdapter(AlbumImageChecks.ImageCheckCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override // com.elrovio.widget.dialog.alert.PositiveCallback
    public final void onAction(BaseDialog baseDialog) {
        AspectCheckTask.notifyOkAndDismiss(this.callback, this.path, baseDialog);
    }
}
