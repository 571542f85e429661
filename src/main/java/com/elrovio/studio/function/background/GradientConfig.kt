package com.elrovio.studio.function.background

import androidx.annotation.Keep

/**
 * The gradient a gradient material draws, as its config file gives it: the gradient type, the
 * start and end points, the colours and where each colour sits (0 to 1).
 */
@Keep
data class GradientConfig(
    val type: Int,
    val startPoint: FloatArray,
    val endPoint: FloatArray,
    val colors: IntArray,
    val locations: FloatArray
)
