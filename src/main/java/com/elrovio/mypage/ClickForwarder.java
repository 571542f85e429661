/*
 * Click listener bound to one view at creation; on a click it calls the holder's onItemClick with
 * the stored view first and the clicked view second.
 */
package com.elrovio.mypage;

import android.view.View;

/**
 * 转发点击事件
 */
public final class ClickForwarder implements View.OnClickListener {
    public final PhotoPreviewAdapter.PreviewHolder listener;
    public final View view;

    public ClickForwarder(PhotoPreviewAdapter.PreviewHolder listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        listener.onItemClick(view, v);
    }
}
