package com.elrovio.studio.sticker;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Sticker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class StickerSortComparator<T> implements Comparator {
    public static final StickerSortComparator INSTANCE;

    static {
        AnrTracer.recordExit(38755);
        INSTANCE = new StickerSortComparator();
        AnrTracer.recordEnter(38755);
    }

    public final int compareStickerSort(Sticker o1, Sticker o2) {
        AnrTracer.recordExit(38754);
        int t = Intrinsics.compare(o1.getStickerSort(), o2.getStickerSort());
        AnrTracer.recordEnter(38754);
        return t;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        AnrTracer.recordExit(38753);
        int compareStickerSort = compareStickerSort((Sticker) obj, (Sticker) obj2);
        AnrTracer.recordEnter(38753);
        return compareStickerSort;
    }
}
