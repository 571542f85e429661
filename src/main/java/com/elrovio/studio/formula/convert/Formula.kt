package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A formula's config file: its layers, bottom first, and how the canvas is framed.
 */
@Keep
data class Formula(
    val datas: List<FormulaLayer>?,
    val framing: Framing?
)
