/*
 * Undo step: asks the layer's history for a mask bitmap and shows it, or clears the mask when none
 * comes back, then redraws.
 */
package com.elrovio.studio.layer

import android.graphics.Bitmap

/**
 * 撤销操作
 */
internal class UndoAction(private val owner: PaintMaskLayer.StackAction) : () -> Unit {
    override fun invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33335)
        `invoke$instrumentation`()
        com.renvozo.library.appcia.anr.AnrTracer.exit(33335)
    }

    fun `invoke$instrumentation`() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33336)
        val maskCache = owner.layer.history.undo() as Bitmap?
        if (maskCache == null) {
            owner.layer.gestureHandler.clear()
        } else {
            owner.layer.gestureHandler.setBitmap(maskCache)
        }
        // Posted in both branches, so a cleared mask also reaches the screen.
        owner.layer.getLayerView().postInvalidate()
        com.renvozo.library.appcia.anr.AnrTracer.exit(33336)
    }
}
