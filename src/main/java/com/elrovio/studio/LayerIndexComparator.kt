package com.elrovio.studio

import java.util.Comparator

/**
 * Orders indices ascending; never reports two indices as equal.
 */
internal object LayerIndexComparator : Comparator<Int> {

    override fun compare(o1: Int, o2: Int): Int {
        // Equal values return -1, never 0, so ties keep no stable order.
        return if (o1 > o2) 1 else -1
    }
}
