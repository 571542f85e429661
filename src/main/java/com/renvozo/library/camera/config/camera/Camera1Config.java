/*
 * Fixes the camera_camera1_ prefix and passes it with the remote config map to CacheStore,
 * declaring no keys of its own.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class Camera1Config extends CacheStore {

    public static final String NAME = "camera1";
    public static final String PREFIX = "camera_camera1_";

    public Camera1Config(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }
}
