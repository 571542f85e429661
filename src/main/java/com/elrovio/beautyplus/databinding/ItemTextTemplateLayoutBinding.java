/*
 * Exposes the cover, frame, mask, image and loading views of the item_text_template_layout layout
 * as final fields. Static helpers inflate that layout or bind an existing view from it. The
 * helpers without a component argument fetch the default DataBindingComponent from DataBindingUtil
 * and forward to the deprecated variants, which call ViewDataBinding with the layout id and cast
 * the result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.RotateLoadingView;

public abstract class ItemTextTemplateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView frameView;
    @NonNull
    public final ImageView maskView;
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final  RotateLoadingView loadingView;

    protected ItemTextTemplateLayoutBinding(Object obj, View view, int i, ImageView coverView, ImageView frameView, ImageView maskView, CircleImageView imageView, RotateLoadingView loadingView) {
        // The view fields are final and set once, in the order given; three of them share the
        // ImageView type, so a swapped argument would still compile.
        super(obj, view, i);
        this.coverView = coverView;
        this.frameView = frameView;
        this.maskView = maskView;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ItemTextTemplateLayoutBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is passed through as the flag that decides whether the new layout is attached to
        // viewGroup.
        return inflateIntoWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextTemplateLayoutBinding inflateIntoWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates item_text_template_layout under viewGroup and returns the binding for the new
        // views.
        return (ItemTextTemplateLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_template_layout, viewGroup, z, obj);
    }

    @NonNull
    public static ItemTextTemplateLayoutBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextTemplateLayoutBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and no attaching, so the caller must place the returned root view
        // itself.
        return (ItemTextTemplateLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_template_layout, null, false, obj);
    }

    public static ItemTextTemplateLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextTemplateLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from item_text_template_layout.
        return (ItemTextTemplateLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.item_text_template_layout);
    }
}
