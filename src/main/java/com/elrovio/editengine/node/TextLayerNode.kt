package com.elrovio.editengine.node

import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.EffectChain
import com.elrovio.editengine.LayerNode
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.bean.TextLayerInfo

/**
 * The render node of a text layer: the effects run on the text, whose result is kept in
 * outputFbo; the canvas passes on as it is.
 */
class TextLayerNode(private val engine: EditEngine, var layerInfo: TextLayerInfo) : LayerNode() {

    val effectChain = EffectChain()

    /** The text after its effects, from the last render. */
    var outputFbo: RenderTarget? = null

    override fun render(input: RenderTarget, output: RenderTarget): RenderTarget {
        outputFbo = effectChain.process(outputFbo)
        return input
    }

    override fun release() {
        engine.fboPool.recycle(outputFbo)
        outputFbo = null
    }
}
