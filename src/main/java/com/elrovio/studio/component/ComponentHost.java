package com.elrovio.studio.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * What a studio component is bound to: the fragment or activity whose view model store and
 * lifecycle it uses.
 */
public interface ComponentHost {

    void bindFragment(Fragment fragment);

    void bindActivity(FragmentActivity activity);

    /**
     * Called once the owners are known; the host reads its view models here.
     */
    void bindOwners(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner);

    ViewModelStoreOwner getStoreOwner();

    void setStoreOwner(ViewModelStoreOwner storeOwner);

    LifecycleOwner getLifeOwner();

    void setLifeOwner(LifecycleOwner lifeOwner);

    <T extends AndroidViewModel> T getViewModel(Class<T> clazz);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /**
         * The view model of the class in the host's store owner.
         */
        public static <T extends AndroidViewModel> T getViewModel(ComponentHost host, Class<T> clazz) {
            return new ViewModelProvider(host.getStoreOwner()).get(clazz);
        }
    }
}
