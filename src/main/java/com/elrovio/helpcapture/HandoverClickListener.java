/*
 * Forwards each click, together with the clicked view, to the held activity's
 * onHandoverClickListener.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class HandoverClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public HandoverClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onHandoverClickListener(it);
    }
}
