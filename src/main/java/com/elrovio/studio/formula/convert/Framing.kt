package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * How a formula frames the canvas: proportion is the crop ratio code (0 1:1, 1 9:16, 2 4:5,
 * 3 16:9, 4 3:4, 5 2:3, 6 3:2, 7 4:3).
 */
@Keep
data class Framing(
    val proportion: Int?
)
