/*
 * Click listener that forwards each tap to onAgreeTap on its UserProtocolDialog, which reports
 * true through the dialog's callback.
 */
package com.elrovio.widget;

import android.view.View;

public final class UserProtocolAgreeListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolAgreeListener(UserProtocolDialog userProtocolDialog) {

        this.dialog = userProtocolDialog;
    }

    @Override
    public final void onClick(View view) {

        this.dialog.onAgreeTap(view);

    }
}
