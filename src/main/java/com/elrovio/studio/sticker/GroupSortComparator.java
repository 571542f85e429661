package com.elrovio.studio.sticker;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class GroupSortComparator<T> implements Comparator {
    public static final GroupSortComparator INSTANCE;

    static {
        AnrTracer.recordExit(26485);
        INSTANCE = new GroupSortComparator();
        AnrTracer.recordEnter(26485);
    }

    public final int compareGroupSort(StickerGroup o1, StickerGroup o2) {
        AnrTracer.recordExit(26484);
        int t = Intrinsics.compare(o1.getGroupSort(), o2.getGroupSort());
        AnrTracer.recordEnter(26484);
        return t;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        AnrTracer.recordExit(26483);
        int compareGroupSort = compareGroupSort((StickerGroup) obj, (StickerGroup) obj2);
        AnrTracer.recordEnter(26483);
        return compareGroupSort;
    }
}
