package com.elrovio.studio.bean

import com.renvozo.template.bean.Sticker

/**
 * A sticker on the canvas.
 */
class StickerLayerInfo(var sticker: Sticker) : ImageLayerInfo() {
    init {
        texturePath = sticker.getStickerPath(false)
        originTexturePath = texturePath
    }

    /** The picture the layer list shows for the sticker: its own image. */
    val thumbnailPath: String?
        get() = texturePath
}
