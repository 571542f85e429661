/*
 * Adapter for the FirebaseListener callback: when a remote config is fetched, it forwards the
 * FirebaseRemoteConfig to onRemoteConfigFetched on the StartupTasks instance given at
 * construction.
 */
package com.elrovio.beautyplus.start;

import com.renvozo.hwbusinesskit.core.listener.FirebaseListener;

public final class RemoteConfigFetchListener implements FirebaseListener {

    public final StartupTasks configLoader;

    public RemoteConfigFetchListener(StartupTasks configLoader) {
        this.configLoader = configLoader;
    }

    @Override
    public void onRemoteConfigFetched(com.google.firebase.remoteconfig.FirebaseRemoteConfig result) {
        configLoader.onRemoteConfigFetched(result);
    }
}
