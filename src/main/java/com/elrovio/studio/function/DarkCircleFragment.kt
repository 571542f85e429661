package com.elrovio.studio.function

import com.elrovio.camera.newrender.renderproxy.RtEffectConfig
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.PouchTearEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Dark circles panel of the studio: its slider sets the strength of the selected face, which the
 * pouch and tear-trough removal (PouchTearEffect) draws under the eyes of the picture.
 */
class DarkCircleFragment : SliderPanelFragment<RenderProxyEffect<PouchTearEffect>>(SubModuleEnum.DarkCircles) {

    override fun createProcessor() = RenderProxyEffect(PouchTearEffect(RtEffectConfig.EASY_EDITOR_PATH))

    override fun setAlpha(processor: RenderProxyEffect<PouchTearEffect>, alpha: Float) {
        processor.renderProxy.effectAlpha = alpha
    }

    override fun onProcessorAdded(processor: RenderProxyEffect<PouchTearEffect>) = putFaceData(processor, false)
}
