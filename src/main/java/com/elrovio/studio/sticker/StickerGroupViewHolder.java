/*
 * Renders one sticker group as a thumbnail tile. Each bind chooses the image source from the group
 * id and loads it into ivThumb through GlideProxy, passing edit_sticker_default_icon to
 * drawableResource. It then tags the row view with the group id and shows or hides the ivPayMark
 * badge depending on whether the group is paid material.
 */
package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerGroupViewHolder extends ItemViewHolder<StickerGroup> {
    public StickerGroupViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_group_layout);
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<StickerGroup> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(38135);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        int groupId = item.getData().getGroupId();
        int defaultIcon = R.drawable.edit_sticker_default_icon;
        GlideProxy.GlideRequestBuilder requestBuilder;
        View itemView;
        // Ids -8 and -2 never set a URL. They differ only in the error drawable: the history icon
        // for -8 and the rec icon for -2.
        if(groupId != -8) {
            if(groupId != -2) {
                // Every other id, including 0 and other negative values, loads getGroupThumbnail()
                // as the URL.
                requestBuilder = GlideProxy.withContext(this.context).url(item.getData().getGroupThumbnail()).drawableResource(defaultIcon);
                itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                requestBuilder.intoImageView((ImageView)itemView.findViewById(R.id.ivThumb));
            } else {
                requestBuilder = GlideProxy.withContext(this.context).error(R.drawable.edit_sticker_rec_icon).drawableResource(defaultIcon);
                itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                requestBuilder.intoImageView((ImageView)itemView.findViewById(R.id.ivThumb));
            }
        } else {
            requestBuilder = GlideProxy.withContext(this.context).error(R.drawable.edit_sticker_history_icon).drawableResource(defaultIcon);
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            requestBuilder.intoImageView((ImageView)itemView.findViewById(R.id.ivThumb));
        }

        itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // getGroupId() returns an int, so the stored tag is a boxed Integer.
        // CustomStickerViewHolder uses the String "custom", so the tag's type alone separates the
        // two kinds of row.
        itemView.setTag(item.getData().getGroupId());
        // Both branches are needed because holders are reused. Without hide, a free group bound to
        // a view that last held a paid group would keep showing the badge.
        if(((StickerGroup)item.getData()).isPaidMaterial()) {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView ivPayMark = (ImageView)itemView.findViewById(R.id.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark, "itemView.ivPayMark");
            ViewUtils.show(ivPayMark);
        } else {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView ivPayMark = (ImageView)itemView.findViewById(R.id.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark, "itemView.ivPayMark");
            ViewUtils.hide(ivPayMark);
        }

        AnrTracer.recordEnter(38135);
    }
}
