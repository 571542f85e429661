/*
 * Abstract holder for the five views of the activity_formula_shop layout, set once through the
 * constructor and exposed as public final fields. The static methods create a binding or attach
 * one to an existing view. Each method without a component argument forwards to a deprecated
 * overload with DataBindingUtil's default component, and that overload calls ViewDataBinding's
 * bind or inflateInternal with this layout id and casts the result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormulaShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.elrovio.widget.mask.MaskContainer maskContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.elrovio.widget.title.XTitleBar titleBar;

    protected FormulaShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.elrovio.widget.mask.MaskContainer maskContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.elrovio.widget.title.XTitleBar titleBar
        ) {
        // The local field count tells ViewDataBinding how many observable fields a subclass may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.maskContainer = maskContainer;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }

    /**
     * Wraps a view that is already inflated. The cast expects the view to come from
     * activity_formula_shop.
     */
    public static FormulaShopBinding from(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormulaShopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FormulaShopBinding)bind(component, view, R.layout.activity_formula_shop);
    }
    @NonNull
    public static FormulaShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like LayoutInflater: when attachToRoot is false, the parent only supplies layout
     * params and the caller must add getRoot() itself.
     */
    @NonNull
    public static FormulaShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormulaShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormulaShopBinding)inflateInternal(inflater, R.layout.activity_formula_shop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormulaShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no layout params from a
        // parent.
        return (FormulaShopBinding)inflateInternal(inflater, R.layout.activity_formula_shop, null, false, component);
    }
}
