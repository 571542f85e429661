package com.elrovio.studio.function.bodyshape

import com.elrovio.studio.effect.bodyshape.BodyShapeEffect
import com.elrovio.studio.function.BaseSubFragment

/**
 * Body shape panel of the studio: its result is the body reshaping effect.
 */
class BodyShapeFragment : BaseSubFragment<BodyShapeEffect>() {

    override var effectResult: BodyShapeEffect = BodyShapeEffect()
}
