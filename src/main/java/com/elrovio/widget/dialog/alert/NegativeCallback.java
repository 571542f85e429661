/*
 * Receives the dialog when its negative button is tapped, replacing the default dismissal.
 */
package com.elrovio.widget.dialog.alert;

import app.dialog.BaseDialog;

public interface NegativeCallback {
    void onAction(BaseDialog dialog);
}
