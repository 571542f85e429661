/*
 * Exposes the isSuggestOpen flag under the camera_arCore_ prefix. The getter passes the inherited
 * getBooleanWithFallback a key made of getPrefix() and isSuggestOpen, together with the target and
 * the strategy key.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class ArCoreConfig extends CacheStore {

    public static final String NAME = "arCore";
    public static final String PREFIX = "camera_arCore_";

    private static final String SUGGEST_OPEN_KEY = "isSuggestOpen";

    @FieldKey(SUGGEST_OPEN_KEY)
    private Map<SimpleKey, Boolean> suggestOpen;

    public ArCoreConfig(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }

    /**
     * Does not read the suggestOpen field. CameraConfigFactory.defaultValues supplies false for
     * camera_arCore_isSuggestOpen_tDef-sDef.
     */
    public Boolean isSuggestOpen(String target, String strategyKey) {
        AnrTracer.enter(47269);
        Boolean suggestOpen = getBooleanWithFallback(getPrefix() + SUGGEST_OPEN_KEY, target, strategyKey);
        AnrTracer.exit(47269);
        return suggestOpen;
    }

    public void setSuggestOpen(Map<SimpleKey, Boolean> suggestOpen) {
        AnrTracer.enter(47270);
        this.suggestOpen = suggestOpen;
        AnrTracer.exit(47270);
    }
}
