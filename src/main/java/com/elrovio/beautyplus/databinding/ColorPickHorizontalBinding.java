/*
 * Holds typed references to the views of the layout_color_pick_horizontal layout and offers static
 * factories that build them. Every inflateView overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bindView overloads end in bind. Callers therefore get either a
 * newly inflated view tree or a binding over a view that already exists. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass hands the
 * views to the protected constructor, which stores each one once in a final field.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.doodle.ColorItemView;
import com.elrovio.studio.doodle.FadingEdgeRecycleView;
import com.elrovio.widget.IconFrontView;

/**
 * Abstract, so callers obtain an instance only through the static factories, which cast whatever
 * inflateInternal or bind returns for this layout id.
 */
public abstract class ColorPickHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final com.elrovio.studio.doodle.ColorItemView colorItemOne;
    @NonNull
    public final com.elrovio.studio.doodle.FadingEdgeRecycleView recyclerView;
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final com.elrovio.widget.IconFrontView iconFront;
    @NonNull
    public final com.elrovio.studio.doodle.ColorItemView colorItemTwo;
    @NonNull
    public final View divider;
    @NonNull
    public final com.elrovio.widget.IconFrontView iconFrontSecond;


    /**
     * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is assigned to the
     * final field of the same name, so the fields cannot be reassigned after construction.
     */
    protected ColorPickHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorItemView colorItemOne
        , FadingEdgeRecycleView recyclerView
        , FrameLayout rootLayout
        , IconFrontView iconFront
        , ColorItemView colorItemTwo
        , View divider
        , IconFrontView iconFrontSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorItemOne = colorItemOne;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.iconFront = iconFront;
        this.colorItemTwo = colorItemTwo;
        this.divider = divider;
        this.iconFrontSecond = iconFrontSecond;
    }

    /** Inflates ColorPickHorizontalBinding. */
    @NonNull
    public static ColorPickHorizontalBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates ColorPickHorizontalBinding. */
    @NonNull
    public static ColorPickHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is attached to root only when attachToRoot is true, and root may be null.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates ColorPickHorizontalBinding. */
    @Deprecated
    @NonNull
    public static ColorPickHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ColorPickHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_color_pick_horizontal, root, attachToRoot, bindingComponent);
    }
    /** Inflates ColorPickHorizontalBinding. */
    @Deprecated
    @NonNull
    public static ColorPickHorizontalBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned tree is not attached to any
        // parent and its root gets no layout params from a parent.
        return (ColorPickHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_color_pick_horizontal, null, false, bindingComponent);
    }

    /** Bind ColorPickHorizontalBinding instance to the specified {@link android.view.View}. */
    public static ColorPickHorizontalBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /** Bind ColorPickHorizontalBinding instance to the specified {@link android.view.View}. */
    @Deprecated
    public static ColorPickHorizontalBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from layout_color_pick_horizontal, because
        // bind picks the binding class from that layout id.
        return (ColorPickHorizontalBinding)bind(bindingComponent, view, R.layout.layout_color_pick_horizontal);
    }
}
