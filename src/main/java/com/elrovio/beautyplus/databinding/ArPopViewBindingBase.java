/*
 * Gives typed access to the five views of the cover_ar_preview layout, and static ways to get the
 * binding either by inflating the layout or by binding a view already inflated from it. Each entry
 * point without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards it
 * to its component-taking counterpart, so only three methods name the layout id. Instances come
 * from a concrete subclass that passes the views to the protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ArPopViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * Views are matched to fields by position; iconView and arrowIcon are both ImageView, so
     * swapping them still compiles but wires each field to the other view.
     */
    protected ArPopViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView iconView, RelativeLayout containerLayout,
            ProgressBar loadingBar, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.arrowIcon = arrowIcon;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ArPopViewBindingBase inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArPopViewBindingBase inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArPopViewBindingBase>inflateInternal(inflater, R.layout.cover_ar_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ArPopViewBindingBase inflateDefault(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithRoot(inflater, null, false): no parent, so the layout_
        // attributes on the layout's top element yield no layout params here.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArPopViewBindingBase inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ArPopViewBindingBase)inflateInternal(inflater, R.layout.cover_ar_preview, null, false,
                component);
    }

    /**
     * Binds an existing view without inflating; the view should be the root of an inflated
     * cover_ar_preview, because bind resolves it against that layout id.
     */
    public static ArPopViewBindingBase bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArPopViewBindingBase bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ArPopViewBindingBase)bind(component, view, R.layout.cover_ar_preview);
    }

}
