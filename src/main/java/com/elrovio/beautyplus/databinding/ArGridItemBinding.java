/*
 * Gives typed access to the circular avatar image and its rounded frame container in the
 * ar_grid_item layout. Its static factories either bind an existing tree or inflate the layout.
 * Each factory ends in ViewDataBinding.bind or inflateInternal with R.layout.ar_grid_item and
 * casts the concrete binding the library returns. The overloads without a component parameter
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.round.RoundFrameLayout;

public abstract class ArGridItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RoundFrameLayout roundContainer;

    /**
     * Only a subclass can build this. It hands over the two views it found, and both final fields
     * keep them for the binding's lifetime.
     */
    protected ArGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
            , RoundFrameLayout roundContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.roundContainer = roundContainer;
    }

    public static ArGridItemBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArGridItemBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // root must have been inflated from ar_grid_item, because the library looks up the
        // concrete binding by that id and the result is cast to this type.
        return (ArGridItemBinding) bind(bindingComponent, root, R.layout.ar_grid_item);
    }

    @NonNull
    public static ArGridItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArGridItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass straight through. With attachToParent true, the new item
        // is added to parent at once, so leave it false when parent is a list container that
        // attaches its items itself.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArGridItemBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ArGridItemBinding) inflateInternal(inflater, R.layout.ar_grid_item, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ArGridItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the item root is detached and its layout_ attributes are not resolved
        // against any container.
        return (ArGridItemBinding) inflateInternal(inflater, R.layout.ar_grid_item, null, false, bindingComponent);
    }
}
