package com.elrovio.studio.function.ar

import com.elrovio.studio.effect.ArEffect
import com.elrovio.studio.function.BaseSubFragment

/**
 * AR panel of the studio: its result is the AR effect.
 */
class StudioArFragment : BaseSubFragment<ArEffect>() {

    override var effectResult: ArEffect = ArEffect()
}
