/*
 * Forwards each click, together with the clicked view, to the held activity's
 * onShutterClickListener.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class ShutterClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public ShutterClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onShutterClickListener(it);
    }
}
