package com.elrovio.studio.function

import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * AI beauty panel of the studio: its result is the strength of the AI beauty function.
 */
class AIBeautyFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.AiBeauty)
}
