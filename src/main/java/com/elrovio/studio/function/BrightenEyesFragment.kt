package com.elrovio.studio.function

import com.elrovio.studio.remold.EyeBrightEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Brighten eyes panel of the studio: its slider sets the strength of the selected face, which the
 * face brighten processor (FaceBrightenProcessor over the eye brightening pass, EyeBrightEffect)
 * draws on the picture's eyes.
 */
class BrightenEyesFragment : SliderPanelFragment<FaceBrightenProcessor>(SubModuleEnum.EyeBrightness) {

    /**
     * The panel's processor, once the panel is prepared.
     */
    val brightenEyeProcessor: FaceBrightenProcessor?
        get() = processor

    override fun createProcessor(): FaceBrightenProcessor {
        val target = studioViewModel.effectTarget
        return FaceBrightenProcessor(this, EyeBrightEffect(target.width, target.height))
    }

    override fun setAlpha(processor: FaceBrightenProcessor, alpha: Float) {
        processor.renderProxy.updateAlpha(alpha)
    }
}
