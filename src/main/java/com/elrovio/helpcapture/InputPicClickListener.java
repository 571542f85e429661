package com.elrovio.helpcapture;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards each click, together with the clicked view, to the held activity's onInputPicClick.
 */
public final class InputPicClickListener implements OnClickListener {
    public final HelpSelfieActivity activity;

    public InputPicClickListener(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onInputPicClick(it);
    }
}
