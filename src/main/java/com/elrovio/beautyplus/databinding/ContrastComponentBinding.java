/*
 * Binds the component_contrast layout to a typed object holding an icon view and an auto-fit
 * label. Every factory either inflates the layout through inflateInternal or wraps an existing
 * view through bind, and the overloads without a component argument forward DataBindingUtil's
 * default component to the component-taking ones. Both fields are final and set once in the
 * constructor.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

public abstract class ContrastComponentBinding extends ViewDataBinding {

    @NonNull
    public final IconFrontView iconView;
    @NonNull
    public final AutoFitTextView labelText;

    /**
     * The icon comes before the label in the parameter list, so a subclass must pass them in that
     * order for each field to get the right view.
     */
    protected ContrastComponentBinding(Object o, View root, int n, IconFrontView iconFrontView, AutoFitTextView autoFitTextView) {
        super(o, root, n);
        this.iconView = iconFrontView;
        this.labelText = autoFitTextView;
    }

    @NonNull
    public static ContrastComponentBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; the caller places the root view itself.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContrastComponentBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root is attached to viewGroup; with z false, viewGroup only supplies
        // layout parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContrastComponentBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating component_contrast through data binding yields this
        // binding type.
        return (ContrastComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_contrast, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static ContrastComponentBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (ContrastComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_contrast, null, false, object);
    }

    public static ContrastComponentBinding bindView(@NonNull View root) {
        // root must be the top view of a component_contrast tree; the returned binding reuses its
        // views and inflates nothing.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContrastComponentBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (ContrastComponentBinding) ViewDataBinding.bind(object, root, R.layout.component_contrast);
    }
}
