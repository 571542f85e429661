package com.elrovio.studio.function.background

import androidx.annotation.Keep
import java.io.Serializable

/**
 * How the background is filled: a gradient of the given type between two points (a pure colour is
 * a gradient of one colour twice). backgroundColor is the store material it came from, if any.
 */
@Keep
data class BackgroundType(
    val type: Int,
    val startPoint: FloatArray,
    val endPoint: FloatArray,
    val colors: IntArray,
    val locations: FloatArray
) : Serializable {
    var backgroundColor: BackgroundColor? = null

    /**
     * The colour when every stop has the same one (a pure colour), else null.
     */
    val pureColor: Int?
        get() = if (colors.isNotEmpty() && colors.all { it == colors[0] }) colors[0] else null
}
