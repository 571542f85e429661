/*
 * Supplies the manual clean-oil effect for the paint auto/manual flow by rendering the source
 * target into the max-effect target through a clean-oil proxy set to manual mode.
 */
package com.elrovio.studio.function

import com.elrovio.easyeditor.utils.opengl.RenderTarget
import com.elrovio.studio.layer.PaintMaskLayer
import com.elrovio.studio.processor.EffectProcessor
import com.elrovio.studio.function.automanual.GlPaintAutoManualEffect
import com.elrovio.studio.remold.CleanOilRenderProxy

/**
 * 手动效果
 */
class CleanOilManualStep(private val srcProcessor: EffectProcessor, effectProcessor: EffectProcessor, mask: PaintMaskLayer, private val fragment: CleanOilFragment) : GlPaintAutoManualEffect(effectProcessor, mask) {

    override fun processEffect(srcFBOEntity: RenderTarget, maxEffectFBOEntity: RenderTarget) {
        // A new proxy is built from the manual configuration file on every call.
        val manualCleanOilProgram = CleanOilRenderProxy("rt_effect_config/configuration_beauty_ShinyClean_Manual.plist")
        manualCleanOilProgram.enableManualMode(true)
        manualCleanOilProgram.enableFaceLimit(false)
        // Nothing renders when the fragment has no clean-oil processor; the lambda sets strength
        // 1.0, the same as a face value of 100 in FaceCleanOilProcessor's divide-by-100 scale.
        fragment.cleanOilProcessor?.renderToFBO(srcFBOEntity, maxEffectFBOEntity, manualCleanOilProgram, true) {
            manualCleanOilProgram.updateStrength(1.0f)
        }
    }
}
