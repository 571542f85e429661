/*
 * Binds one CropEnum item into the crop option layout: the icon-font glyph and the name text come
 * from the enum's resources, and the checked state picks the text color. Checked items get a fixed
 * highlight color on both texts and others get white. Both branches set both views, so a recycled
 * holder does not keep the previous item's color.
 */
package com.elrovio.easyeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.IconItemBindingBase;
import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public class CropViewHolder extends ItemViewHolder<CropEnum> {

    private IconItemBindingBase binding;

    public CropViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_ee_crop);
        binding = IconItemBindingBase.bind(itemView);
    }

    @Override
    public void bind(int position, Item<CropEnum> data, List<Object> payloadList) {
        super.bind(position, data, payloadList);
        ((TextView) binding.tvIcon).setText(data.getData().getIconFontRes());
        binding.tvName.setText(data.getData().getNameRes());
        if (data.isChecked()) {
            ((TextView) binding.tvIcon).setTextColor(0xFFFB5986);
            binding.tvName.setTextColor(0xFFFB5986);
        } else {
            ((TextView) binding.tvIcon).setTextColor(Color.WHITE);
            binding.tvName.setTextColor(Color.WHITE);
        }
    }
}
