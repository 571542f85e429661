/*
 * Builds the fixed custom-sticker tile of the sticker grid. At construction it binds the
 * data-binding layout and makes the flRoot frame a square whose side is the cell size computed by
 * SpaceItemDecoration, so the tile lines up with the grid's cells. Binding only tags the row view
 * with the String "custom", unlike the Integer group id that StickerGroupViewHolder puts on its
 * rows.
 */
package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStickerCustomLayoutBinding;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CustomStickerViewHolder extends ItemViewHolder<CustomStickerItem> {
    public CustomStickerViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_custom_layout);
        ((ViewDataBinding) ItemStickerCustomLayoutBinding.bindView(this.itemView)).executePendingBindings();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout rootLayout = (FrameLayout)itemView.findViewById(R.id.flRoot);
        SpaceItemDecoration.Companion decoration = SpaceItemDecoration.COMPANION;
        // Width and height both take getSize(), so the root is square. If dpToPx(10) returns 30
        // and the short side is 1080 px, both become (1080 - 180) / 5 = 180 px.
        ViewUtils2.setWidth(rootLayout, decoration.getSize());
        itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout root = (FrameLayout)itemView.findViewById(R.id.flRoot);
        ViewUtils2.setHeight(root, decoration.getSize());
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<CustomStickerItem> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(15545);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The same constant tag is written on every bind. It replaces any tag left on the view
        // from an earlier bind.
        itemView.setTag("custom");
        AnrTracer.recordEnter(15545);
    }
}
