package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * Where a formula layer sits: its size, flips, centre relative to the canvas, width ratio and
 * rotation, and the crop of a picture layer.
 */
@Keep
data class Position(
    val width: Int,
    val height: Int,
    val flipX: Boolean,
    val flipY: Boolean,
    val centerX: Float,
    val centerY: Float,
    val widthRatio: Float,
    val rotate: Float,
    val cropInfo: CropInfo?
)
