/*
 * Teeth-whitening processor: for the face index it is given, it reads that face's stored strength
 * from the fragment's effect result and sets it on the render proxy.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.TeethWhiteRenderProxy

/**
 *
 * 美牙渲染处理器
 *
 */
class TeethWhiteRenderProcessor(
        private val fragment: TeethWhiteFragment,
        renderProxy: TeethWhiteRenderProxy
) : MultiFaceEffectProcessor<TeethWhiteRenderProxy>(renderProxy) {
    override fun applyFaceEffect(renderProxy: TeethWhiteRenderProxy, faceIndex: Int, lastEffectFBOEntity: RenderTarget) {
        // The stored integer is divided by 100, so a stored strength of 40 becomes 0.4.
        val strength = fragment.effectResult.getStrength(faceIndex).toFloat() / 100f
        renderProxy.setStrength(strength)
    }
}
