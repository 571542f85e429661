/*
 * Wraps the cover_fill_light layout with a single typed reference, coverView, declared only as
 * View, and offers static helpers to inflate the layout or bind a view already inflated from it.
 * Helpers without a component argument forward DataBindingUtil.getDefaultComponent() to the ones
 * that take a component and name the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    @NonNull
    public final View coverView;
    protected SingleViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        // coverView is typed as plain View, so callers must cast it themselves to use a subtype's
        // methods.
        this.coverView = coverView;
    }

    @NonNull
    public static SingleViewBindingBase inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes layout params
        // from it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleViewBindingBase inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleViewBindingBase>inflateInternal(inflater, R.layout.cover_fill_light, root, attachToRoot, component);
    }

    @NonNull
    public static SingleViewBindingBase inflateDefault(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithRoot(inflater, null, false): no parent, so the caller has to
        // attach the returned root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleViewBindingBase inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SingleViewBindingBase)inflateInternal(inflater, R.layout.cover_fill_light, null, false,
                component);
    }

    /**
     * Binds rather than inflates; the view should be the root of an inflated cover_fill_light
     * layout.
     */
    public static SingleViewBindingBase bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleViewBindingBase bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (SingleViewBindingBase)bind(component, view, R.layout.cover_fill_light);
    }

}
