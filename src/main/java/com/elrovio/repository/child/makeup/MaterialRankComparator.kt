/*
 * Orders MakeupMaterial2 values by ascending sortOrder, with nulls treated as equal to anything.
 */
package com.elrovio.repository.child.makeup

internal object MaterialRankComparator : Comparator<MakeupMaterial2?> {
    private fun compareSortOrder(h: MakeupMaterial2?, h1: MakeupMaterial2?): Int {
        // A null on either side gives 0; sortOrder 2 against 5 gives -1, and equal values give 0.
        return when {
            h == null -> 0
            h1 == null -> 0
            h.sortOrder == h1.sortOrder -> 0
            h.sortOrder < h1.sortOrder -> -1
            else -> 1
        }
    }

    override fun compare(o1: MakeupMaterial2?, o2: MakeupMaterial2?): Int {
        return compareSortOrder(o1, o2)
    }

}
