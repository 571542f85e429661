/*
 * Forwards each click on its view to the given UserProtocolDialog's onToggleTap, passing the
 * clicked view.
 */
package com.elrovio.widget;

import android.view.View;

public final class ViewClickForwarder3 implements View.OnClickListener {
    public final UserProtocolDialog target;

    public ViewClickForwarder3(UserProtocolDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onToggleTap(view);
    }
}
