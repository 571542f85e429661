/*
 * Gives typed access to the icon and title views of the item_studio_crop_select layout. Static
 * helpers either inflate that layout or bind a view already built from it. The non-deprecated
 * helpers supply the default DataBindingComponent and delegate to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class ItemStudioCropSelectBinding extends ViewDataBinding {
    @NonNull
    public final IconFrontView iconView;
    @NonNull
    public final TextView titleView;

    protected ItemStudioCropSelectBinding(
            Object obj,
            View view,
            int i,
            IconFrontView iconView,
            TextView titleView
    ) {
        // Both view references are final and set only here, so they stay fixed for the life of the
        // binding.
        super(obj, view, i);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemStudioCropSelectBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z
    ) {
        // z decides whether the inflated layout is attached to viewGroup; viewGroup may be null.
        return inflateIntoWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudioCropSelectBinding inflateIntoWithComponent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj
    ) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_studio_crop_select, viewGroup, z, obj);
    }

    @NonNull
    public static ItemStudioCropSelectBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStudioCropSelectBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false for attaching, so the root view comes back detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_studio_crop_select, null, false, obj);
    }

    public static ItemStudioCropSelectBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The same as bindView(View), under the name the crop holders call. */
    public static ItemStudioCropSelectBinding bind(@NonNull View view) {
        // Adds no behaviour of its own; any change belongs in bindViewWithComponent, which both
        // names reach.
        return bindView(view);
    }

    @Deprecated
    public static ItemStudioCropSelectBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view coming from item_studio_crop_select.
        return (ItemStudioCropSelectBinding) ViewDataBinding.bind(obj, view, R.layout.item_studio_crop_select);
    }
}
