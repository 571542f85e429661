package com.elrovio.studio.formula.convert

import androidx.annotation.Keep

/**
 * A formula layer's look: overlay colour ("0x" hex), shadow, and blend mode with its alpha.
 */
@Keep
data class LayerStyle(
    val overlayColor: String?,
    val overlayAlpha: Float,
    val shadowColor: String?,
    val shadowBlur: Float,
    val shadowAlpha: Float,
    val shadowRotate: Float,
    val shadowDistance: Float,
    val blendType: Int,
    val blendAlpha: Float
)
