package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * The crop of a picture layer: its shape type (1, 2, 3) and the flips of the picture inside it.
 */
@Keep
data class CropInfo(
    val type: Int,
    val flipX: Boolean,
    val flipY: Boolean
)
