package app.store;

import android.app.Application;

import app.util.AppContextHolder;

/**
 * Entry point of the in-app store: one instance that gives the store's billing and cache code the
 * application it runs in.
 */
public final class StoreManager {
    private static final StoreManager INSTANCE = new StoreManager();

    private StoreManager() {
    }

    public static StoreManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AppContextHolder.getApplicationOrNull();
    }
}
