/*
 * Receives the dialog when CommonDialog's builder reports a cancel.
 */
package com.elrovio.widget.dialog.alert;

import app.dialog.BaseDialog;

public interface CancelCallback {
    void onAction(BaseDialog dialog);
}
