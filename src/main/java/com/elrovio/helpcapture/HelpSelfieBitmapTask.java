package com.elrovio.helpcapture;

import android.graphics.Bitmap;

/**
 * Holds an anchor view and a bitmap fixed at construction, and when run passes that bitmap to the
 * view's setMaskBitmap, so the call can be scheduled.
 */
public final class HelpSelfieBitmapTask implements Runnable {
    public final HelpSelfieAnchorView anchorView;
    public final Bitmap bitmap;

    public HelpSelfieBitmapTask(HelpSelfieAnchorView helpSelfieAnchorView, Bitmap bitmap) {
        this.anchorView = helpSelfieAnchorView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.anchorView.setMaskBitmap(this.bitmap);
    }
}
