package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Despite its name, it calls onPositiveClick, which dismisses only when the builder is cancelable.
 */
public final class BannerCloseClickListener implements View.OnClickListener {

    public final BannerDialog owner;

    /**
     * @param owner in order to call back the owner's method.
     */
    public BannerCloseClickListener(BannerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onPositiveClick(v);
    }
}
