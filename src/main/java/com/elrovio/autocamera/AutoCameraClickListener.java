/*
 * Forwards each click on the view it is set on to AutoCameraActivity.handleClick, passing the
 * clicked view unchanged.
 */
package com.elrovio.autocamera;

import android.view.View;

public final class AutoCameraClickListener implements View.OnClickListener {
    public final AutoCameraActivity activity;

    public AutoCameraClickListener(AutoCameraActivity autoCameraActivity) {
        this.activity = autoCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleClick(view);
    }
}
