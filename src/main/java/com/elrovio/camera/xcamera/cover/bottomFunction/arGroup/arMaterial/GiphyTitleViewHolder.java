/*
 * Renders a title row whose content does not depend on the item: each bind loads the same Giphy
 * logo drawable into the row's image view using shared Glide options.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemArSearchGiphyTitleBinding;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

public class GiphyTitleViewHolder extends ItemViewHolder<String> {
    /**
     * Shared by all instances. It sizes the decoded logo to 140 by 14 dp converted to pixels, for
     * example 420 by 42 px at a density of 3, and leaves memory caching on.
     */
    private static RequestOptions glideOptions = new RequestOptions().skipMemoryCache(false).override(DeviceUtils.dpToPx(140.0F), DeviceUtils.dpToPx(14.0F));
    private ItemArSearchGiphyTitleBinding binding = (ItemArSearchGiphyTitleBinding) DataBindingUtil.bind(this.itemView);

    public GiphyTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_ar_search_giphy_title);
    }

    @Override
    public void bind(int position, Item<String> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        Glide.with(this.context).load(R.drawable.selfie_giphy_icon_logo).apply(glideOptions).into(this.binding.imageView);
    }
}
