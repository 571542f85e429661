/*
 * Singleton raw Comparator that orders CAImageInfo elements with
 * AlbumImageChecks.compareByDateDesc; passing any other element type throws ClassCastException.
 */
package com.elrovio.mypage.album;

import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.Comparator;

public final class CreateTimeComparator implements Comparator {
    public static final CreateTimeComparator INSTANCE = new CreateTimeComparator();

    private CreateTimeComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        return AlbumImageChecks.compareByDateDesc((CAImageInfo) o, (CAImageInfo) o2);
    }
}
