/*
 * Carries a common enable switch and two size sub-configs, preview and picture, under the
 * camera_cameraCommon_ prefix. The constructor hands the prefix, remote configs and value resolver
 * to CacheStore, then initSizes builds the sub-configs from the same remote map. isConfigEnable
 * reads through getBooleanWithFallback, while the size getters return the objects initSizes
 * stored.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.config.ValueResolver;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class CameraCommonConfig extends CacheStore {

    public static final String NAME = "cameraCommon";
    public static final String PREFIX = "camera_cameraCommon_";

    private static final String CONFIG_ENABLE_KEY = "configEnable";

    @FieldKey(CONFIG_ENABLE_KEY)
    private Map<SimpleKey, Boolean> configEnable;
    @FieldKey("previewSize")
    private PreviewSizeConfig previewSize;
    @FieldKey("pictureSize")
    private PictureSizeConfig pictureSize;

    public CameraCommonConfig(Map<String, RemoteConfigValue> remoteConfigs, ValueResolver valueResolver) {
        super(PREFIX, remoteConfigs, valueResolver);
        initSizes(remoteConfigs, valueResolver);
    }

    private void initSizes(Map<String, RemoteConfigValue> remoteConfigs, ValueResolver valueResolver) {
        AnrTracer.enter(47224);
        // With a null or empty map both size configs stay null, so getPictureSize and
        // getPreviewSize return null.
        if (remoteConfigs == null || remoteConfigs.isEmpty()) {
            AnrTracer.exit(47224);
            return;
        }

        // A PictureSizeConfig returned by resolveValue for PictureSizeConfig.PREFIX is used as is.
        // Any other result, null included, leads to a new one built from the remote map.
        final Object resolved = resolveValue(PictureSizeConfig.PREFIX);
        if (resolved instanceof PictureSizeConfig) {
            pictureSize = (PictureSizeConfig) resolved;
        } else {
            pictureSize = new PictureSizeConfig(remoteConfigs);
        }

        // The preview config is always built new, with no resolver lookup.
        previewSize = new PreviewSizeConfig(remoteConfigs);
        AnrTracer.exit(47224);
    }

    public void setConfigEnable(Map<SimpleKey, Boolean> configEnable) {
        AnrTracer.enter(47226);
        this.configEnable = configEnable;
        AnrTracer.exit(47226);
    }

    public PictureSizeConfig getPictureSize() {
        AnrTracer.enter(47227);
        PictureSizeConfig pictureSize = this.pictureSize;
        AnrTracer.exit(47227);
        return pictureSize;
    }

    public PreviewSizeConfig getPreviewSize() {
        AnrTracer.enter(47228);
        PreviewSizeConfig previewSize = this.previewSize;
        AnrTracer.exit(47228);
        return previewSize;
    }

    public Boolean isConfigEnable(String target, String strategyKey) {
        AnrTracer.enter(47225);
        Boolean enabled = getBooleanWithFallback(getPrefix() + CONFIG_ENABLE_KEY, target, strategyKey);
        AnrTracer.exit(47225);
        return enabled;
    }
}
