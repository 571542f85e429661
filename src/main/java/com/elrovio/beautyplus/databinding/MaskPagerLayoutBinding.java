/*
 * Gives typed access to the content frame, MaskContainer, RecyclerView, ViewPager2 and XTitleBar
 * of the activity_doodle_shop layout, and to static helpers that inflate it or bind a view already
 * inflated from it. Helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the ones that take a component, and only those name the
 * layout id. The concrete subclass hands the views to the protected constructor, which stores them
 * in the order the fields are declared.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.mask.MaskContainer;
import com.elrovio.widget.title.XTitleBar;

public abstract class MaskPagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaskContainer maskContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final XTitleBar titleBar;
    protected MaskPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, MaskContainer maskContainer, RecyclerView recyclerView,
            ViewPager2 viewPager, XTitleBar titleBar) {
        // Arguments are assigned to fields purely by position, so the subclass has to list the
        // views in the same order as the parameters here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.maskContainer = maskContainer;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MaskPagerLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false it is returned
        // detached, and root, when given, only supplies layout params.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaskPagerLayoutBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All three component-taking helpers use activity_doodle_shop, so a binding obtained by
        // inflating and one obtained by bind refer to the same layout.
        return ViewDataBinding.<MaskPagerLayoutBinding>inflateInternal(inflater, R.layout.activity_doodle_shop, root, attachToRoot, component);
    }

    @NonNull
    public static MaskPagerLayoutBinding inflateDefault(
            @NonNull LayoutInflater inflater) {
        // Same as inflateWithRoot(inflater, null, false): the result has no parent and gets no
        // layout params from one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaskPagerLayoutBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MaskPagerLayoutBinding)inflateInternal(inflater, R.layout.activity_doodle_shop, null,
                false, component);
    }

    public static MaskPagerLayoutBinding bindDefault(@NonNull View view) {
        // Binds rather than inflates; the view passed in should be the root of an inflated
        // activity_doodle_shop layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaskPagerLayoutBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (MaskPagerLayoutBinding)bind(component, view, R.layout.activity_doodle_shop);
    }

}
