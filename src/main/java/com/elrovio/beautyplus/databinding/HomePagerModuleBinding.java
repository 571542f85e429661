/*
 * Binds the item_home_pager_module layout, which holds an IndicatorLineView and an
 * InnerRecyclerView, to typed final fields. Instances come only from the static bind and inflate
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding with this layout id and cast the result.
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
import com.elrovio.home.InnerRecyclerView;
import com.elrovio.widget.IndicatorLineView;

public abstract class HomePagerModuleBinding extends ViewDataBinding {

    /**
     * Both views are non-null once the binding exists, and they are never reassigned.
     */
    @NonNull
    public final IndicatorLineView indicatorLineView;

    @NonNull
    public final InnerRecyclerView recyclerView;

    protected HomePagerModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorLineView indicatorLineView, InnerRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLineView = indicatorLineView;
        this.recyclerView = recyclerView;
    }

    /**
     * The view passed in is expected to be the root of item_home_pager_module, because the lookup
     * is keyed by that layout id.
     */
    public static HomePagerModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePagerModuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomePagerModuleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_pager_module);
    }

    @NonNull
    public static HomePagerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePagerModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePagerModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters. The caller still has to
        // add the view, for example when handing it to a container later.
        return (HomePagerModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_pager_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HomePagerModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomePagerModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_pager_module, null, false, bindingComponent);
    }
}
