package com.elrovio.studio

/**
 * A picture placed on the canvas, as the picture comparators sort it: by the order it was added
 * (orderIndex), or by its z order and, within one z order, its sub order.
 */
interface PictureItem {

    fun orderIndex(): Int

    fun zOrder(): Int

    fun subOrder(): Int
}
