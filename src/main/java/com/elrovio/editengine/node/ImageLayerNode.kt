package com.elrovio.editengine.node

import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.EffectChain
import com.elrovio.editengine.GLEraserRender
import com.elrovio.editengine.HwTexture
import com.elrovio.editengine.LayerNode
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.bean.ImageLayerInfo

/**
 * The render node of a picture layer (sticker, doodle, picture): its texture, the effects run on
 * it and the alpha it is drawn with.
 */
class ImageLayerNode(private val engine: EditEngine, var layerInfo: ImageLayerInfo) : LayerNode() {

    val effectChain = EffectChain()

    /** The layer's texture and framebuffer. */
    var fboHolder: HwTexture? = null

    /** The eraser working on this layer while the eraser panel is open. */
    var eraserRender: GLEraserRender? = null

    /** The layer's texture, the same as fboHolder. */
    val texture: HwTexture?
        get() = fboHolder

    private var drawAlpha = 1f

    fun setAlpha(alpha: Float) {
        drawAlpha = alpha
    }

    fun getAlpha(): Float = drawAlpha

    /** The layer's picture after its effects, from the last render. */
    var outputFbo: RenderTarget? = null

    /** Loads the layer's picture from its texture path through the engine's texture cache. */
    override fun init() {
        fboHolder = engine.textureCache.obtainTexture(layerInfo.texturePath)
    }

    override fun release() {
        engine.textureCache.recycleTexture(fboHolder)
        fboHolder = null
    }

    /**
     * Runs the effect chain on the layer's texture and keeps the result in outputFbo (the
     * pipeline takes it as its input when this is the first node); the canvas passes on as it is.
     */
    override fun render(input: RenderTarget, output: RenderTarget): RenderTarget {
        outputFbo = effectChain.process(fboHolder?.fbo)
        return input
    }
}
