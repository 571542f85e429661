package com.elrovio.studio.sticker

/**
 * The author line shown above a sticker group; an empty author shows the default name.
 */
data class AuthorStickerData(val author: String?)
