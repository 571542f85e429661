package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.databinding.ItemStickerCustomLayoutBinding;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0016\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0013"}, d2 = {"Lcom/elrovio/studio/sticker/g;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/sticker/f;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class CustomStickerViewHolder extends ItemViewHolder<CustomStickerItem> {
    public CustomStickerViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_sticker_custom_layout);
        ((ViewDataBinding) ItemStickerCustomLayoutBinding.bindView(this.itemView)).executePendingBindings();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout rootLayout = (FrameLayout)itemView.findViewById(ResID.flRoot);
        SpaceItemDecoration.Companion decoration = SpaceItemDecoration.COMPANION;
        ViewUtils2.setWidth(rootLayout, decoration.getSize());
        itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout root = (FrameLayout)itemView.findViewById(ResID.flRoot);
        ViewUtils2.setHeight(root, decoration.getSize());
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<CustomStickerItem> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(15545);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        itemView.setTag("custom");
        AnrTracer.recordEnter(15545);
    }
}
