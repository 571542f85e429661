package com.elrovio.mypage.album;

import android.view.View;

/**
 * Click listener that forwards every view click to the holder's onCheckClick.
 */
public final class ViewClickForwarder implements View.OnClickListener {
    public final CommonAlbumAdapter.ItemViewHolder host;

    public ViewClickForwarder(CommonAlbumAdapter.ItemViewHolder host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.onCheckClick(view);
    }
}
