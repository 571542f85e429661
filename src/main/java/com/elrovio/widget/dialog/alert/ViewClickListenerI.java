package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Handle click events on a {@link SubscribeDialog}.
 */
public final class ViewClickListenerI implements View.OnClickListener {

    /**
     * Routes the click to the owner's onConfirmClick.
     */
    public final SubscribeDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public ViewClickListenerI(SubscribeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onConfirmClick(v);
    }
}
