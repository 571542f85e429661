/*
 * Lets a CommonAlbumAdapter.ItemViewHolder receive clicks through an ordinary
 * View.OnClickListener; the clicked view is passed on unchanged.
 */
package com.elrovio.mypage.album;

import android.view.View;

/**
 * Routes clicks to the captured holder's onItemTap.
 */
public final class ItemClickForwarder implements View.OnClickListener {
    /**
     * host is final, so each listener stays tied to the holder it was created with.
     */
    public final CommonAlbumAdapter.ItemViewHolder host;

    public ItemClickForwarder(CommonAlbumAdapter.ItemViewHolder host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.onItemTap(view);
    }
}
