/*
 * Stateless singleton Comparator that casts both arguments to MakeupEntity and leaves the ordering
 * to MakeupRepository.compareEntities; any other element type throws ClassCastException.
 */
package com.elrovio.camera.makeup;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public static final ItemComparator INSTANCE = new ItemComparator();

    private ItemComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return MakeupRepository.compareEntities((MakeupEntity) obj, (MakeupEntity) obj2);
    }
}
