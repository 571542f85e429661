package com.elrovio.mypage.album;

import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.Comparator;

/**
 * Despite its name this orders by AlbumImageChecks.compareByDateDesc; elements must be
 * CAImageInfo.
 */
public final class NameComparator implements Comparator {
    public static final NameComparator INSTANCE = new NameComparator();

    private NameComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        return AlbumImageChecks.compareByDateDesc((CAImageInfo) o, (CAImageInfo) o2);
    }
}
