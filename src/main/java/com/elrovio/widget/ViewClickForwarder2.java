/*
 * Click listener that forwards each click, together with its view, to onConfirmWithoutLocationTap
 * on the stored UserProtocolDialog.
 */
package com.elrovio.widget;

import android.view.View;

public final class ViewClickForwarder2 implements View.OnClickListener {
    public final UserProtocolDialog handler;

    public ViewClickForwarder2(UserProtocolDialog userProtocolDialog) {
        this.handler = userProtocolDialog;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onConfirmWithoutLocationTap(view);
    }
}
