package com.elrovio.studio.function

import com.elrovio.studio.effect.MosaicEffect

/**
 * Mosaic panel of the studio: its result is the mosaic effect.
 */
class MosaicFragment : BaseSubFragment<MosaicEffect>() {

    override var effectResult: MosaicEffect = MosaicEffect()
}
