package com.elrovio.studio.function

import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Wrinkle removal panel of the studio: its result is the strength of the remove-wrinkle function.
 */
class RemoveWrinkleFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.RemoveWrinkle)
}
