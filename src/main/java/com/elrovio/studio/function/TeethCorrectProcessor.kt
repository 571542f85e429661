/*
 * Teeth-correction processor: for the face index it is given, it reads that face's stored strength
 * from the fragment's view model and sets it on the render proxy before that face is drawn.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.TeethCorrectRenderProxy

/**
 *
 * 牙齿矫正处理器
 *
 */
class TeethCorrectProcessor(
    private val fragment: TeethCorrectFragment,
    renderProxy: TeethCorrectRenderProxy
) : MultiFaceEffectProcessor<TeethCorrectRenderProxy>(renderProxy) {

    override fun applyFaceEffect(
        renderProxy: TeethCorrectRenderProxy,
        faceIndex: Int,
        lastEffectFBOEntity: RenderTarget
    ) {
        // The strength is looked up by face index, so each face keeps its own value, and it is
        // passed through without scaling.
        val faceData = fragment.teethCorrectViewModel.getStrength(faceIndex)
        renderProxy.setStrength(faceData)
    }

}
