package com.elrovio.studio.sticker;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class CategorySortComparator<T> implements Comparator {
    public static final CategorySortComparator INSTANCE;

    static {
        AnrTracer.recordExit(8448);
        INSTANCE = new CategorySortComparator();
        AnrTracer.recordEnter(8448);
    }

    public final int compareCategorySort(StickerCategory o1, StickerCategory o2) {
        AnrTracer.recordExit(8447);
        int t = Intrinsics.compare(o1.getCategorySort(), o2.getCategorySort());
        AnrTracer.recordEnter(8447);
        return t;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        AnrTracer.recordExit(8446);
        int compareCategorySort = compareCategorySort((StickerCategory) obj, (StickerCategory) obj2);
        AnrTracer.recordEnter(8446);
        return compareCategorySort;
    }
}
