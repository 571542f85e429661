/*
 * Exposes the title TextView and the LinearLayout tips container of the bubble_tips_formula
 * layout. The class is created by inflating that layout or by binding a view already inflated from
 * it. Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload
 * reaches ViewDataBinding.bind, with R.layout.bubble_tips_formula. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BubbleTipsFormulaBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout tipsContainer;

    /**
     * Passes the component, root and local field count to ViewDataBinding and keeps the two view
     * references in final fields.
     */
    protected BubbleTipsFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout tipsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tipsContainer = tipsContainer;
    }

    @NonNull
    public static BubbleTipsFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view starts detached and the caller attaches it.
        return BubbleTipsFormulaBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BubbleTipsFormulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root. With false, root only shapes its layout
        // parameters.
        return BubbleTipsFormulaBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BubbleTipsFormulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared by the overloads that take a parent.
        return ViewDataBinding.<BubbleTipsFormulaBinding>inflateInternal(inflater, R.layout.bubble_tips_formula, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BubbleTipsFormulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Shared by the overloads that take no parent. It always uses a null root and attachToRoot
        // false.
        return ViewDataBinding.<BubbleTipsFormulaBinding>inflateInternal(inflater, R.layout.bubble_tips_formula, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated bubble_tips_formula view without inflating again.
     */
    public static BubbleTipsFormulaBinding bind(@NonNull View view) {
        return BubbleTipsFormulaBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BubbleTipsFormulaBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast restores this class as the return type of the general bind call.
        return (BubbleTipsFormulaBinding)ViewDataBinding.<BubbleTipsFormulaBinding>bind(bindingComponent, view, R.layout.bubble_tips_formula);
    }
}
