/*
 * Multi-face processor for oil cleaning that sets the clean-oil proxy's strength for each face
 * from the fragment's face configuration.
 */
package com.elrovio.studio.function

import com.elrovio.camera.newrender.renderproxy.RenderProxy
import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.processor.MultiFaceEffectProcessor
import com.elrovio.studio.remold.CleanOilRenderProxy

/**
 * 去油相关的渲染器
 */
class FaceCleanOilProcessor(private val fragment: CleanOilFragment, n: RenderProxy) : MultiFaceEffectProcessor<CleanOilRenderProxy>(n) {

    override fun applyStrength(renderProxy: CleanOilRenderProxy, faceIndex: Int, lastEffectFBOEntity: RenderTarget) {
        // A face value of 60 becomes strength 0.6; the last effect target is not used here.
        renderProxy.updateStrength(fragment.faceConfig.getValueInFace(faceIndex) / 100f)
    }

}
