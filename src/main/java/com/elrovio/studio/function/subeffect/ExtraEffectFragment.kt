package com.elrovio.studio.function.subeffect

import com.elrovio.studio.effect.remold.RemoldEffect
import com.elrovio.studio.function.BaseSubFragment

/**
 * Sub effect panel of the studio (the remold items of this package): its result is the remold effect.
 */
class ExtraEffectFragment : BaseSubFragment<RemoldEffect>() {

    override var effectResult: RemoldEffect = RemoldEffect()
}
