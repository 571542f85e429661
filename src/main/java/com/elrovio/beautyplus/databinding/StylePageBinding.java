/*
 * Binds the item_style_page layout to eighteen typed final views: four IconFrontViews, six
 * TextViews, three XSeekBars, two ConstraintLayouts, a HorizontalColorPicker, a CustomScrollView
 * and a plain separator view. The protected constructor hands the component, root and
 * observed-field count to ViewDataBinding, then stores every view once, so no field is reassigned
 * later. Callers get instances only from the static factories. bind and inflate without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_style_page and cast the result to this abstract type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.text.CustomScrollView;
import com.elrovio.studio.text.HorizontalColorPicker;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;

public abstract class StylePageBinding extends ViewDataBinding {

    /**
     * The first group holds an icon, a separator, a reset TextView, and the color picker with its
     * ConstraintLayout.
     */
    @NonNull
    public final IconFrontView iconViewPrimary;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView resetView;

    @NonNull
    public final HorizontalColorPicker colorPicker;

    @NonNull
    public final ConstraintLayout pickerLayout;

    /**
     * A secondary label and icon come next, then the CustomScrollView.
     */
    @NonNull
    public final TextView labelSecondary;

    @NonNull
    public final IconFrontView iconViewSecondary;

    @NonNull
    public final CustomScrollView scrollView;

    /**
     * Each XSeekBar is declared right before a TextView: seekBarOne with labelOne, seekBarTwo with
     * labelTwo, and seekBarThree with labelThree.
     */
    @NonNull
    public final XSeekBar seekBarOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final XSeekBar seekBarTwo;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final XSeekBar seekBarThree;

    @NonNull
    public final TextView labelThree;

    /**
     * The remaining fields are two more icons, a fourth label and a second ConstraintLayout.
     */
    @NonNull
    public final IconFrontView iconViewOne;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final IconFrontView iconViewTwo;

    /**
     * The parameters after _localFieldCount follow the field declaration order exactly. Reordering
     * the field list means reordering this signature and its caller together.
     */
    protected StylePageBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFrontView iconViewPrimary, View separatorView, TextView resetView, HorizontalColorPicker colorPicker, ConstraintLayout pickerLayout, TextView labelSecondary, IconFrontView iconViewSecondary, CustomScrollView scrollView, XSeekBar seekBarOne, TextView labelOne, XSeekBar seekBarTwo, TextView labelTwo, XSeekBar seekBarThree, TextView labelThree, IconFrontView iconViewOne, TextView labelFour, ConstraintLayout layoutContainer, IconFrontView iconViewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconViewPrimary = iconViewPrimary;
        this.separatorView = separatorView;
        this.resetView = resetView;
        this.colorPicker = colorPicker;
        this.pickerLayout = pickerLayout;
        this.labelSecondary = labelSecondary;
        this.iconViewSecondary = iconViewSecondary;
        this.scrollView = scrollView;
        this.seekBarOne = seekBarOne;
        this.labelOne = labelOne;
        this.seekBarTwo = seekBarTwo;
        this.labelTwo = labelTwo;
        this.seekBarThree = seekBarThree;
        this.labelThree = labelThree;
        this.iconViewOne = iconViewOne;
        this.labelFour = labelFour;
        this.layoutContainer = layoutContainer;
        this.iconViewTwo = iconViewTwo;
    }

    /**
     * The view should be the root of item_style_page, because the lookup is keyed by that layout
     * id.
     */
    public static StylePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StylePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StylePageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_style_page);
    }

    @NonNull
    public static StylePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * caller adds the view.
     */
    @NonNull
    public static StylePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StylePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the binding for the inflated layout, not for root, whatever
        // attachToRoot is.
        return (StylePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StylePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return (StylePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_style_page, null, false, bindingComponent);
    }
}
