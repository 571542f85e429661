package com.elrovio.studio.layer

import android.content.Context

/**
 * The layer a panel paints a mask on with the finger; the mask overlay can be hidden while the
 * layer still takes the strokes.
 */
class PaintMaskLayer(context: Context) : GestureLayer2(context) {

    fun setMaskVisible(visible: Boolean) {
        getLayerView().alpha = if (visible) 1f else 0f
    }

    fun setMaskAlpha(alpha: Float) {
        getLayerView().alpha = alpha
    }
}
