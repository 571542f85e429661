package com.elrovio.mypage.album;

import com.elrovio.cloudalbum.bean.CAImageInfo;

/**
 * Runnable that defers loadPreviewImage for one item on the captured holder until it is posted.
 */
public final class LoadImageTask implements Runnable {
    public final CommonAlbumAdapter.ItemViewHolder host;
    public final CAImageInfo item;

    public LoadImageTask(CommonAlbumAdapter.ItemViewHolder host, CAImageInfo item) {
        this.host = host;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.loadPreviewImage(this.item);
    }
}
