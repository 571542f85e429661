package com.elrovio.studio.mixlayer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Style of an image layer: the colour mixed over it and its drop shadow. pickMixColor and
 * pickShadowColor are 1 when the colour was chosen, 0 when unset.
 */
@Keep
data class ImageStyleConfig(
    var mixColor: Int = 0,
    var pickMixColor: Int = 0,
    var mixColorAlpha: Int = 100,
    var shadowColor: Int = 0,
    var pickShadowColor: Int = 0,
    var shadowBlur: Int = 0,
    var shadowAlpha: Int = 100,
    var shadowAngle: Int = 0,
    var shadowDistanceFactor: Float = 0f,
    var offsetCenterX: Float = 0f,
    var offsetCenterY: Float = 0f
) : Serializable
