package com.elrovio.studio.sticker;

import com.elrovio.util.ListChangeHelper;
import com.elrovio.util.ListDiffUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerCategory;


import java.util.List;

public final class CategoryChangeListener implements ListDiffUtils.ListChangeListener {
    CategoryChangeListener() {
    }

    // Writes the diffed categories back to the repository; any insert raises the new-content flag.
    public void onChanged(@org.jetbrains.annotations.Nullable List<StickerCategory> insert, @org.jetbrains.annotations.Nullable List<StickerCategory> update, @org.jetbrains.annotations.Nullable List<StickerCategory> remove, @org.jetbrains.annotations.Nullable List<StickerCategory> remain) {
        AnrTracer.recordExit(35468);
        if (insert != null) {
            if (!insert.isEmpty()) {
                StickerConfig.INSTANCE.setHasNewContent(true);
            }
            StickerRepository.INSTANCE.insertCategories(insert);
        }
        if (update != null) {
            StickerRepository.INSTANCE.updateCategories(update);
        }
        if (remove != null) {
            StickerRepository.INSTANCE.deleteCategories(remove);
        }
        if (remain != null) {
            StickerRepository.INSTANCE.updateCategories(remain);
        }
        AnrTracer.recordEnter(35468);
    }

    @Override
    public void handlePartialChange(Object o, Object o2, Object o3) {
        ListChangeHelper.defaultPartialChange(this, o, o2, o3);
    }

    @Override
    public void handleChange(Object o, Object o2, Object o3, Object o4) {
        AnrTracer.recordExit(35468);
        onChanged((List) o, (List) o2, (List) o3, (List) o4);
        AnrTracer.recordEnter(35468);
    }
}
