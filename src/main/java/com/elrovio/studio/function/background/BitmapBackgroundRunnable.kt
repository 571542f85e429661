/*
 * Feeds a bitmap to the fragment's color picker layer, redraws it and only then enables picking,
 * which had been disabled in `onViewCreated`.
 */
package com.elrovio.studio.function.background

import android.graphics.Bitmap

internal class BitmapBackgroundRunnable(
    private val fragment: BackgroundFragment,
    private val bitmap: Bitmap
) : Runnable {

    override fun run() {
        fragment.colorPickerLayer.setBitmap(bitmap)
        fragment.colorPickerLayer.refresh()
        fragment.colorPickerLayer.setPickerEnabled(true)
    }
}
