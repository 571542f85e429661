package com.elrovio.studio.function

import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Even skin tone panel of the studio: its result is the strength of the evenly function.
 */
class EvenlyFragment : BaseSubFragment<BeautyEffect>() {

    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.Evenly)
}
