/*
 * Orders PictureItem values by ascending orderIndex; for example, 2 against 5 gives -1.
 */
package com.elrovio.studio

import java.util.Comparator

/**
 * Description: 图片排序规则，升序
 */
class PictureItemAscComparator : Comparator<PictureItem> {

    override fun compare(o1: PictureItem?, o2: PictureItem?) =
        if (o1 == null || o2 == null) {
            // A null on either side reports equality instead of throwing.
            0
        } else if (o1.orderIndex() < o2.orderIndex()) {
            -1
        } else if (o1.orderIndex() > o2.orderIndex()) {
            1
        } else {
            0
        }
}
