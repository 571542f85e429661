/*
 * Relays every click it receives to the owning MontageAdjustFragment2's onClick, so that fragment
 * handles the view itself.
 */
package com.elrovio.camera.montage;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final MontageAdjustFragment2 owner;

    public ForwardingClickListener(MontageAdjustFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.onClick(v);
    }
}
