/*
 * Orders two CAImageInfo objects by delegating to PhotoPreviewAdapter.compareByPosition with the
 * list captured at construction; any other argument type throws ClassCastException.
 */
package com.elrovio.mypage;

import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.Comparator;
import java.util.List;

public final class ImageInfoComparator implements Comparator {
    public final List items;

    public ImageInfoComparator(List items) {
        this.items = items;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return PhotoPreviewAdapter.compareByPosition(items, (CAImageInfo) lhs, (CAImageInfo) rhs);
    }
}
