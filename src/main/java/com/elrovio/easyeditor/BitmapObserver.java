package com.elrovio.easyeditor;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

/**
 * Observer for the source bitmap. The cast throws ClassCastException if the value is not a Bitmap.
 */
public final /* synthetic */ class BitmapObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ BitmapObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * A null value passes the cast and reaches resetModifyState as null.
     */
    public final void onChanged(Object obj) {
        this.activity.resetModifyState((Bitmap) obj);
    }
}
