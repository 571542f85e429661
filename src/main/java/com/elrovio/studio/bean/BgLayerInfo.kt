package com.elrovio.studio.bean

import com.elrovio.easyeditor.entity.CropEnum
import com.elrovio.studio.function.background.BackgroundTexture
import com.elrovio.studio.function.background.BackgroundType

/**
 * The canvas background, always the bottom layer: its size follows the chosen crop ratio, and it
 * is filled with a colour, a gradient or a texture.
 */
class BgLayerInfo : BaseLayerInfo() {
    var width: Int = 0
    var height: Int = 0
    var cropEnum: CropEnum = CropEnum.Origin
    var backgroundType: BackgroundType? = null
    var backgroundTexture: BackgroundTexture? = null

    override val isNeedPro: Boolean
        get() = backgroundTexture?.isPaid == true || backgroundType?.backgroundColor?.isPaid == true
}
