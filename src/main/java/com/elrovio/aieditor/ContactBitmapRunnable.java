/*
 * Holds a bitmap and, when run, hands it to EffectContactView.setBitmap, so the call can be
 * deferred to whichever thread runs it.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;

public final class ContactBitmapRunnable implements Runnable {
    public final EffectContactView view;
    public final Bitmap bitmap;

    public ContactBitmapRunnable(EffectContactView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.view.setBitmap(this.bitmap);
    }
}
