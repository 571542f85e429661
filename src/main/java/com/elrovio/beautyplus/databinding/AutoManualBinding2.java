/*
 * Gives typed access to three views of the component_auto_manual layout: two plain View fields and
 * an XSegmentButtonGroup. Inflation and binding go through static methods, and the variants
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the variants that
 * take one and name the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;

public abstract class AutoManualBinding2 extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final XSegmentButtonGroup segmentGroup;
    /**
     * topView and bottomView are both declared as View, so their position in the call is the only
     * thing that keeps them apart; a swap still compiles.
     */
    protected AutoManualBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View topView, View bottomView, XSegmentButtonGroup segmentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.segmentGroup = segmentGroup;
    }

    @NonNull
    public static AutoManualBinding2 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoManualBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument here and the cast in inflateWithComponent reach the same
        // generic inflateInternal, and both return the binding for component_auto_manual.
        return ViewDataBinding.<AutoManualBinding2>inflateInternal(inflater, R.layout.component_auto_manual, root, attachToRoot, component);
    }

    @NonNull
    public static AutoManualBinding2 inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoManualBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AutoManualBinding2)inflateInternal(inflater, R.layout.component_auto_manual, null, false,
                component);
    }

    /**
     * Binds a view that already exists without inflating anything; the view is expected to be the
     * root of a component_auto_manual layout.
     */
    public static AutoManualBinding2 bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoManualBinding2 bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (AutoManualBinding2)bind(component, view, R.layout.component_auto_manual);
    }

}
