package com.elrovio.camera.montage;

import android.view.View;

/**
 * Passes view clicks to the tab adapter's item click handler.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final PushConfig.ItemClickHandler handler;

    public AdapterClickListener(PushConfig.ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        handler.onItemClick(v);
    }
}
