package com.elrovio.studio.doodle

/** Categories in the order of the online list (categorySort). */
internal class CategorySortComparator : Comparator<DoodleCategory2> {
    override fun compare(first: DoodleCategory2, second: DoodleCategory2) = first.categorySort.compareTo(second.categorySort)
}

/** Pens in their order inside their category (sort). */
internal class DoodleSortComparator : Comparator<DoodleMaterial> {
    override fun compare(first: DoodleMaterial, second: DoodleMaterial) = first.sort.compareTo(second.sort)
}

/** Pens of the All list: by their category's order, then by their order inside it. */
internal class DoodleMapComparator(private val categories: Map<String, DoodleCategory2>) : Comparator<DoodleMaterial> {
    override fun compare(first: DoodleMaterial, second: DoodleMaterial): Int {
        val byCategory = categorySort(first).compareTo(categorySort(second))
        return if (byCategory != 0) byCategory else first.sort.compareTo(second.sort)
    }

    private fun categorySort(doodle: DoodleMaterial) = categories[doodle.categoryId]?.categorySort ?: Int.MAX_VALUE
}

/** Hot pens in their hot order (hotSort). */
internal object HotDoodleComparator : Comparator<DoodleMaterial> {
    override fun compare(first: DoodleMaterial, second: DoodleMaterial) = first.hotSort.compareTo(second.hotSort)
}

/** Premium pens in their premium order (paidSort). */
internal object ShopDoodleComparator : Comparator<DoodleMaterial> {
    override fun compare(first: DoodleMaterial, second: DoodleMaterial) = first.paidSort.compareTo(second.paidSort)
}

/** Favourite pens, the last one made a favourite first. */
internal object DoodleCollectComparator : Comparator<DoodleMaterial> {
    override fun compare(first: DoodleMaterial, second: DoodleMaterial) = second.collectTime.compareTo(first.collectTime)
}
