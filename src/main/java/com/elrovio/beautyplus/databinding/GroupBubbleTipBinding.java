/*
 * Gives typed access to the icon, tip text and container views of the layout_group_bubble_tip
 * layout. Callers get an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that single layout id, and a missing component is filled from
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupBubbleTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout tipContainer;

    protected GroupBubbleTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView tipText, LinearLayout tipContainer) {
        // Subclasses pass in the views they have already located; the fields are final, so a
        // binding keeps these three views for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tipText = tipText;
        this.tipContainer = tipContainer;
    }

    @NonNull
    public static GroupBubbleTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with a null parent and
        // attachToRoot false, so the caller must add the returned root to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When root is null, LayoutInflater ignores attachToRoot, so the layout is only measured
        // against and attached to a parent that is actually given.
        return (GroupBubbleTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_bubble_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GroupBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GroupBubbleTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_bubble_tip, null, false, component);
    }

    public static GroupBubbleTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupBubbleTipBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from layout_group_bubble_tip rather than inflating a new
        // one.
        return (GroupBubbleTipBinding)bind(component, view, R.layout.layout_group_bubble_tip);
    }
}
