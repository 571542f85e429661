/*
 * Holds typed references to the views of the item_montage_adjust_page layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout id,
 * and casts the result to this abstract type. The concrete instance the data binding library
 * returns fills each view field once, through the protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.XSeekBar;

public abstract class AdjustPageBinding extends ViewDataBinding {

    /**
     * There are three XSeekBars, each paired with a ConstraintLayout, then an image, a divider and
     * six labels. All of them are final and set only in the constructor, so a binding never
     * switches to a different view later.
     */
    @NonNull
    public final XSeekBar primarySeekBar;

    @NonNull
    public final ConstraintLayout primaryLayout;

    @NonNull
    public final XSeekBar secondarySeekBar;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final XSeekBar tertiarySeekBar;

    @NonNull
    public final ConstraintLayout tertiaryLayout;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    /**
     * Registers the component, root and observed-field count with ViewDataBinding first, then
     * stores each view argument in the field of the same name, in parameter order.
     */
    protected AdjustPageBinding(Object _bindingComponent, View _root, int _localFieldCount, XSeekBar primarySeekBar, ConstraintLayout primaryLayout, XSeekBar secondarySeekBar, ConstraintLayout secondaryLayout, XSeekBar tertiarySeekBar, ConstraintLayout tertiaryLayout, ImageView previewImage, View divider, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primarySeekBar = primarySeekBar;
        this.primaryLayout = primaryLayout;
        this.secondarySeekBar = secondarySeekBar;
        this.secondaryLayout = secondaryLayout;
        this.tertiarySeekBar = tertiarySeekBar;
        this.tertiaryLayout = tertiaryLayout;
        this.previewImage = previewImage;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Uses the default component, so this overload and the deprecated one reach the same lookup.
     * That lookup is keyed by item_montage_adjust_page, so the view should be the root of that
     * layout.
     */
    public static AdjustPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdjustPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdjustPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_montage_adjust_page);
    }

    @NonNull
    public static AdjustPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * caller attaches the view itself.
     */
    @NonNull
    public static AdjustPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdjustPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdjustPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_montage_adjust_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AdjustPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root view has no container layout
        // parameters until the caller adds it.
        return (AdjustPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_montage_adjust_page, null, false, bindingComponent);
    }
}
