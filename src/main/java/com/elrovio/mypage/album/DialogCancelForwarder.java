/*
 * Adapts a dialog's positive-button callback for a PermissionRequester: onAction passes the dialog
 * unchanged to target.onConfirmClicked, and the instance holds no other state.
 */
package com.elrovio.mypage.album;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

public final class DialogCancelForwarder implements PositiveCallback {
    public final AlbumImageChecks.PermissionRequester target;

    public DialogCancelForwarder(AlbumImageChecks.PermissionRequester target) {
        this.target = target;
    }

    @Override // com.elrovio.widget.dialog.alert.PositiveCallback
    public final void onAction(BaseDialog dialog) {
        this.target.onConfirmClicked(dialog);
    }
}
