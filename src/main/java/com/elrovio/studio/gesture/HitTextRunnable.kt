/*
 * Runs on the main thread when the hit test reaches a text layer. It hands that layer to the
 * owner's hitTask unless the layer context's activity is dead.
 */
package com.elrovio.studio.gesture

import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.util.AppTools

class HitTextRunnable(
    val layerInfo: FocusLayerInfo,
    val owner: HitAlphaSelectLayerInfoTask,
    val bufferSize: Int,
    val pickWidth: Int,
    val pickHeight: Int
) : Runnable {
    override fun run() {
        if (!AppTools.isActivityDead(owner.gestureLayer.getLayerContext())) {
            owner.hitTask(layerInfo)
        }
    }
}
