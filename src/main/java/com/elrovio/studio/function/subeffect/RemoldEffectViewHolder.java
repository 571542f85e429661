package com.elrovio.studio.function.subeffect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.beautyplus.databinding.ItemStudioSubEffectBinding;
import com.elrovio.studio.effect.remold.RemoldEnum;
import com.elrovio.studio.effect.remold.RemoldEntity;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;


import java.util.List;

public final class RemoldEffectViewHolder extends ItemViewHolder<RemoldEntity> {
    private final ItemStudioSubEffectBinding viewBinding;

    public RemoldEffectViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_studio_sub_effect);
        this.viewBinding = ItemStudioSubEffectBinding.from(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, Item<RemoldEntity> item, List<Object> payloads) {
        AnrTracer.enter(4739);
        super.onBindViewHolder(position, item, payloads);
        RemoldEnum remoldType = item.getData().getRemoldTypeEnum();
        this.viewBinding.icon.setText(remoldType.getIconFontRes());
        if (item.isChecked()) {
            this.viewBinding.icon.setTextColor((int) 4294662534L);
            this.viewBinding.label.setTextColor((int) 4294662534L);
        } else {
            this.viewBinding.icon.setTextColor((int) 4281545523L);
            this.viewBinding.label.setTextColor((int) 4281545523L);
        }
        // The point marker is only shown for effects that have a non-zero strength
        if (item.getData().getAlpha() == 0.0f) {
            View view = this.viewBinding.vPoint;
            ViewUtils.hide(view);
        } else {
            View view2 = this.viewBinding.vPoint;
            ViewUtils.show(view2);
        }
        this.viewBinding.label.setText(remoldType.getNameRes());
        AnrTracer.exit(4739);
    }

    public final ItemStudioSubEffectBinding getViewBinding() {
        AnrTracer.enter(4738);
        ItemStudioSubEffectBinding itemStudioSubEffectBinding = this.viewBinding;
        AnrTracer.exit(4738);
        return itemStudioSubEffectBinding;
    }
}
