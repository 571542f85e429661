package com.elrovio.studio.function

import com.elrovio.studio.effect.DisperseEffect

/**
 * Dispersion panel of the studio: its result is the dispersion effect.
 */
class DispersionFragment : BaseSubFragment<DisperseEffect>() {

    override var effectResult: DisperseEffect = DisperseEffect()
}
