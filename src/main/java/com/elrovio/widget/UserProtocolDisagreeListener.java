/*
 * Click listener that forwards each tap to onDisagreeTap on its UserProtocolDialog, which reports
 * false through the dialog's callback.
 */
package com.elrovio.widget;

import android.view.View;

public final class UserProtocolDisagreeListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolDisagreeListener(UserProtocolDialog userProtocolDialog) {

        this.dialog = userProtocolDialog;
    }

    @Override
    public final void onClick(View view) {

        this.dialog.onDisagreeTap(view);

    }
}
