package com.elrovio.studio.function.background

import androidx.annotation.Keep

/**
 * How a texture material is drawn, as its config file gives it: the alpha and the blend mode
 * names (the default one, and those for dark, light, white and black colours).
 */
@Keep
data class TextureConfig(
    val alpha: Float,
    val blend: String,
    val darkBlend: String?,
    val lightBlend: String?,
    val whiteBlend: String?,
    val blackBlend: String?
)
