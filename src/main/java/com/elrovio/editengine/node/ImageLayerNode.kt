package com.elrovio.editengine.node

import com.elrovio.editengine.EffectChain
import com.elrovio.editengine.GLEraserRender
import com.elrovio.editengine.HwTexture
import com.elrovio.studio.bean.ImageLayerInfo

/**
 * The render node of a picture layer (sticker, doodle, picture): its texture, the effects run on
 * it and the alpha it is drawn with.
 */
class ImageLayerNode(var layerInfo: ImageLayerInfo) {

    val effectChain = EffectChain()

    /** The layer's texture and framebuffer. */
    var fboHolder: HwTexture? = null

    /** The eraser working on this layer while the eraser panel is open. */
    var eraserRender: GLEraserRender? = null

    private var drawAlpha = 1f

    fun setAlpha(alpha: Float) {
        drawAlpha = alpha
    }

    fun getAlpha(): Float = drawAlpha
}
