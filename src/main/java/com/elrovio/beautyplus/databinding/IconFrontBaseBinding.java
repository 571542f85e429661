/*
 * Gives typed access to the IconFrontView of its layout. It builds the binding either over an
 * existing view tree or by inflating that layout, always through ViewDataBinding.bind or
 * inflateInternal followed by a cast. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which are the
 * only methods that name the layout id.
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
import com.elrovio.widget.IconFrontView;

/**
 * Holder for the single icon view of component_play. The class name and layout name differ, and
 * every lookup goes by R.layout.component_play.
 */
public abstract class IconFrontBaseBinding extends ViewDataBinding {

    @NonNull
    public final IconFrontView iconView;

    /**
     * The subclass passes the icon view it found, and the final field keeps that same view for the
     * life of the binding.
     */
    protected IconFrontBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconFrontView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public static IconFrontBaseBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconFrontBaseBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast is valid only when root was inflated from component_play, because the library
        // picks the binding class from that id.
        return (IconFrontBaseBinding) bind(bindingComponent, root, R.layout.component_play);
    }

    @NonNull
    public static IconFrontBaseBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconFrontBaseBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are forwarded as given. With attachToParent true, the icon
        // tree is added to parent during inflation.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconFrontBaseBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (IconFrontBaseBinding) inflateInternal(inflater, R.layout.component_play, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IconFrontBaseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag leave the returned root detached, with its layout_
        // attributes unresolved.
        return (IconFrontBaseBinding) inflateInternal(inflater, R.layout.component_play, null, false, bindingComponent);
    }
}
