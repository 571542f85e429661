/*
 * Describes a serializable background texture and picks a PorterDuff blend mode for a tint color
 * from its brightness; equality and hashing use only the id.
 */
package com.elrovio.studio.function.background

import android.graphics.PorterDuff
import androidx.annotation.Keep
import android.annotation.SuppressLint as LintSuppress
import java.io.Serializable

@Keep
data class BackgroundTexture(
    val id: String,
    val alpha: Float,
    val blend: String,
    val darkBlend: String?,
    val lightBlend: String?,
    val whiteBlend: String?,
    val blackBlend: String?,
    val isPaid: Boolean,
    val isInternal: Boolean,
    val path: String
): Serializable {
    fun getBlendMode(color: Int? = 0xFF888888.toInt()): PorterDuff.Mode? {
        if (color == null) {
            return null
        }
        // weighted brightness of the color's RGB channels
        val value =
            0.299f * ((color and 0xFF0000) shr 16) + 0.578f * ((color and 0xFF00) shr 8) + 0.114f * (color and 0xFF)
        // Exact white or black uses its own blend when set; otherwise brightness above 205 picks
        // lightBlend, below 50 darkBlend, and a null choice falls back to blend. The default
        // 0xFF888888 has 136 per channel, about 134.8, so it uses blend.
        val currentBlend = when {
            color == 0xFFFFFFFF.toInt() && whiteBlend != null -> whiteBlend
            color == 0xFF000000.toInt() && blackBlend != null -> blackBlend
            value > 205 -> lightBlend
            value < 50 -> darkBlend
            else -> null
        } ?: blend
        // Unrecognized names give null; softlight also maps to OVERLAY.
        return when (currentBlend) {
            "screen" -> PorterDuff.Mode.SCREEN
            "multiply" -> PorterDuff.Mode.MULTIPLY
            "softlight","overlay" -> PorterDuff.Mode.OVERLAY
            else -> null
        }
    }
    @LintSuppress("MissingBraces")
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is BackgroundTexture && this.id == other.id
    }
    override fun hashCode(): Int = id.hashCode()
}
