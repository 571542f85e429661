package com.elrovio.studio.function.background

import android.graphics.Bitmap

internal class BitmapBackgroundRunnable(
    private val outer: BackgroundTextureLambda,
    private val bitmap: Bitmap
) : Runnable {

    /**
     * Must run on the main thread because it touches the picker view. The bitmap is given before
     * refresh, and picking is enabled only after both.
     */
    override fun run() {
        outer.viewCreated.fragment.colorPickerLayer.setBitmap(bitmap)
        outer.viewCreated.fragment.colorPickerLayer.refresh()
        outer.viewCreated.fragment.colorPickerLayer.setPickerEnabled(true)
    }
}
