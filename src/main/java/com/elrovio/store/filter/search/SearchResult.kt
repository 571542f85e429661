package com.elrovio.store.filter.search

import com.renvozo.template.bean.Filter
import com.renvozo.template.bean.FilterGroup

/**
 * What one filter-store search found: the groups whose names contain the key and the filters
 * whose old or new names contain it.
 */
class SearchResult {
    val groups: MutableList<FilterGroup> = arrayListOf()
    val filters: MutableList<Filter> = arrayListOf()
}
