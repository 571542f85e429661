package com.elrovio.studio.sticker;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/renvozo/template/bean/m;", "kotlin.jvm.PlatformType", "o1", "o2", "", "a", "(Lcom/renvozo/template/bean/m;Lcom/renvozo/template/bean/m;)I"}, k = 3, mv = {1, 1, 15})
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
