package com.elrovio.studio

import java.util.Comparator

/**
 * Orders indices ascending; equal indices compare as equal.
 */
internal object SortIndexComparator : Comparator<Int> {

    override fun compare(o1: Int, o2: Int): Int {
        // Equal values return 0, so the ordering stays consistent.
        return if (o1 > o2) 1 else if (o1 < o2) -1 else 0
    }
}
