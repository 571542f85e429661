package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A filter layer's strength, 0 to 1.
 */
@Keep
data class FormulaFilter(
    val alpha: Float
)
