package com.elrovio.studio.function

import com.elrovio.studio.remold.TeethWhiteRenderProxy
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Teeth whitening panel of the studio: its slider sets the strength of the selected face, which
 * the teeth whitening processor (TeethWhiteRenderProcessor over TeethWhiteRenderProxy) draws on
 * the picture's faces.
 */
class TeethWhiteFragment : SliderPanelFragment<TeethWhiteRenderProcessor>(SubModuleEnum.TeethWhiten) {

    override fun createProcessor() = TeethWhiteRenderProcessor(this, TeethWhiteRenderProxy())

    override fun setAlpha(processor: TeethWhiteRenderProcessor, alpha: Float) {
        processor.renderProxy.setStrength(alpha)
    }
}
