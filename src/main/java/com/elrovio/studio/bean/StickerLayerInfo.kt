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
}
