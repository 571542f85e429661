package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A sticker layer's tint colour ("0x" hex), if any.
 */
@Keep
data class FormulaSticker(
    val color: String?
)
