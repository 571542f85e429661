/*
 * Chooses a camera preview size for a target aspect ratio from the sizes a camera reports, guided
 * by a PreviewSizeConfig given through setConfig. Each lookup reads a table chosen by the primary
 * and secondary keys: a forced size, a maximum, a minimum or a default. pickPreviewSize tries the
 * forced size first, then scans for an exact-ratio and a near-ratio candidate capped by the
 * maximum, then checks the minimum, falling back to the default size or 640x480 when a step fails.
 * setConfig must run before any lookup, since every lookup dereferences the config.
 */
package com.renvozo.library.camera.strategy;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SimpleKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.config.camera.PreviewSizeConfig;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.List;
import java.util.Map;

public class CameraPreviewSizeStrategy extends BaseStrategy {
    private static final String TAG = "CameraPreviewSizeStrategy";

    /**
     * Last-resort preview size when no default is configured; both return paths build a new Size
     * from it, so this shared instance is never handed out.
     */
    private static MTCamera.Size defaultSize = new MTCamera.Size(640, 480);

    private PreviewSizeConfig config;

    /**
     * The exact-ratio pass allows 10 pixels over the maximum, the near-ratio pass 30.
     */
    private SizeConfigValue.SizeMatcher strictSizeChecker = new SizeToleranceChecker(10);
    private SizeConfigValue.SizeMatcher looseSizeChecker = new SizeToleranceChecker(30);

    /**
     * Accepts any value at or below stand plus tolerance, and smaller values always pass: with
     * tolerance 10 and stand 1920, 1930 passes and 1931 fails.
     */
    private static class SizeToleranceChecker implements SizeConfigValue.SizeMatcher {
        private int tolerance;

        public SizeToleranceChecker(int tolerance) {
            this.tolerance = tolerance;
        }

        @Override
        public boolean matchesWidth(int stand, int check) {
            return !(check > stand && Math.abs(check - stand) > tolerance);
        }

        @Override
        public boolean matchesHeight(int stand, int check) {
            return !(check > stand && Math.abs(check - stand) > tolerance);
        }
    }

    /**
     * Returns the configured forced size for a ratio, or null when there is no table, no entry
     * matches the ratio, or the entry has a non-positive dimension.
     */
    private MTCamera.Size findForcedPreviewSize(final float thisRatio) {
        final String theme = getPrimaryKey();
        final String scene = getSecondaryKey();
        final Map<RatioKey, SizeConfigValue> previewSizeConfig = config.getForceTargetSize(theme, scene);
        if (previewSizeConfig == null || previewSizeConfig.isEmpty()) {
            return null;
        }

        // The first entry's target and scope build the lookup key, and the matcher accepts keys
        // whose ratio is within 0.05 of thisRatio, e.g. a 1.77 key for a 16/9 (1.778) target.
        final RatioKey testKey = previewSizeConfig.keySet().iterator().next();
        SizeConfigValue cameraConfig = findMatchingValue(previewSizeConfig,
                RatioKey.withScope(testKey.getTarget(), testKey.getScope()), new KeyMatcher<RatioKey>() {
                    @Override
                    public boolean matches(RatioKey thisKey) {
                        return RatioUtils.isRatioClose(thisKey.getRatio(), thisRatio);
                    }
                });
        if (cameraConfig != null
                && cameraConfig.getWidth() > 0
                && cameraConfig.getHeight() > 0) {
            return new MTCamera.Size(cameraConfig.getWidth(), cameraConfig.getHeight());
        } else {
            return null;
        }
    }

    /**
     * 按比例检查预览尺寸是否满足预览最小配置
     *
     * @param ratio 比例
     * @param size  尺寸
     * @return 是否可接受
     */
    private boolean isPreviewSizeAccepted(float ratio, MTCamera.Size size) {
        // A null size and a missing minimum both count as accepted, so only a configured minimum
        // can reject a candidate.
        if (size == null) {
            return true;
        }

        SizeConfigValue minSize = findStrictPreviewSize(ratio);
        if (minSize == null) {
            return true;
        }
        return minSize.matches(size.width, size.height, new SizeConfigValue.SizeMatcherImpl());
    }

