package com.elrovio.studio.sticker

/**
 * The "custom sticker" entry at the head of the sticker grid (the user's own cut-outs); it
 * carries no data of its own.
 */
class CustomStickerItem
