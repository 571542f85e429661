package com.elrovio.studio.function.makeup

import com.elrovio.studio.effect.MakeupEffect
import com.elrovio.studio.function.BaseSubFragment

/**
 * Makeup panel of the studio: its result is the makeup effect.
 */
class StudioMakeupFragment : BaseSubFragment<MakeupEffect>() {

    override var effectResult: MakeupEffect = MakeupEffect()
}
