/*
 * Exposes picture size settings under the camera_cameraCommon_pictureSize_ prefix: expected sizes
 * per ratio and preferential ratios per ratio. Each getter joins getPrefix() with its key name and
 * delegates, with the target and strategy key, to an inherited lookup. The setters only store maps
 * in fields that the getters do not read directly.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.PictureRatioValue;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class PictureSizeConfig extends CacheStore {

    public static final String NAME = "pictureSize";
    public static final String PREFIX = "camera_cameraCommon_pictureSize_";

    public static final String EXPECT_SIZE_KEY = "expectSize";
    public static final String PREFERENTIAL_RATIO_KEY = "preferentialRatio";

    @FieldKey(EXPECT_SIZE_KEY)
    private Map<RatioKey, SizeConfigValue> expectSize;
    @FieldKey(PREFERENTIAL_RATIO_KEY)
    private Map<RatioKey, RatioKey> preferentialRatio;

    public PictureSizeConfig(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }

    /**
     * Returns SizeConfigValue entries keyed by ratio. The built-in default for the -0-1 suffix is
     * 2880-2880-3.
     */
    public Map<RatioKey, SizeConfigValue> getExpectSize(String target, String strategyKey) {
        AnrTracer.enter(47294);
        Map<RatioKey, SizeConfigValue> expectSize = getRatioPairsWithFallback(getPrefix() + EXPECT_SIZE_KEY, target, strategyKey);
        AnrTracer.exit(47294);
        return expectSize;
    }

    /**
     * Yields PictureRatioValue entries through getRatioEntriesWithFallback, whereas the field and
     * setter hold RatioKey values.
     */
    public Map<RatioKey, PictureRatioValue> getPreferentialRatio(String target, String strategyKey) {
        AnrTracer.enter(47296);
        Map<RatioKey, PictureRatioValue> preferentialRatio = getRatioEntriesWithFallback(getPrefix() + PREFERENTIAL_RATIO_KEY, target, strategyKey);
        AnrTracer.exit(47296);
        return preferentialRatio;
    }

    public void setExpectSize(Map<RatioKey, SizeConfigValue> expectSize) {
        AnrTracer.enter(47295);
        this.expectSize = expectSize;
        AnrTracer.exit(47295);
    }

    public void setPreferentialRatio(Map<RatioKey, RatioKey> preferentialRatio) {
        AnrTracer.enter(47297);
        this.preferentialRatio = preferentialRatio;
        AnrTracer.exit(47297);
    }
}
