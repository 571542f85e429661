package com.elrovio.editengine.node

import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.EffectChain
import com.elrovio.editengine.LayerNode
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.bean.FilterLayerInfo

/**
 * The render node of a filter layer: runs its effects over the picture of the layers below it.
 */
class FilterLayerNode(private val engine: EditEngine, var layerInfo: FilterLayerInfo) : LayerNode() {

    val effectChain = EffectChain()

    /**
     * The effects' result when there is one; with no effect the canvas passes on as it is.
     */
    override fun render(input: RenderTarget, output: RenderTarget): RenderTarget {
        val result = effectChain.process(input) ?: return input
        if (result !== input && result !== output) {
            engine.quadRenderer.copy(result, output)
            return output
        }
        return result
    }
}
