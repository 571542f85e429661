package com.elrovio.studio.function

import com.elrovio.studio.effect.FreeEffect

/**
 * Teeth correction panel of the studio; teeth correction needs no purchase, so its result is a free effect.
 */
class TeethCorrectFragment : BaseSubFragment<FreeEffect>() {

    override var effectResult: FreeEffect = FreeEffect()
}
