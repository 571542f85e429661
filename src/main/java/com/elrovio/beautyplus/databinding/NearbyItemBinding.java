/*
 * Binds the nearby_item layout, which holds a divider view, a LinearLayout and a TextView, to
 * three final fields set once by the protected constructor. Callers obtain instances only through
 * the static bind and inflate methods. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call ViewDataBinding with
 * R.layout.nearby_item and cast the result to this type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NearbyItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView textLabel;

    /**
     * The superclass registers root and the observed-field count before the three views are stored
     * in parameter order.
     */
    protected NearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout linearContainer, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.linearContainer = linearContainer;
        this.textLabel = textLabel;
    }

    /**
     * The view should be the root of nearby_item, since the binding lookup is keyed by that layout
     * id.
     */
    public static NearbyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearbyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NearbyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nearby_item);
    }

    @NonNull
    public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null. When it is given with attachToRoot false, it only shapes the layout
     * parameters.
     */
    @NonNull
    public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NearbyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null parent and no attachment.
        return (NearbyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_item, null, false, bindingComponent);
    }
}
