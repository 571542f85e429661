package com.elrovio.studio.sticker;

import android.util.SparseArray;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\n\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003J#\u0010\u0007\u001a\u00020\u00062\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t\u00b8\u0006\n", d2 = {"com/elrovio/studio/sticker/StickerManager$b", "Ljava/util/Comparator;", "Lcom/renvozo/template/bean/StickerGroup;", "Lcotlin/Comparator;", "o1", "o2", "", "a", "(Lcom/renvozo/template/bean/StickerGroup;Lcom/renvozo/template/bean/StickerGroup;)I", "app_googleplayRelease", "com/elrovio/studio/sticker/StickerManager$combineData$6$2"}, k = 1, mv = {1, 1, 15})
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
