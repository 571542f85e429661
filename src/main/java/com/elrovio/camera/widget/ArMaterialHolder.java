/*
 * A grid cell for one AR material, with its layout built in code: a square thumbnail centred in a
 * slightly taller frame and a check mark in the top end corner. bind loads the thumbnail through
 * GlideProxy and looks up the material's number in the adapter's user data to choose the check
 * picture.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.ArMaterial;

import java.util.List;

/**
 * A material of the AR delete dialog's grid: its thumbnail and a check box, checked when the
 * grid's check states (the adapter's user data, by material number) hold it.
 */
public class ArMaterialHolder extends ItemViewHolder<ArMaterial> {
    private final ImageView thumb;
    private final ImageView check;

    public ArMaterialHolder(Context context, ViewGroup parent) {
        // The item view is a plain FrameLayout made here rather than inflated, and its children
        // are added below.
        super(context, parent, new FrameLayout(context));
        FrameLayout root = (FrameLayout) itemView;
        // The frame is 8dp taller than the 64dp thumbnail, which leaves a gap between rows.
        int size = DeviceUtils.dpToPx(64f);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + DeviceUtils.dpToPx(8f)));
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(thumb, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        check = new ImageView(context);
        root.addView(check, new FrameLayout.LayoutParams(DeviceUtils.dpToPx(20f), DeviceUtils.dpToPx(20f), Gravity.TOP | Gravity.END));
    }

    @Override
    public void bind(int position, Item<ArMaterial> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        ArMaterial material = item.getData();
        // The placeholder shows while the thumbnail loads and stays if the load fails.
        GlideProxy.withContext(context).url(material.getThumbnail())
                .drawableResource(R.drawable.selfie_ar_icon_placeholder).intoImageView(thumb);
        // Any user data other than a SparseBooleanArray counts as unchecked, and
        // SparseBooleanArray.get gives false for a number it doesn't hold.
        Object states = getAdapter2().getUserData();
        boolean checked = states instanceof SparseBooleanArray && ((SparseBooleanArray) states).get(material.getNumber());
        // Both pictures are set on every bind, so the check always follows the current state.
        check.setImageResource(checked ? R.drawable.common_checkbox_icon_checked : R.drawable.common_checkbox_icon);
    }
}
