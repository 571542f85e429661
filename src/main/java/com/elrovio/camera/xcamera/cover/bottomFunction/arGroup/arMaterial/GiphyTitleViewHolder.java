package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.request.g_2;
import com.elrovio.beautyplus.databinding.ItemArSearchGiphyTitleBinding;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResLAYOUT;

import java.util.List;

/**
 * Header row showing the fixed logo drawable; the bound string item is not used for display.
 */
public class GiphyTitleViewHolder extends ItemViewHolder<String> {
    /**
     * Shared by all instances; sized to 140dp by 14dp, converted to pixels for the device density
     * once at class load.
     */
    private static g_2 glideOptions = new g_2().G0(false).v0(DeviceUtils.dpToPx(140.0F), DeviceUtils.dpToPx(14.0F));
    private ItemArSearchGiphyTitleBinding binding = (ItemArSearchGiphyTitleBinding) DataBindingUtil.bind(this.itemView);

    public GiphyTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_ar_search_giphy_title);
    }

    @Override
    public void bind(int position, Item<String> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        // Reloads the same drawable on each bind, so recycled holders always show the logo.
        c_2.D(this.context).C(ResDRAWABLE.selfie_giphy_icon_logo).W0(glideOptions).l1(this.binding.imageView);
    }
}
