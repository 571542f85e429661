/*
 * Click listener for the agree button that calls onAgreeClicked on the held activity, which
 * finishes it.
 */
package com.elrovio.beautyplus.web;

import android.view.View;

public final class UserProtocolAgreeListener implements View.OnClickListener {
    public final UserProtocolActivity activity;

    public UserProtocolAgreeListener(UserProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onAgreeClicked(view);
    }
}
