/*
 * Binds the first row of the skin colour list, whose item holds an Integer rather than a preset.
 * It reuses the preset row layout and always shows the none label. The lock badge stays hidden,
 * and the cover shows only when the adapter marks the item checked.
 */
package com.elrovio.studio.function.skincolor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemNewSkinColorBinding;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * The "none" entry ahead of the skin colour presets: picking it takes the skin colour off.
 */
public final class NoneSkinColorViewHolder extends ItemViewHolder<Integer> {

    private final ItemNewSkinColorBinding viewBinding;

    public NoneSkinColorViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_new_skin_color);
        this.viewBinding = ItemNewSkinColorBinding.bind(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, Item<Integer> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        viewBinding.tvName.setText(R.string.none_effect);
        viewBinding.ivRight.setVisibility(View.GONE);
        // A null item counts as unchecked, so no cover is shown.
        viewBinding.vIvCoverMask.setVisibility(item != null && item.isChecked() ? View.VISIBLE : View.GONE);
    }
}
