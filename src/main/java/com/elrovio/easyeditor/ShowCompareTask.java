/*
 * Runnable that passes the Bitmap captured at construction to the activity's showCompareFragment
 * each time it runs.
 */
package com.elrovio.easyeditor;

import android.graphics.Bitmap;

public final /* synthetic */ class ShowCompareTask implements Runnable {
    public final /* synthetic */ EasyEditorActivity activity;
    /**
     * Set once in the constructor, so every run shows this same Bitmap.
     */
    public final /* synthetic */ Bitmap bitmap;

    public /* synthetic */ ShowCompareTask(EasyEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.activity.showCompareFragment(this.bitmap);
    }
}
