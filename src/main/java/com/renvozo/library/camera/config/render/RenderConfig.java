/*
 * Holds render settings under the "render_" prefix. Its getters look values up by key name
 * together with a device model and module, through CacheStore fallback lookups. Two
 * FieldKey-annotated maps, for enabled flags and texture sizes, are replaced through setters.
 * RenderConfigFactory writes the flat keys these lookups use.
 */
package com.renvozo.library.camera.config.render;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class RenderConfig extends CacheStore {
    public static final String RENDER_PREFIX = "render_";
    public static final String RENDER_NAME = "render";

    private static final String TEXTURE_SIZE_KEY = "textureSize";
    private static final String TEXTURE_RECORD_SIZE_KEY = "textureRecordSize";
    private static final String CONFIG_ENABLE_KEY = "configEnable";

    /**
     * The FieldKey value is the same constant that getConfigEnable uses to build its lookup key.
     */
    @FieldKey(CONFIG_ENABLE_KEY)
    private Map<SimpleKey, Boolean> configEnableMap;

    @FieldKey(TEXTURE_SIZE_KEY)
    private Map<RatioKey, SizeConfigValue> textureSizeMap;

    public RenderConfig(Map<String, RemoteConfigValue> firebaseMap) {
        super(RENDER_PREFIX, firebaseMap);
    }

    /**
     * The key is getPrefix() plus "textureSize", with model and module passed to the ratio-pair
     * lookup. Matching default entries written by RenderConfigFactory look like
     * "render_textureSize_tDef-sDef-16-9" with value "960-540-0".
     */
    public Map<RatioKey, SizeConfigValue> getTextureSizeMap(String model, String module) {
        AnrTracer.enter(47362);
        Map<RatioKey, SizeConfigValue> textureSizes = getRatioPairsWithFallback(getPrefix() + TEXTURE_SIZE_KEY, model, module);
        AnrTracer.exit(47362);
        return textureSizes;
    }

    /**
     * Returns a boxed Boolean, so a missing value is null; callers must not unbox it directly.
     */
    public Boolean getConfigEnable(String model, String module) {
        AnrTracer.enter(47360);
        Boolean configEnable = getBooleanWithFallback(getPrefix() + CONFIG_ENABLE_KEY, model, module);
        AnrTracer.exit(47360);
        return configEnable;
    }

    /**
     * Both setters store the given map as is and do not change what the getters above look up.
     */
    public void setConfigEnableMap(Map<SimpleKey, Boolean> configEnableMap) {
        AnrTracer.enter(47361);
        this.configEnableMap = configEnableMap;
        AnrTracer.exit(47361);
    }

    public void setTextureSizeMap(Map<RatioKey, SizeConfigValue> textureSizeMap) {
        AnrTracer.enter(47363);
        this.textureSizeMap = textureSizeMap;
        AnrTracer.exit(47363);
    }
}
