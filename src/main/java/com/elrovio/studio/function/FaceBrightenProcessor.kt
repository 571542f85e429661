/*
 * Multi-face processor for eye brightening that sets the proxy's alpha from each face's stored
 * strength and feeds it the last effect target.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.FboEffectBase

/**
 * 图片美容--亮眼相关的渲染处理器
 */
class FaceBrightenProcessor(private val fragment: BrightenEyesFragment, n: FboEffectBase) : MultiFaceEffectProcessor<FboEffectBase>(n) {

    override fun applyFaceEffect(renderProxy: FboEffectBase, faceIndex: Int, lastEffectFBOEntity: RenderTarget) {
        renderProxy.updateAlpha(fragment.effectResult.getStrength(faceIndex) / 100f)
        // A strength of 50 gives alpha 0.5 and rebinds the input; a strength of 0 or less skips
        // the rebind.
        if (renderProxy.currentAlpha() > 0) renderProxy.updateInput(lastEffectFBOEntity, renderProxy.inputMode())
    }
}
