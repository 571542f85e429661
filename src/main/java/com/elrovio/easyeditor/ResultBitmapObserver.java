/*
 * Observer that casts each changed value to Bitmap and hands it to the activity's setRenderBitmap.
 */
package com.elrovio.easyeditor;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

public final /* synthetic */ class ResultBitmapObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ResultBitmapObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        // A value that is not a Bitmap throws ClassCastException, while null passes the cast.
        this.activity.setRenderBitmap((Bitmap) obj);
    }
}
