/*
 * Works like StopSingleFingerBitmapTask but passes true as the first boolean to addPoints; the
 * layer is refreshed whether or not the editor call throws.
 */
package com.elrovio.studio.layer

import android.graphics.Bitmap

internal class StopSingleFingerFlagTask(private val bitmap: Bitmap, private val layer: DeFocusLayer) : Function0<Unit> {
    override fun invoke() {
        try {
            layer.editor.addPoints(layer.points, true, false, bitmap, layer.config.strength)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        layer.refreshLayer()
    }
}
