package com.elrovio.studio.sticker;

import android.util.SparseArray;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;

public final class CategoryComparator implements Comparator {
    final ArrayList $groups;
    final SparseArray $categories;

    CategoryComparator(ArrayList arrayList, SparseArray sparseArray) {
        this.$groups = arrayList;
        this.$categories = sparseArray;
    }

    // Orders by category sort; within the same category sort, by group sort.
    public int compareCategoryThenGroupSort(@org.jetbrains.annotations.Nullable StickerGroup o1, @org.jetbrains.annotations.Nullable StickerGroup o2) {
        int t;
        AnrTracer.recordExit(5584);
        if (o1 == null || o2 == null) {
            AnrTracer.recordEnter(5584);
            return 0;
        }
        StickerCategory category1 = (StickerCategory) this.$categories.get(o1.getCategoryId());
        StickerCategory category2 = (StickerCategory) this.$categories.get(o2.getCategoryId());
        if (category1 == null) {
            t = 0;
        } else if (category2 == null) {
            t = 0;
        } else if (category1.getCategorySort() == category2.getCategorySort()) {
            t = Intrinsics.compare(o1.getGroupSort(), o2.getGroupSort());
        } else {
            t = Intrinsics.compare(category1.getCategorySort(), category2.getCategorySort());
        }
        AnrTracer.recordEnter(5584);
        return t;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        AnrTracer.recordExit(5585);
        int compareCategoryThenGroupSort = compareCategoryThenGroupSort((StickerGroup) obj, (StickerGroup) obj2);
        AnrTracer.recordEnter(5585);
        return compareCategoryThenGroupSort;
    }
}
