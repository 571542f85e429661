/*
 * Takes the four lists a sticker list diff produces and writes each to the database through
 * StickerRepository. The untyped handleChange entry hands its arguments to onChanged, and partial
 * changes go to ListChangeHelper along with this listener.
 */
package com.elrovio.studio.sticker;

import com.elrovio.util.ListChangeHelper;
import com.elrovio.util.ListDiffUtils;
import com.renvozo.template.bean.Sticker;


import java.util.List;

public final class StickerDiffListener implements ListDiffUtils.ListChangeListener {
    /**
     * The constructor is package-private, so only code in this package can create the listener.
     */
    StickerDiffListener() {
    }

    // Writes the diffed stickers back to the repository.
    public void onChanged(@org.jetbrains.annotations.Nullable List<Sticker> insert, @org.jetbrains.annotations.Nullable List<Sticker> update, @org.jetbrains.annotations.Nullable List<Sticker> remove, @org.jetbrains.annotations.Nullable List<Sticker> remain) {
        // A null list skips its step. The steps run in this order: insert, update, delete, then
        // remain.
        if (insert != null) {
            StickerRepository.INSTANCE.insertStickers(insert);
        }
        if (update != null) {
            StickerRepository.INSTANCE.updateStickers(update);
        }
        if (remove != null) {
            StickerRepository.INSTANCE.deleteStickers(remove);
        }
        if (remain != null) {
            // Stickers that the diff left unchanged are still written, by the same updateStickers
            // call that the updated ones get.
            StickerRepository.INSTANCE.updateStickers(remain);
        }
    }

    @Override
    public void handlePartialChange(Object o, Object o2, Object o3) {
        ListChangeHelper.defaultPartialChange(this, o, o2, o3);
    }

    @Override
    public void handleChange(Object o, Object o2, Object o3, Object o4) {
        // The casts are unchecked. A non-null argument that is not a List throws
        // ClassCastException here, and a null one is skipped in onChanged.
        onChanged((List) o, (List) o2, (List) o3, (List) o4);
    }
}
