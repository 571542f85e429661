/*
 * Treats a click on whatever view it is attached to as a back action by calling the held
 * activity's onBackPressed.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class ActivityViewClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public ActivityViewClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
