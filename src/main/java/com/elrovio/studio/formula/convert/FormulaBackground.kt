package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A background layer's colour ("0x" hex).
 */
@Keep
data class FormulaBackground(
    val color: String?
)
