package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Routes the click to the owner's onNegativeClick.
 */
public final class BannerPrevClickListener implements View.OnClickListener {

    public final ArGuideDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public BannerPrevClickListener(ArGuideDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.fireNegativeClick(v);
    }
}
