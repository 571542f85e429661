/*
 * Passes the layer's points and current mask, with null strength, to the editor, then on the main
 * thread installs the given bitmap as the new mask and redraws.
 */
package com.elrovio.studio.layer

import android.graphics.Bitmap
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils

internal class StopSingleFingerPostTask(private val bitmap: Bitmap,private val layer: DeFocusLayer) : Function0<Unit> {
    override fun invoke() {
        try {
            layer.editor.addPoints(layer.points, false, false, layer.maskBitmap, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MainThreadUtils.runOnMainThread(Runnable {
            // The mask swap and redraw are skipped once the activity is dead.
            if (AppTools.isActivityDead(layer.activity)) {
                return@Runnable
            }
            layer.maskBitmap = bitmap
            layer.canvasView.postInvalidate()
            layer.refreshLayer()
        })

    }
}
