/*
 * Binds a String item to the nearby_item layout. The constructor inflates the layout through the
 * superclass and takes its data binding from itemView; bind runs the base binding and then shows
 * the item's string in textLabel.
 */
package com.elrovio.beautyplus.location;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.NearbyItemBinding;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public class NearbyItemViewHolder extends ItemViewHolder<String> {

    private final NearbyItemBinding binding;

    public NearbyItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nearby_item);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(int position, Item<String> item, List<Object> payloads) {
        super.bind(position, item, payloads);

        binding.textLabel.setText(item.getData());
    }
}
