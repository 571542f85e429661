/*
 * Orders PictureItem values by ascending zOrder and breaks ties by ascending subOrder.
 */
package com.elrovio.studio

import java.util.Comparator

/**
 * Description: 图片排序规则， 遵循 Z 顺序
 */
class PictureItemPositionComparator : Comparator<PictureItem> {

    override fun compare(o1: PictureItem?, o2: PictureItem?): Int {
        return if (o1 == null || o2 == null) {
            // A null on either side counts as equal.
            0
        } else if (o1.zOrder() == o2.zOrder()) {
            // When zOrder ties, subOrder decides; for example, 1 against 3 gives -1.
            if (o1.subOrder() < o2.subOrder())
                -1
            else if (o1.subOrder() == o2.subOrder())
                0
            else
                1
        } else {
            // A differing zOrder decides alone, whatever the subOrder values are.
            if (o1.zOrder() < o2.zOrder())
                -1
            else
                1
        }
    }
}
