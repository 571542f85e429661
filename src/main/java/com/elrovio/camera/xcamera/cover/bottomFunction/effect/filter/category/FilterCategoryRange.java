package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category;

import com.elrovio.beautyfilter.FilterCategory;

/**
 * Where one category's filters stand in the filter panel's list of normal filters: count is the
 * number of normal filters before its first one (its start there), size the number of its own.
 */
public final class FilterCategoryRange {

    private final FilterCategory category;
    private final int count;
    private final int size;

    public FilterCategoryRange(FilterCategory category, int count, int size) {
        this.category = category;
        this.count = count;
        this.size = size;
    }

    public FilterCategory getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }

    /**
     * True when the normal filter at this index (0 = the first normal filter) is one of this
     * category's.
     */
    public boolean containsPosition(int position) {
        return position >= count && position < count + size;
    }
}
