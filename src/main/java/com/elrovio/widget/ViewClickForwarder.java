/*
 * Click listener that passes each click, with its view, to onConfirmTap of the UserProtocolDialog
 * given at construction.
 */
package com.elrovio.widget;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final /* synthetic */ UserProtocolDialog handler;

    public /* synthetic */ ViewClickForwarder(UserProtocolDialog handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.onConfirmTap(view);
    }
}
