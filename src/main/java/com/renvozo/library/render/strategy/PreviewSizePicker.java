/*
 * Looks up a render texture size for a preview aspect ratio in a RenderConfig, keyed by the
 * primary and secondary keys from BaseStrategy. setSizeProvider must supply the config first.
 * Without it, or without a usable matching entry, pickSizeForRatio returns null.
 */
package com.renvozo.library.render.strategy;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.strategy.RatioUtils;
import com.renvozo.library.camera.strategy.BaseStrategy;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.config.render.RenderConfig;

import java.util.Map;

public class PreviewSizePicker extends BaseStrategy {
    private RenderConfig previewSource;

    public MTCamera.Size pickSizeForRatio(final float ratio) {
        String theme = getPrimaryKey();
        String tier = getSecondaryKey();
        Map<RatioKey, SizeConfigValue> configMap = previewSource == null
                ? null : previewSource.getTextureSizeMap(theme, tier);
        // A missing or empty map means no configured size, so the caller falls back to its own
        // size.
        if (configMap == null || configMap.isEmpty()) {
            return null;
        }
        RatioKey key = configMap.keySet().iterator().next();
        // Target and scope come from whichever key the map yields first; the ratio is matched
        // separately by the matcher below.
        RatioKey target = RatioKey.withScope(key.getTarget(), key.getScope());
        SizeConfigValue value = findMatchingValue(configMap, target,
                new KeyMatcher<RatioKey>() {
                    @Override
                    public boolean matches(RatioKey key) {
                        // The preview ratio, for example 1440/1080 ≈ 1.333, is compared with each
                        // key's ratio through RatioUtils.isRatioClose rather than by exact
                        // equality.
                        return RatioUtils.isRatioClose(key.getRatio(), ratio);
                    }
                });
        // A zero or negative width or height is treated like no match.
        if (value == null || value.getWidth() <= 0 || value.getHeight() <= 0) {
            return null;
        }
        return new MTCamera.Size(value.getWidth(), value.getHeight());
    }

    public void setSizeProvider(RenderConfig source) {
        this.previewSource = source;
    }
}
