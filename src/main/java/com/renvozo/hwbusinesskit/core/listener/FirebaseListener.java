package com.renvozo.hwbusinesskit.core.listener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Firebase 配置获取监听器。
 */
public interface FirebaseListener {

    /**
     * 当Firebase RemoteConfig 信息拉取成功后，此接口被调用。
     */
    void onRemoteConfigFetched(FirebaseRemoteConfig firebaseRemoteConfig);
}
