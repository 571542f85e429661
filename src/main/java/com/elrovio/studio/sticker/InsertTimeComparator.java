package com.elrovio.studio.sticker;

import android.util.SparseArray;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;

public final class InsertTimeComparator implements Comparator {
    final ArrayList $groups;
    final SparseArray $categories;

    InsertTimeComparator(ArrayList arrayList, SparseArray sparseArray) {
        this.$groups = arrayList;
        this.$categories = sparseArray;
    }

    // Newest insert time first; equal times fall back to the category sort order.
    public int compareInsertTime(@org.jetbrains.annotations.Nullable StickerGroup o1, @org.jetbrains.annotations.Nullable StickerGroup o2) {
        AnrTracer.recordExit(5340);
        if (o1 == null || o2 == null) {
            AnrTracer.recordEnter(5340);
            return 0;
        } else if (o1.getLocalInsertTime() == o2.getLocalInsertTime()) {
            int t;
            StickerCategory category1 = (StickerCategory) this.$categories.get(o1.getCategoryId());
            StickerCategory category2 = (StickerCategory) this.$categories.get(o2.getCategoryId());
            if (category1 == null) {
                t = 0;
            } else if (category2 == null) {
                t = 0;
            } else {
                t = Intrinsics.compare(category1.getCategorySort(), category2.getCategorySort());
            }
            AnrTracer.recordEnter(5340);
            return t;
        } else if (o1.getLocalInsertTime() > o2.getLocalInsertTime()) {
            AnrTracer.recordEnter(5340);
            return -1;
        } else {
            AnrTracer.recordEnter(5340);
            return 1;
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        AnrTracer.recordExit(5341);
        int compareInsertTime = compareInsertTime((StickerGroup) obj, (StickerGroup) obj2);
        AnrTracer.recordEnter(5341);
        return compareInsertTime;
    }
}
