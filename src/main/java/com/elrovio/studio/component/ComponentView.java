package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A studio panel view that takes its view models and lifecycle from the fragment or activity it
 * is attached to (the layouts attach it through the bindFragment / bindActivity adapters).
 */
public abstract class ComponentView extends FrameLayout {
    private ViewModelStoreOwner storeOwner;

    public ComponentView(Context context) {
        this(context, null);
    }

    public ComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called once the owners are known; the component reads its view models here.
     */
    public abstract void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner);

    public void attachFragment(Fragment fragment) {
        storeOwner = fragment;
        bindViewModel(fragment, fragment);
    }

    public void attachActivity(FragmentActivity activity) {
        storeOwner = activity;
        bindViewModel(activity, activity);
    }

    /**
     * The view model of the given class in the attached owner's store.
     */
    protected final <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(storeOwner).get(modelClass);
    }

    public void clearCache() {
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }
}
