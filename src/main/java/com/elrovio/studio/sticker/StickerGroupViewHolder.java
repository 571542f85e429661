package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0013"}, d2 = {"Lcom/elrovio/studio/sticker/h;", "Lcom/elrovio/widget/h1/f;", "Lcom/renvozo/template/bean/StickerGroup;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class StickerGroupViewHolder extends ItemViewHolder<StickerGroup> {
    public StickerGroupViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_sticker_group_layout);
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<StickerGroup> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(38135);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        int groupId = ((StickerGroup)item.getData()).getGroupId();
        int defaultIcon = ResDRAWABLE.edit_sticker_default_icon;
        GlideProxy.GlideRequestBuilder requestBuilder;
        View itemView;
        if(groupId != -8) {
            if(groupId != -2) {
                requestBuilder = GlideProxy.withContext(this.context).url(((StickerGroup)item.getData()).getGroupThumbnail()).drawableResource(defaultIcon);
                itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                requestBuilder.intoImageView((ImageView)itemView.findViewById(ResID.ivThumb));
            } else {
                requestBuilder = GlideProxy.withContext(this.context).error(ResDRAWABLE.edit_sticker_rec_icon).drawableResource(defaultIcon);
                itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                requestBuilder.intoImageView((ImageView)itemView.findViewById(ResID.ivThumb));
            }
        } else {
            requestBuilder = GlideProxy.withContext(this.context).error(ResDRAWABLE.edit_sticker_history_icon).drawableResource(defaultIcon);
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            requestBuilder.intoImageView((ImageView)itemView.findViewById(ResID.ivThumb));
        }

        itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        itemView.setTag(((StickerGroup)item.getData()).getGroupId());
        if(((StickerGroup)item.getData()).isPaidMaterial()) {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView ivPayMark = (ImageView)itemView.findViewById(ResID.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark, "itemView.ivPayMark");
            ViewUtils.show(ivPayMark);
        } else {
            itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView ivPayMark = (ImageView)itemView.findViewById(ResID.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark, "itemView.ivPayMark");
            ViewUtils.hide(ivPayMark);
        }

        AnrTracer.recordEnter(38135);
    }
}
