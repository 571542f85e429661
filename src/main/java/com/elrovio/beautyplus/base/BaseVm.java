package com.elrovio.beautyplus.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

/**
 * ViewModel base of the VM pages: BaseVMActivity adds it as an observer of the page's lifecycle,
 * so subclasses react to lifecycle events through @OnLifecycleEvent methods.
 */
public class BaseVm extends AndroidViewModel implements LifecycleObserver {

    public BaseVm(@NonNull Application application) {
        super(application);
    }
}
