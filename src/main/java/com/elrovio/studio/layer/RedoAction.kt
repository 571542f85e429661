/*
 * Redo step: takes the next mask bitmap from the layer's history, puts it in the gesture handler
 * and schedules a redraw of the layer view.
 */
package com.elrovio.studio.layer

import android.graphics.Bitmap

/**
 * 重做操作
 */
internal class RedoAction(private val owner: PaintMaskLayer.StackAction) : () -> Unit {
    override fun invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35852)
        `invoke$instrumentation`()
        com.renvozo.library.appcia.anr.AnrTracer.exit(35852)
    }

    fun `invoke$instrumentation`() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35853)
        val maskCache = owner.layer.history.redo() as Bitmap?
        maskCache?.run {
            owner.layer.gestureHandler.setBitmap(maskCache)
            // postInvalidate may be called off the UI thread; the redraw is queued there.
            owner.layer.getLayerView().postInvalidate()
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35853)
    }
}
