package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A picture layer: whether it is the picture being edited (main) or one the formula brings.
 */
@Keep
data class FormulaPicture(
    private val main: Boolean
) {
    fun isMain(): Boolean = main
}
