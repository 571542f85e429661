/*
 * Binds the activity_filter_shop layout to a typed object holding its frame root, a mask
 * container, a RecyclerView, a ViewPager2, a title bar and a ViewStubProxy. The factories either
 * inflate the layout through inflateInternal or wrap an existing tree through bind, and the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * component-taking ones. All fields are final and set once in the constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.mask.MaskContainer;
import com.elrovio.widget.title.XTitleBar;

public abstract class FilterShopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final MaskContainer maskContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Wraps a ViewStub, so the view it stands for exists only after the stub has been inflated;
     * check isInflated before using its root.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final XTitleBar titleBar;

    /**
     * Views are stored in the order passed; the RecyclerView and ViewPager2 arrive unconfigured,
     * so adapters must be set by the caller after creation.
     */
    protected FilterShopBinding(Object o, View root, int n, FrameLayout frameLayout, MaskContainer maskContainer, RecyclerView recyclerView, ViewStubProxy viewStubProxy, ViewPager2 viewPager2, XTitleBar xTitleBar) {
        super(o, root, n);
        this.rootContainer = frameLayout;
        this.maskContainer = maskContainer;
        this.recyclerView = recyclerView;
        this.stubProxy = viewStubProxy;
        this.viewPager = viewPager2;
        this.titleBar = xTitleBar;
    }

    @NonNull
    public static FilterShopBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy, such as an
        // activity's content view.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterShopBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true attaches the root to viewGroup; z false uses viewGroup only to build layout
        // parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterShopBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating activity_filter_shop through data binding yields this
        // binding type.
        return (FilterShopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_filter_shop, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static FilterShopBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (FilterShopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_filter_shop, null, false, object);
    }

    public static FilterShopBinding bindView(@NonNull View root) {
        // root must be the top view of an activity_filter_shop tree; bind reuses its views,
        // including the stub, without inflating anything.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterShopBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (FilterShopBinding) ViewDataBinding.bind(object, root, R.layout.activity_filter_shop);
    }
}
