package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * The settings of a formula layer's effect, one field per layer kind.
 */
@Keep
data class EffectParams(
    val background: FormulaBackground?,
    val filter: FormulaFilter?,
    val sticker: FormulaSticker?,
    val text: FormulaText?,
    val picture: FormulaPicture?
)
