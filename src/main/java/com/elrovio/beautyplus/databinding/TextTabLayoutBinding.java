/*
 * Gives typed access to the seven views of the text_tab_layout layout, which hold two
 * icon-and-title pairs, two constraint layouts and a divider. Static helpers create the binding by
 * inflating that layout or by binding a view already built from it. The non-deprecated helpers
 * pass the default DataBindingComponent to the deprecated variants, which hand the layout id to
 * ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;

public abstract class TextTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IconFrontView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final IconFrontView secondIconView;
    @NonNull
    public final TextView secondTitleView;
    @NonNull
    public final View dividerView;

    protected TextTabLayoutBinding(
            Object obj,
            View view,
            int i,
            ConstraintLayout rootLayout,
            IconFrontView iconView,
            TextView titleView,
            ConstraintLayout itemLayout,
            IconFrontView secondIconView,
            TextView secondTitleView,
            View dividerView
    ) {
        // The int is forwarded unchanged to ViewDataBinding.
        super(obj, view, i);
        // Views are assigned in parameter order. The arguments come in same-type pairs (two
        // ConstraintLayouts, two IconFrontViews, two TextViews), so swapping the first and second
        // of a pair compiles but wires the wrong view.
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.itemLayout = itemLayout;
        this.secondIconView = secondIconView;
        this.secondTitleView = secondTitleView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static TextTabLayoutBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z
    ) {
        // z is passed on as the flag that decides whether the inflated layout is attached to
        // viewGroup; viewGroup may be null.
        return inflateIntoWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextTabLayoutBinding inflateIntoWithComponent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj
    ) {
        // Both inflate paths and bindViewWithComponent name text_tab_layout, so a change of layout
        // resource must be made in all three.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_tab_layout, viewGroup, z, obj);
    }

    @NonNull
    public static TextTabLayoutBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextTabLayoutBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and false for attaching, so the root view comes back detached for the
        // caller to place.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_tab_layout, null, false, obj);
    }

    public static TextTabLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextTabLayoutBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from text_tab_layout.
        return (TextTabLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.text_tab_layout);
    }
}
