/*
 * Binds the item_pro_banner layout, an ImageView and a TextView, to two final fields assigned once
 * by the protected constructor. All instances come from the static factories. bind attaches to a
 * view that is already inflated, and inflate creates a new one. Both funnel, through the default
 * component, into ViewDataBinding calls using R.layout.item_pro_banner, and cast the result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * The root and the observed-field count go to ViewDataBinding first, then each view is stored
     * in its field.
     */
    protected ProBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Expects the root view of item_pro_banner, because the lookup is keyed by that layout id.
     */
    public static ProBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pro_banner);
    }

    @NonNull
    public static ProBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the caller adds the returned root to its parent. Root, if non-null,
     * only provides layout parameters.
     */
    @NonNull
    public static ProBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return (ProBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_banner, null, false, bindingComponent);
    }
}
