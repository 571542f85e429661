package com.elrovio.studio.function

import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Elimination pen panel of the studio: its result is a beauty effect of the elimination pen function.
 */
class EliminateFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.EliminationPen)
}
