package com.elrovio.advertisiting;

import android.view.View;

/**
 * Click listener for the back icon; it forwards the click to ImageShareAdvertActivity, which
 * cancels the timeout, releases the ad and finishes.
 */
public final class BackClickListener implements View.OnClickListener {

    private final ImageShareAdvertActivity activity;

    public BackClickListener(ImageShareAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick(view);
    }
}
