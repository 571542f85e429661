/*
 * Exposes four preview size settings under the camera_cameraCommon_previewSize_ prefix: a default
 * size keyed by SimpleKey, and minimum, maximum and forced target sizes keyed by RatioKey. Each
 * getter joins getPrefix() with its key name and passes the target and strategy key to an
 * inherited lookup. The default size uses getSimpleEntriesWithFallback and the others use
 * getRatioPairsWithFallback. The setters only assign fields, which the getters do not read
 * directly.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class PreviewSizeConfig extends CacheStore {

    public static final String NAME = "previewSize";
    public static final String PREFIX = "camera_cameraCommon_previewSize_";

    /**
     * These names complete the strings in CameraConfigFactory.defaultValues. For example, PREFIX
     * plus maxSize plus _tDef-sDef-16-9 holds 1920-1080-0.
     */
    public static final String DEFAULT_SIZE_KEY = "defaultSize";
    public static final String MIN_SIZE_KEY = "minSize";
    public static final String MAX_SIZE_KEY = "maxSize";
    public static final String FORCE_TARGET_SIZE_KEY = "forceTargetSize";

    @FieldKey(DEFAULT_SIZE_KEY)
    private Map<SimpleKey, SizeConfigValue> defaultSize;
    @FieldKey(MIN_SIZE_KEY)
    private Map<RatioKey, SizeConfigValue> minSize;
    @FieldKey(MAX_SIZE_KEY)
    private Map<RatioKey, SizeConfigValue> maxSize;
    @FieldKey(FORCE_TARGET_SIZE_KEY)
    private Map<RatioKey, SizeConfigValue> forceTargetSize;

    public PreviewSizeConfig(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }

    public void setDefaultSize(Map<SimpleKey, SizeConfigValue> defaultSize) {
        AnrTracer.enter(47368);
        this.defaultSize = defaultSize;
        AnrTracer.exit(47368);
    }

    public void setForceTargetSize(Map<RatioKey, SizeConfigValue> forceTargetSize) {
        AnrTracer.enter(47373);
        this.forceTargetSize = forceTargetSize;
        AnrTracer.exit(47373);
    }

    public void setMaxSize(Map<RatioKey, SizeConfigValue> maxSize) {
        AnrTracer.enter(47367);
        this.maxSize = maxSize;
        AnrTracer.exit(47367);
    }

    public void setMinSize(Map<RatioKey, SizeConfigValue> minSize) {
        AnrTracer.enter(47371);
        this.minSize = minSize;
        AnrTracer.exit(47371);
    }

    /**
     * Keyed without a ratio. The built-in default is 640-480-0: width 640, height 480, constraint
     * BOTH.
     */
    public Map<SimpleKey, SizeConfigValue> getDefaultSize(String target, String strategyKey) {
        AnrTracer.enter(47369);
        Map<SimpleKey, SizeConfigValue> defaultSize = getSimpleEntriesWithFallback(getPrefix() + DEFAULT_SIZE_KEY, target, strategyKey);
        AnrTracer.exit(47369);
        return defaultSize;
    }

    /**
     * CameraConfigFactory.defaultValues supplies no forceTargetSize or minSize entries, only
     * maxSize ones.
     */
    public Map<RatioKey, SizeConfigValue> getForceTargetSize(String target, String strategyKey) {
        AnrTracer.enter(47372);
        Map<RatioKey, SizeConfigValue> forceTargetSize = getRatioPairsWithFallback(getPrefix() + FORCE_TARGET_SIZE_KEY, target, strategyKey);
        AnrTracer.exit(47372);
        return forceTargetSize;
    }

    /**
     * The built-in maxima by suffix are 16-9 at 1920x1080, 4-3 at 1920x1440, 1-1 at 1920x1920 and
     * 0-1 at 1920x1080, each with constraint BOTH.
     */
    public Map<RatioKey, SizeConfigValue> getMaxSize(String target, String strategyKey) {
        AnrTracer.enter(47366);
        Map<RatioKey, SizeConfigValue> maxSize = getRatioPairsWithFallback(getPrefix() + MAX_SIZE_KEY, target, strategyKey);
        AnrTracer.exit(47366);
        return maxSize;
    }

    public Map<RatioKey, SizeConfigValue> getMinSize(String target, String strategyKey) {
        AnrTracer.enter(47370);
        Map<RatioKey, SizeConfigValue> minSize = getRatioPairsWithFallback(getPrefix() + MIN_SIZE_KEY, target, strategyKey);
        AnrTracer.exit(47370);
        return minSize;
    }
}
