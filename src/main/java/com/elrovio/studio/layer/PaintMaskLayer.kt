package com.elrovio.studio.layer

import android.content.Context
import com.elrovio.beautymain.widget.gesturewidget.GestureHandler

/**
 * The layer a panel paints a mask on with the finger; the mask overlay can be hidden while the
 * layer still takes the strokes.
 */
class PaintMaskLayer(context: Context) : GestureLayer2(context) {

    /** Holds the painted mask bitmap. */
    val gestureHandler = GestureHandler()

    fun setMaskVisible(visible: Boolean) {
        getLayerView().alpha = if (visible) 1f else 0f
    }

    fun setMaskAlpha(alpha: Float) {
        getLayerView().alpha = alpha
    }
}