    /**
     * Never returns null: with no usable entry it returns a MAX_VALUE by MAX_VALUE bound, because
     * pickPreviewSize calls matches on the result without a null check.
     */
    private SizeConfigValue findMaxPreviewSize(float ratio) {
        final float thisRatio = ratio;
        final String theme = getPrimaryKey();
        final String scene = getSecondaryKey();
        Map<RatioKey, SizeConfigValue> previewSizeConfig = config.getMaxSize(theme, scene);
        if (previewSizeConfig == null || previewSizeConfig.isEmpty()) {
            return new SizeConfigValue(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }

        final RatioKey testKey = previewSizeConfig.keySet().iterator().next();
        SizeConfigValue cameraConfig = findMatchingValue(previewSizeConfig,
                RatioKey.withScope(testKey.getTarget(), testKey.getScope()), new KeyMatcher<RatioKey>() {
                    @Override
                    public boolean matches(RatioKey thisKey) {
                        return RatioUtils.isRatioClose(thisKey.getRatio(), thisRatio);
                    }
                });
        if (cameraConfig != null && cameraConfig.getWidth() > 0 && cameraConfig.getHeight() > 0) {
            return cameraConfig;
        } else {
            return new SizeConfigValue(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
    }

    /**
     * Looks up the minimum size the same way; null means no minimum applies, which
     * isPreviewSizeAccepted treats as acceptance.
     */
    private SizeConfigValue findStrictPreviewSize(float ratio) {
        final float thisRatio = ratio;
        final String theme = getPrimaryKey();
        final String scene = getSecondaryKey();
        final Map<RatioKey, SizeConfigValue> previewSizeConfig = config.getMinSize(theme, scene);
        if (previewSizeConfig == null || previewSizeConfig.isEmpty()) {
            return null;
        }

        final RatioKey testKey = previewSizeConfig.keySet().iterator().next();
        SizeConfigValue cameraConfig = findMatchingValue(previewSizeConfig,
                RatioKey.withScope(testKey.getTarget(), testKey.getScope()), new KeyMatcher<RatioKey>() {
                    @Override
                    public boolean matches(RatioKey thisKey) {
                        return RatioUtils.isRatioClose(thisKey.getRatio(), thisRatio);
                    }
                });
        if (cameraConfig != null && cameraConfig.getWidth() > 0 && cameraConfig.getHeight() > 0) {
            return cameraConfig;
        } else {
            return null;
        }
    }

    /**
     * Ignores the ratio; returns the configured default, or a new 640x480 Size when the table is
     * empty, the lookup misses, or a dimension is not positive.
     */
    protected MTCamera.Size findDefaultPreviewSize() {
        final String theme = getPrimaryKey();
        final String scene = getSecondaryKey();
        final Map<SimpleKey, SizeConfigValue> previewSizeConfig = config.getDefaultSize(theme, scene);
        if (previewSizeConfig == null || previewSizeConfig.isEmpty()) {
            return new MTCamera.Size(defaultSize.width, defaultSize.height);
        }

        final SimpleKey testKey = previewSizeConfig.keySet().iterator().next();

        // Looks up a SimpleKey rebuilt from the first entry's target and scope directly, without a
        // ratio matcher.
        SizeConfigValue cameraConfig = previewSizeConfig.get(new SimpleKey(testKey.getTarget(), testKey.getScope()));
        if (cameraConfig != null && cameraConfig.getWidth() > 0 && cameraConfig.getHeight() > 0) {
            return new MTCamera.Size(cameraConfig.getWidth(), cameraConfig.getHeight());
        }

        return new MTCamera.Size(defaultSize.width, defaultSize.height);
    }

    /**
     * Returns an element of sizes when a candidate qualifies, otherwise a new default Size; a null
     * or empty list goes straight to the default.
     */
    public MTCamera.Size pickPreviewSize(List<? extends MTCamera.Size> sizes, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return findDefaultPreviewSize();
        }

        MTCamera.Size tempForcePreviewTargetSize = findForcedPreviewSize(ratio);
        MTCamera.Size forceTargetSize = null;
        if (tempForcePreviewTargetSize != null) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug(TAG, "forceTargetSize=" + tempForcePreviewTargetSize);
            }
            // Only an exact width and height match counts, and the list's own instance is returned
            // rather than the configured one.
            for (MTCamera.Size size : sizes) {
                if (size.width == tempForcePreviewTargetSize.width && size.height == tempForcePreviewTargetSize.height) {
                    //匹配到精准的大小
                    forceTargetSize = size;
                    break;
                }
            }
        }
        if (forceTargetSize != null) {
            return forceTargetSize;
        }

        // Never null; with no maximum configured it is MAX_VALUE wide and high.
        SizeConfigValue definedMaxCameraSize = findMaxPreviewSize(ratio);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(TAG, "pickPreviewSize definedMaxCameraSize=" + definedMaxCameraSize);
        }
        MTCamera.Size optPreviewSize = null;
        MTCamera.Size optPreviewSizeDiff = null;

        //从0开始先找出严格匹配的，再找出误差可接受的
        for (int i = 0; i < sizes.size(); ++i) {
            MTCamera.Size size = sizes.get(i);
            float ratioDiff = size.width / (float) size.height - ratio;
            if (Math.abs(ratioDiff) <= 0.00002f &&
                    definedMaxCameraSize.matches(size.width, size.height, strictSizeChecker)) {
                optPreviewSize = size;
            }
            // This bound is inclusive, unlike the strict less-than in RatioUtils.
            if (Math.abs(ratioDiff) <= 0.05f &&
                    definedMaxCameraSize.matches(size.width, size.height, looseSizeChecker)) {
                optPreviewSizeDiff = size;
            }
        }
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(TAG, "StrategyKey  pickPreviewSize optPreviewSize=" + optPreviewSize + " optPreviewSizeDiff=" + optPreviewSizeDiff);
        }
        // An exact-ratio match wins over a near one, and whichever is chosen must still pass the
        // minimum check or the default is returned.
        MTCamera.Size bestSize = optPreviewSize == null ? optPreviewSizeDiff : optPreviewSize;
        if (bestSize == null) {
            return findDefaultPreviewSize();
        }
        return isPreviewSizeAccepted(ratio, bestSize) ? bestSize : findDefaultPreviewSize();
    }

    public void setConfig(PreviewSizeConfig config) {
        this.config = config;
    }

}
