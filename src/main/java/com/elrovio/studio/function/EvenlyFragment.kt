package com.elrovio.studio.function

import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.DodgeBurnEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Even skin tone panel of the studio: its result is the strength of the evenly function. The
 * slider sets the strength of the selected face, which the dodge-and-burn pass (DodgeBurnEffect)
 * draws over the picture.
 */
class EvenlyFragment : SliderPanelFragment<RenderProxyEffect<DodgeBurnEffect>>(SubModuleEnum.Evenly) {

    override fun createProcessor() = RenderProxyEffect(DodgeBurnEffect(null))

    override fun setAlpha(processor: RenderProxyEffect<DodgeBurnEffect>, alpha: Float) {
        processor.renderProxy.effectAlpha = alpha
    }

    override fun onProcessorAdded(processor: RenderProxyEffect<DodgeBurnEffect>) = putFaceData(processor, true)
}
