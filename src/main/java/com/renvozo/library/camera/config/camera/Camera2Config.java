/*
 * Exposes the isNeedOpen flag under the camera_camera2_ prefix. The getter passes the inherited
 * getBooleanWithFallback getPrefix() plus isNeedOpen, the target and the strategy key.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class Camera2Config extends CacheStore {

    public static final String NAME = "camera2";
    public static final String PREFIX = "camera_camera2_";
    public static final String NEED_OPEN_KEY = "isNeedOpen";

    @FieldKey(NEED_OPEN_KEY)
    private Map<SimpleKey, Boolean> needOpen;

    public Camera2Config(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }

    /**
     * Reads through the inherited lookup, not the needOpen field.
     * CameraConfigFactory.defaultValues has no entry for this key.
     */
    public Boolean isNeedOpen(String target, String strategyKey) {
        AnrTracer.enter(47201);
        Boolean needOpen = getBooleanWithFallback(getPrefix() + NEED_OPEN_KEY, target, strategyKey);
        AnrTracer.exit(47201);
        return needOpen;
    }

    public void setNeedOpen(Map<SimpleKey, Boolean> needOpen) {
        AnrTracer.enter(47202);
        this.needOpen = needOpen;
        AnrTracer.exit(47202);
    }
}
