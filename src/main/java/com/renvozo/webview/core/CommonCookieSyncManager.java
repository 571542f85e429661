/*
 * Wraps the platform CookieSyncManager in a lazily created singleton so that start, stop and sync
 * calls go through one shared instance. createInstance2 must run before getInstance3, which
 * otherwise throws IllegalStateException. Both methods lock on the class object, so creation and
 * lookup cannot interleave. Each sync call swallows its exception and prints the stack trace.
 */
package com.renvozo.webview.core;

import android.content.Context;
import android.webkit.CookieSyncManager;

public class CommonCookieSyncManager {

    private static CommonCookieSyncManager instance;
    private CookieSyncManager syncManager;

    /**
     * Create one {@code SyncManager} instance
     *
     * @param context context
     * @return SyncManager
     */
    @SuppressWarnings("deprecation")
    public static CommonCookieSyncManager createInstance2(Context context) {
        synchronized (CommonCookieSyncManager.class) {
            // Only the first call builds the instance, and later calls ignore their context
            // argument and return the existing one.
            if (CommonCookieSyncManager.instance == null) {
                CommonCookieSyncManager.instance = new CommonCookieSyncManager(context.getApplicationContext());
            }

            return CommonCookieSyncManager.instance;
        }
    }

    /**
     * Get one {@code SyncManager} instance that created
     *
     * @return syncManager
     */
    public static CommonCookieSyncManager getInstance3() {
        synchronized (CommonCookieSyncManager.class) {
            // getInstance3 never creates the instance, so it throws if createInstance2 has not yet
            // run.
            if (CommonCookieSyncManager.instance == null) {
                throw new IllegalStateException("CommonCookieSyncManager::createInstance() needs to be called before CommonCookieSyncManager::getInstance()");
            }

            return CommonCookieSyncManager.instance;
        }
    }

    @SuppressWarnings("deprecation")
    private CommonCookieSyncManager(Context context) {
        // The platform manager gets the application context rather than whatever context the
        // caller passed in.
        syncManager = CookieSyncManager.createInstance(context.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    public void startSync() {
        // A failure is printed and ignored, so the caller gets no signal that syncing did not
        // start.
        try {
            syncManager.startSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    public void stopSync() {
        try {
            syncManager.stopSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    public void sync() {
        try {
            syncManager.sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
