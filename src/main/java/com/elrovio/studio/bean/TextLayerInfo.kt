package com.elrovio.studio.bean

import com.elrovio.studio.text.TextGroupParam

/**
 * A text on the canvas, drawn from a text template and the user's style settings.
 */
class TextLayerInfo(var textGroupParam: TextGroupParam) : FocusLayerInfo() {

    /**
     * Places the text again from its relative position after the canvas size changed.
     */
    fun updateLocationWithLayerNode(canvasWidth: Int, canvasHeight: Int) {
        if (width > 0 && height > 0) {
            drawMatrixBox.set(position.toMatrixBox(width, height, canvasWidth, canvasHeight))
        }
    }

    override fun copy(isSameKey: Boolean): FocusLayerInfo {
        return (super.copy(isSameKey) as TextLayerInfo).also {
            it.textGroupParam = textGroupParam.copy()
        }
    }
}
