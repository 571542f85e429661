package com.elrovio.studio.sticker;

import com.elrovio.util.ListChangeHelper;
import com.elrovio.util.ListDiffUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;


import java.util.List;

public final class GroupChangeListener implements ListDiffUtils.ListChangeListener {
    GroupChangeListener() {
    }

    // Writes the diffed groups back to the repository; inserted groups are stamped with the current time.
    public void onGroupsChanged(@org.jetbrains.annotations.Nullable List<StickerGroup> insert, @org.jetbrains.annotations.Nullable List<StickerGroup> update, @org.jetbrains.annotations.Nullable List<StickerGroup> remove, @org.jetbrains.annotations.Nullable List<StickerGroup> remain) {
        AnrTracer.recordExit(2287);
        if (insert != null) {
            if (!insert.isEmpty()) {
                long currentTimeMillis = System.currentTimeMillis();
                for (StickerGroup it : insert) {
                    it.setLocalInsertTime(currentTimeMillis);
                }
                StickerConfig.INSTANCE.setHasNewContent(true);
            }
            StickerRepository.INSTANCE.insertGroups(insert);
        }
        if (update != null) {
            StickerRepository.INSTANCE.updateGroups(update);
        }
        if (remove != null) {
            StickerRepository.INSTANCE.deleteGroups(remove);
        }
        if (remain != null) {
            StickerRepository.INSTANCE.updateGroups(remain);
        }
        AnrTracer.recordEnter(2287);
    }

    @Override
    public void handlePartialChange(Object o, Object o2, Object o3) {
        ListChangeHelper.defaultPartialChange(this, o, o2, o3);
    }

    @Override
    public void handleChange(Object o, Object o2, Object o3, Object o4) {
        AnrTracer.recordExit(2287);
        onGroupsChanged((List) o, (List) o2, (List) o3, (List) o4);
        AnrTracer.recordEnter(2287);
    }
}
