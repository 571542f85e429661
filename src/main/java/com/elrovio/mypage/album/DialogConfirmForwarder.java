/*
 * Adapts a dialog's negative-button callback for a PermissionRequester: onAction passes the dialog
 * unchanged to target.onCancelClicked, and the instance holds no other state.
 */
package com.elrovio.mypage.album;

import com.elrovio.widget.dialog.alert.NegativeCallback;
import app.dialog.BaseDialog;

public final class DialogConfirmForwarder implements NegativeCallback {
    public final AlbumImageChecks.PermissionRequester target;

    public DialogConfirmForwarder(AlbumImageChecks.PermissionRequester target) {
        this.target = target;
    }

    @Override // com.elrovio.widget.dialog.alert.NegativeCallback
    public final void onAction(BaseDialog dialog) {
        this.target.onCancelClicked(dialog);
    }
}
