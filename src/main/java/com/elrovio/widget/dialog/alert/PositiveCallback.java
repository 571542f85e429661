/*
 * Receives the dialog when its positive button is tapped, replacing the default dismissal.
 */
package com.elrovio.widget.dialog.alert;

import app.dialog.BaseDialog;

public interface PositiveCallback {
    void onAction(BaseDialog dialog);
}
