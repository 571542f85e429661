package com.elrovio.studio.function

import com.elrovio.camera.newrender.renderproxy.RtEffectConfig
import com.elrovio.studio.processor.BaseEffectProcessor
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.SoftFocusEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Smooth panel of the studio: its slider sets the strength of the selected face, which the soft
 * focus pass (SoftFocusEffect: blur, face colour, contrast and sharpen of the skin) draws over the
 * picture.
 */
class SmoothFragment : SliderPanelFragment<RenderProxyEffect<SoftFocusEffect>>(SubModuleEnum.Smooth) {

    override fun createProcessor() = RenderProxyEffect(SoftFocusEffect(RtEffectConfig.EASY_EDITOR_PATH))

    override fun setAlpha(processor: RenderProxyEffect<SoftFocusEffect>, alpha: Float) {
        processor.renderProxy.effectAlpha = alpha
    }

    override fun onProcessorAdded(processor: RenderProxyEffect<SoftFocusEffect>) = putFaceData(processor, true)

    companion object {
        /** The panel's processor, which the manual paint pass (SmoothPaintEffect) renders with. */
        @JvmStatic
        fun getBaseProcessor(fragment: SmoothFragment): BaseEffectProcessor? = fragment.processor
    }
}
