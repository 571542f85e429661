package com.elrovio.camera.montage;

import android.view.View;

/**
 * Passes view clicks to the tab adapter's row click handler.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final MontageGroupAdapter.GroupViewHolder handler;

    public AdapterClickListener(MontageGroupAdapter.GroupViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        handler.onClick(v);
    }
}
