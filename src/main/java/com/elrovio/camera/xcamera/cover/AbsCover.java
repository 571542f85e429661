package com.elrovio.camera.xcamera.cover;

import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A cover with its own layout: when the group binds it, its layout is inflated on top of the
 * group's earlier covers, then initView() and initObserver() run.
 */
public abstract class AbsCover<T extends ViewDataBinding> extends AbsBaseCover {

    @Nullable
    private T viewBinding;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Sets up the inflated views.
     */
    public void initView() {
    }

    /**
     * Observes the view models; runs once the cover is bound.
     */
    public void initObserver() {
    }

    @Override
    public void bindGroup(@NonNull CoverGroup group) {
        super.bindGroup(group);
        if (!isLazy()) {
            inflateView();
            initView();
        }
        initObserver();
    }

    /**
     * True when the layout waits for the first use (AbsLazyCover).
     */
    protected boolean isLazy() {
        return false;
    }

    protected final void inflateView() {
        CoverGroup group = getCoverGroup();
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), getLayoutId(), group, true);
    }

    @Nullable
    public T getViewBinding() {
        return viewBinding;
    }
}
