/*
 * Shows one hot search word per row by prefixing the item's string with a hash sign when the row
 * is bound.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemArHotWordBinding;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public class HotWordViewHolder extends ItemViewHolder<String> {
    private ItemArHotWordBinding binding = ((ItemArHotWordBinding) DataBindingUtil.bind(this.itemView));

    public HotWordViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_ar_hot_word);
    }

    @Override
    public void bind(int position, Item<String> data, List<Object> payloads) {
        super.bind(position, data, payloads);
        // String concatenation means "selfie" is shown as "#selfie", while a null item string is
        // shown as "#null".
        this.binding.textView.setText("#" + data.getData());
    }
}
