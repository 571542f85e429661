package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Handle click events on a {@link SubscribeDialog}.
 */
public final class ViewClickListenerK implements View.OnClickListener {

    /**
     * Routes the click to the owner's onPayClick.
     */
    public final SubscribeDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public ViewClickListenerK(SubscribeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onPayClick(v);
    }
}
