/*
 * Displays one FlipFixRotateEnum action as a row, using the same item_studio_crop_select layout
 * and binding as the crop options. bind fills the icon and name from the enum. Unlike the crop
 * holders, it uses one fixed color whatever the item's checked state, so these rows look the same
 * whether checked or not.
 */
package com.elrovio.studio.function.composition;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStudioCropSelectBinding;
import com.elrovio.studio.effect.FlipFixRotateEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FlipFixRotateViewHolder extends ItemViewHolder<FlipFixRotateEnum> {

    @NotNull
    private final ItemStudioCropSelectBinding binding;

    public FlipFixRotateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_studio_crop_select);
        ItemStudioCropSelectBinding bind = ItemStudioCropSelectBinding.bind(this.itemView);
        this.binding = bind;
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void bind(int position, @NotNull Item<FlipFixRotateEnum> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37268);
        super.bind(position, item, payloads);
        TextView textView = this.binding.iconView;
        textView.setText(item.getData().getIconFontRes());
        // Icon and title get the same color for every item, because isChecked is not consulted
        // here.
        this.binding.iconView.setTextColor(-13421773);
        this.binding.titleView.setTextColor(-13421773);
        TextView textView2 = this.binding.titleView;
        textView2.setText(item.getData().getNameRes());
        com.renvozo.library.appcia.anr.AnrTracer.exit(37268);
    }

    @NotNull
    public final ItemStudioCropSelectBinding getBinding() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37267);
        ItemStudioCropSelectBinding itemStudioCropSelectBinding = this.binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37267);
        return itemStudioCropSelectBinding;
    }
}
