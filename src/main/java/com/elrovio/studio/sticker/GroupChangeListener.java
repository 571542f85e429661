package com.elrovio.studio.sticker;

import com.elrovio.util.ListChangeHelper;
import com.elrovio.util.ListDiffUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Metadata;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001JO\u0010\t\u001a\u00020\b2\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u00022\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u00022\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u00022\u000e\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"com/elrovio/studio/sticker/StickerManager$g", "Lcom/elrovio/util/o1$c;", "", "Lcom/renvozo/template/bean/StickerGroup;", "insert", "update", "remove", "remain", "Lcotlin/t1;", "a", "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
