package com.elrovio.studio.formula.convert

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A text layer's text.
 */
@Keep
data class FormulaText(
    val text: String?
) : Serializable
