package com.elrovio.studio.function.background;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J7\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00042\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u0012", d2 = {"Lcom/elrovio/studio/function/background/a;", "Lcom/elrovio/widget/h1/f;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class TextTabViewHolder extends ItemViewHolder<Integer> {
    public TextTabViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_text_tab);
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void onBindViewHolder(int position, @Nullable Item<Integer> item, @Nullable List<Object> payloads) {
        Integer data;
        AnrTracer.begin(753);
        super.onBindViewHolder(position, item, payloads);
        if (!(item == null || (data = item.getData()) == null)) {
            int intValue = data.intValue();
            // Mask 6 with null leaves both color arguments at their defaults
            BoldTextView.setBoldChecked((BoldTextView) this.itemView.findViewById(ResID.tvName), item.isChecked(), 0, 0, 6, null);
            BoldTextView boldTextView = (BoldTextView) this.itemView.findViewById(ResID.tvName);
            Intrinsics.checkExpressionValueIsNotNull(boldTextView, "itemView.tvName");
            boldTextView.setText(ViewUtils.getString(intValue));
        }
        AnrTracer.end(753);
    }
}
