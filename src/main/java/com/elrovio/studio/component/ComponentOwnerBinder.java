/*
 * Holds the ViewModelStoreOwner and LifecycleOwner for a component host, taking both from one
 * Fragment or FragmentActivity. bindFragment and bindActivity store the same object as both
 * owners, then read them back and pass them to bindOwners, which does nothing here. getViewModel
 * hands this binder to ComponentHost.DefaultImpls.
 */
package com.elrovio.studio.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComponentOwnerBinder implements ComponentHost {
    public LifecycleOwner lifeOwner;
    public ViewModelStoreOwner storeOwner;

    @Override
    public void bindFragment(Fragment fragment) {
        // Both setters run before the getters are read, so bindOwners receives the new owners
        // rather than null or an earlier pair.
        this.setStoreOwner(fragment);
        this.setLifeOwner(fragment);
        this.bindOwners(this.getStoreOwner(), this.getLifeOwner());
    }

    @Override
    public void bindActivity(FragmentActivity activity) {
        this.setStoreOwner(activity);
        this.setLifeOwner(activity);
        this.bindOwners(this.getStoreOwner(), this.getLifeOwner());
    }

    // Nothing to bind here.
    @Override
    public void bindOwners(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        return this.storeOwner;
    }

    @Override
    public void setStoreOwner(ViewModelStoreOwner storeOwner) {
        this.storeOwner = storeOwner;
    }

    @Override
    public LifecycleOwner getLifeOwner() {
        return this.lifeOwner;
    }

    @Override
    public void setLifeOwner(LifecycleOwner lifeOwner) {
        this.lifeOwner = lifeOwner;
    }

    @Override
    public <T extends AndroidViewModel> T getViewModel(Class<T> clazz) {
        // The default lookup returns an AndroidViewModel, which is cast unchecked to the requested
        // type T.
        AndroidViewModel model = ComponentHost.DefaultImpls.getViewModel(this, clazz);
        return (T) model;
    }
}
