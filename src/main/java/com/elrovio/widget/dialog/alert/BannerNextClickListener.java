package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Routes the click to the owner's onPositiveClick.
 */
public final class BannerNextClickListener implements View.OnClickListener {

    public final ArGuideDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public BannerNextClickListener(ArGuideDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.firePositiveClick(v);
    }
}
