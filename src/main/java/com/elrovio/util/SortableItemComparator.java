package com.elrovio.util;

import com.elrovio.util.common.SortableItem;

import java.util.Comparator;

/**
 * A SortableItem comparator
 */
public final class SortableItemComparator implements Comparator<Object> {
    /**
     * Shared stateless instance. Both arguments must be SortableItem or the casts throw, and the
     * order is whatever onSortCompare returns.
     */
    public static final SortableItemComparator INSTANCE = new SortableItemComparator();

    private SortableItemComparator() {

    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SortableItem) obj).onSortCompare((SortableItem) obj2);
    }
}
