/*
 * Click listener that hands the clicked view to HelpSelfieActivity.onTakePhotoClick; the activity
 * reference is fixed at construction and the listener keeps no other state.
 */
package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

public final class HelpSelfieViewClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public HelpSelfieViewClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onTakePhotoClick(view);
    }
}
