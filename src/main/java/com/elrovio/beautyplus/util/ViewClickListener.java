/*
 * Click listener that forwards each click, with the clicked view, to the stored BetaTipsDialog's
 * onCancelClick.
 */
package com.elrovio.beautyplus.util;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {


    public final BetaTipsDialog callback;

    public ViewClickListener(BetaTipsDialog callback1) {
        this.callback = callback1;
    }

    @Override
    public final void onClick(View it) {
        callback.onCancelClick(it);

    }
}
