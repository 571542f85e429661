package com.elrovio.studio.function.background;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextTabViewHolder extends ItemViewHolder<Integer> {
    public TextTabViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_text_tab);
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void onBindViewHolder(int position, @Nullable Item<Integer> item, @Nullable List<Object> payloads) {
        Integer data;
        AnrTracer.begin(753);
        super.onBindViewHolder(position, item, payloads);
        if (!(item == null || (data = item.getData()) == null)) {
            int intValue = data.intValue();
            // Mask 6 with null leaves both color arguments at their defaults
            BoldTextView.setTabSelect$default((BoldTextView) this.itemView.findViewById(R.id.tvName), item.isChecked(), 0, 0, 6, null);
            BoldTextView boldTextView = (BoldTextView) this.itemView.findViewById(R.id.tvName);
            Intrinsics.checkExpressionValueIsNotNull(boldTextView, "itemView.tvName");
            boldTextView.setText(ViewUtils.getString(intValue));
        }
        AnrTracer.end(753);
    }
}
