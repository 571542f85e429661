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
 * One skin colour preset of the skin colour panel: its name, the lock badge of a preset that
 * needs a purchase, and the cover over the selected one.
 */
public final class SkinColorViewHolder extends ItemViewHolder<SkinColorEntity> {

    private final ItemNewSkinColorBinding viewBinding;

    public SkinColorViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_new_skin_color);
        this.viewBinding = ItemNewSkinColorBinding.bind(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, Item<SkinColorEntity> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        SkinColorEntity data = item == null ? null : item.getData();
        if (data == null) {
            return;
        }
        viewBinding.tvName.setText(data.getName());
        viewBinding.ivRight.setVisibility(data.isLocked() ? View.VISIBLE : View.GONE);
        viewBinding.vIvCoverMask.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }
}
