/*
 * Sends the layer's points, the possibly null bitmap and the configured strength to the editor,
 * then refreshes the layer even when that call throws.
 */
package com.elrovio.studio.layer

import android.graphics.Bitmap

internal class StopSingleFingerBitmapTask(private val bitmap: Bitmap?,private val layer:DeFocusLayer) : Function0<Unit> {
    override fun invoke() {
        try {
            layer.editor.addPoints(layer.points, false, false, bitmap, layer.config.strength)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        layer.refreshLayer()
    }
}
