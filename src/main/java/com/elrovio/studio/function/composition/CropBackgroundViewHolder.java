/*
 * Shows one CropEnum option as a list row. The constructor inflates the background crop layout
 * through the base holder and wraps it in a binding. bind then fills the row's icon and title from
 * the enum and colors both by the item's checked state.
 */
package com.elrovio.studio.function.composition;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.IconTextBindingBase;
import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CropBackgroundViewHolder extends ItemViewHolder<CropEnum> {

    /**
     * Created once in the constructor from itemView and reused by every bind call.
     */
    private final IconTextBindingBase binding;

    public CropBackgroundViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_studio_background_crop_select);
        this.binding = IconTextBindingBase.bindView(this.itemView);
    }

    @Override // com.elrovio.widget.adapter.ItemViewHolder
    public void bind(int position, @NotNull Item<CropEnum> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15188);
        super.bind(position, item, payloads);
        TextView textView = this.binding.iconView;
        // The icon is shown as text: setText receives the enum's icon resource id rather than a
        // drawable.
        textView.setText(item.getData().getIconFontRes());
        // Checked and unchecked rows each get one fixed color, applied to icon and title alike so
        // the two never differ. The payloads are only passed to the base class and are not read
        // here, so every bind resets text and color on the whole row.
        if (item.isChecked()) {
            this.binding.iconView.setTextColor(-304762);
            this.binding.titleView.setTextColor(-304762);
        } else {
            this.binding.iconView.setTextColor(-13421773);
            this.binding.titleView.setTextColor(-13421773);
        }
        TextView textView2 = this.binding.titleView;
        textView2.setText(item.getData().getNameRes());
        com.renvozo.library.appcia.anr.AnrTracer.exit(15188);
    }

    public final IconTextBindingBase getBinding() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15187);
        IconTextBindingBase iconTextBindingBase = this.binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15187);
        return iconTextBindingBase;
    }
}
