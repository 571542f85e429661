package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Despite its name, it calls onCloseClick, which always dismisses.
 */
public final class BannerActionClickListener implements View.OnClickListener {

    public final BannerDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public BannerActionClickListener(BannerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onCloseClick(v);
    }
}
