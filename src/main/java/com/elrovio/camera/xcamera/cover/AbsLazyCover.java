package com.elrovio.camera.xcamera.cover;

import androidx.databinding.ViewDataBinding;

/**
 * A cover whose layout is inflated only when first needed (initLazily()): binding runs
 * initObserver() alone; the first initLazily() inflates the layout, then runs initView() and
 * initLazyObserver(). Until then getViewBinding() is null.
 */
public abstract class AbsLazyCover<T extends ViewDataBinding> extends AbsCover<T> {

    @Override
    protected boolean isLazy() {
        return true;
    }

    public final void initLazily() {
        if (getViewBinding() != null) {
            return;
        }
        inflateView();
        initView();
        initLazyObserver();
    }

    /**
     * Observes the view models that drive the inflated views; runs after the first initLazily().
     */
    public void initLazyObserver() {
    }
}
