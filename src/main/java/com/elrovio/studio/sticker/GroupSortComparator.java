package com.elrovio.studio.sticker;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/renvozo/template/bean/StickerGroup;", "kotlin.jvm.PlatformType", "o1", "o2", "", "a", "(Lcom/renvozo/template/bean/StickerGroup;Lcom/renvozo/template/bean/StickerGroup;)I"}, k = 3, mv = {1, 1, 15})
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
