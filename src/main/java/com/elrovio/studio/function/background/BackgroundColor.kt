package com.elrovio.studio.function.background

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A gradient background from the material store: its id, icon and the gradient it draws.
 */
@Keep
data class BackgroundColor(
    val id: String,
    val icon: String,
    val type: Int,
    val isPaid: Boolean,
    val startPoint: FloatArray,
    val endPoint: FloatArray,
    val colors: IntArray,
    val locations: FloatArray
) : Serializable
