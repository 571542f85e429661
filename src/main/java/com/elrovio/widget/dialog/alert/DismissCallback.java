/*
 * Receives the dialog when CommonDialog's builder reports a dismiss.
 */
package com.elrovio.widget.dialog.alert;

import app.dialog.BaseDialog;

public interface DismissCallback {
    void onAction(BaseDialog dialog);
}
