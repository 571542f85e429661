/*
 * Gives typed access to the seven views of the item_text_font_layout layout: three plain images, a
 * circular avatar image, an auto-fitting title, a rotating loading view and one extra view held as
 * rootView. Callers create an instance by inflating the layout or by wrapping a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated component overloads. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.RotateLoadingView;

public abstract class ItemTextFontBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AutoFitTextView titleText;

    @NonNull
    public final RotateLoadingView loadingView;

    @NonNull
    public final View rootView;

    /**
     * Subclasses supply the already-located views in this fixed order. The rootView field is a
     * separate reference from the binding's own root passed as _root, so the two can differ.
     */
    protected ItemTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, ImageView previewImage, ImageView checkImage,
        CircleImageView avatarImage, AutoFitTextView titleText, RotateLoadingView loadingView,
        View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.previewImage = previewImage;
        this.checkImage = checkImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.rootView = rootView;
    }

    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied until the caller adds the root somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The same single layout id is used by every overload, so an instance from any path
        // exposes the same set of views.
        return (ItemTextFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_font_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemTextFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_font_layout, null, false, component);
    }

    public static ItemTextFontBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating, for example a list item view that was
        // inflated earlier from item_text_font_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextFontBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemTextFontBinding)bind(component, view, R.layout.item_text_font_layout);
    }
}
