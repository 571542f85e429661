/*
 * Routes clicks on whichever view it is attached to into
 * HelpSelfieActivity.onPreviewClickListener, passing the clicked view through unchanged.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class HelpSelfieActivityClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public HelpSelfieActivityClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPreviewClickListener(view);
    }
}
