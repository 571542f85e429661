/*
 * Click listener that forwards each tap to onShakeTap on its UserProtocolDialog, which plays the
 * shake animation on the shake target.
 */
package com.elrovio.widget;

import android.view.View;

public final class UserProtocolShakeListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public UserProtocolShakeListener(UserProtocolDialog userProtocolDialog) {

        this.dialog = userProtocolDialog;
    }

    @Override
    public final void onClick(View view) {

        this.dialog.onShakeTap(view);

    }
}
