/*
 * Click listener that forwards the clicked view to HelpSelfieActivity.onCameraSwitchClick, holding
 * only the activity reference given at construction.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class HelpSelfieClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public HelpSelfieClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onCameraSwitchClick(view);
    }
}
