/*
 * Gives typed access to the six views of the activity_location_search layout: an overlay, an edit
 * field, a result container holding a RecyclerView, and two text views. Instances come from
 * inflating that layout or from binding a view already inflated from it. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_location_search.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Since
 * the class is abstract, the returned object is always a concrete subclass created through the
 * protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RatioRelativeLayout resultContainer;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    /**
     * The views must be passed in the order of the parameters; each is stored once in its matching
     * final field. The first three arguments are handed to ViewDataBinding, where _localFieldCount
     * sets how many observable fields are tracked.
     */
    protected ActivityLocationSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View overlay, AppCompatEditText searchInput,
            RatioRelativeLayout resultContainer, RecyclerView resultList, TextView cancelText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.resultList = resultList;
        this.cancelText = cancelText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false. The result is detached until the caller attaches getRoot().
        return ActivityLocationSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root is optional. When attachToRoot is true the new view is added to it; otherwise root,
        // if given, only provides layout parameters.
        return ActivityLocationSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Common end point for inflation with a parent.
        return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Common end point for inflation without a parent. It passes null and false explicitly.
        return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, bindingComponent);
    }

    /**
     * Use this when the layout was inflated elsewhere, for example by setContentView, and only the
     * binding object is needed.
     */
    public static ActivityLocationSearchBinding bind(@NonNull View view) {
        return ActivityLocationSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationSearchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general binding type; the cast fixes it to this class.
        return (ActivityLocationSearchBinding)ViewDataBinding.<ActivityLocationSearchBinding>bind(bindingComponent, view, R.layout.activity_location_search);
    }
}
