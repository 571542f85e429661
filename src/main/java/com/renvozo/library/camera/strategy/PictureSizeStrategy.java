/*
 * Picks a camera picture size for a requested aspect ratio by combining the sizes the camera
 * reports with rules from a PictureSizeConfig. setSource stores that config; pickPictureSize asks
 * findSizeForRatio for the configured size of the ratio, then scans the camera's sizes for exact
 * and near ratio matches. pickSizeFromMap instead looks the ratio up in the config's
 * preferential-ratio map. Both lookups key the config by getPrimaryKey and getSecondaryKey, and
 * pickSizeFromMap reads source without a null check, so setSource must come first.
 */
package com.renvozo.library.camera.strategy;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.config.PictureRatioValue;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.config.camera.PictureSizeConfig;
import com.renvozo.library.camera.util2.CameraLogger;

import java.util.List;
import java.util.Map;

public class PictureSizeStrategy extends BaseStrategy {
    private PictureSizeConfig source;

    //根据比例找到对应的照片大小值
    private SizeConfigValue findSizeForRatio(final float ratio) {
        AnrTracer.enter(45014);
        if (source == null) {
            AnrTracer.exit(45014);
            return null;
        }
        // The matcher accepts a RatioKey whose ratio RatioUtils.isRatioClose judges close to the
        // requested one; the candidates are the expected sizes configured for the current primary
        // and secondary keys.
        SizeConfigValue ratioValue = findFirstValue(source.getExpectSize(getPrimaryKey(), getSecondaryKey()), new KeyMatcher() {
            @Override
            public boolean matches(Object o) {
                AnrTracer.enter(45525);
                boolean matched = matchesRatio((RatioKey) o);
                AnrTracer.exit(45525);
                return matched;
            }

            public boolean matchesRatio(RatioKey key) {
                AnrTracer.enter(45524);
                boolean matched = RatioUtils.isRatioClose(key.getRatio(), ratio);
                AnrTracer.exit(45524);
                return matched;
            }
        });


        // A configured value with zero or negative width or height counts as no rule, so callers
        // get either a usable size or null.
        if (ratioValue != null && ratioValue.getWidth() > 0 && ratioValue.getHeight() > 0) {
            AnrTracer.exit(45014);
            return ratioValue;
        }
        AnrTracer.exit(45014);
        return null;
    }

    /**
     * 找到规则对应的照片大小值
     *
     * @param sizes List<MTCamera.Size>  相机支持的照片大小
     * @param ratio  设置的照片比例
     * @return MTCamera.Size 符合要求的照片具体数值
     */
    public <T extends MTCamera.Size> T pickPictureSize(List<T> sizes, float ratio) {
        AnrTracer.enter(45012);
        // A null list gives null; an empty list skips the loop and also ends with null, since
        // neither candidate is ever set.
        if (sizes == null) {
            AnrTracer.exit(45012);
            return null;
        }
        T optPictureSize = null;
        T optPictureSizeDiff = null;

        SizeConfigValue ratioValue = findSizeForRatio(ratio);

        for (int j = 0; j < sizes.size(); j++) {
            T curSize = sizes.get(j);
            // The int fields are cast before dividing, so 4000x3000 gives 1.3333 and not the
            // integer 1.
            final float crop = (float) curSize.width / (float) curSize.height;
            final float rcrop = crop - ratio;

            // The 0.00002 tolerance only absorbs float rounding: with ratio 1.3333, both 4000x3000
            // and 1280x960 count as exact.
            if (Math.abs(rcrop) < 0.00002f) {//比例相同
                // Without a rule match the size is kept but the scan goes on, so a later
                // exact-ratio size in the list replaces it.
                if (ratioValue == null || !ratioValue.matches(curSize.width, curSize.height, new SizeConfigValue.SizeMatcherImpl())) {
                    optPictureSize = curSize;
                } else {
                    //优先使用规则设置的值
                    optPictureSize = curSize;
                    // A size that satisfies the configured rule is final, so no other size can
                    // replace it.
                    optPictureSizeDiff = curSize;
                    break;
                }
            }


            // Exact matches also fall inside 0.05, so they set this candidate too; 1920x1088
            // against 1.7778 differs by about 0.013 and is a near match only.
            if (Math.abs(rcrop) < 0.05f) {
                optPictureSizeDiff = curSize;
            }
        }

        if (CameraLogger.isDebugEnabled()) {
            StringBuilder log = new StringBuilder();
            log.append("StrategyKey ");
            log.append(" pickPictureSize optPictureSize = ");
            log.append(optPictureSize);
            log.append(" optPictureSizeDiff=");
            log.append(optPictureSizeDiff);
            CameraLogger.debug("CameraPictureSizeStrategy", log.toString());
        }

        // The near candidate wins only if strictly larger in both width and height: exact 1280x960
        // with near 4000x3008 gives 4000x3008, while after a rule break both hold the same size
        // and it is returned.
        if (optPictureSize != null) {
            if (optPictureSizeDiff != null
                    && (optPictureSizeDiff.width > optPictureSize.width
                    && optPictureSizeDiff.height > optPictureSize.height)) {
                AnrTracer.exit(45012);
                return optPictureSizeDiff;
            }
            AnrTracer.exit(45012);
            return optPictureSize;
        } else {
            AnrTracer.exit(45012);
            return optPictureSizeDiff;
        }
    }

    public PictureRatioValue pickSizeFromMap(MTCamera.AspectRatio aspectRatio) {
        AnrTracer.enter(45013);
        final float ratio = aspectRatio.getValue();
        Map<RatioKey, PictureRatioValue> data = source.getPreferentialRatio(getPrimaryKey(), getSecondaryKey());
        if (data == null || data.isEmpty()) {
            AnrTracer.exit(45013);
            return null;
        }

        //根据传入色比例，从map中寻找最合适的比例和值，最后找到值对应的参数设置
        PictureRatioValue ratioValue = null;
        // The search key takes its target and scope from whichever entry the map's iterator yields
        // first, so the scope used depends on the map's iteration order.
        RatioKey firstKey = data.keySet().iterator().next();
        ratioValue = findMatchingValue(data, RatioKey.withScope(firstKey.getTarget(), firstKey.getScope()), new KeyMatcher() {
            @Override
            public boolean matches(Object o) {
                AnrTracer.enter(46208);
                boolean matched = matchesRatio((RatioKey) o);
                AnrTracer.exit(46208);
                return matched;
            }

            public boolean matchesRatio(RatioKey key) {
                AnrTracer.enter(46207);
                boolean matched = RatioUtils.isRatioClose(key.getRatio(), ratio);
                AnrTracer.exit(46207);
                return matched;
            }
        });

        if (ratioValue != null && ratioValue.getWidth() > 0 && ratioValue.getHeight() > 0) {
            AnrTracer.exit(45013);
            return ratioValue;
        }

        AnrTracer.exit(45013);
        return null;
    }

    public void setSource(PictureSizeConfig source) {
        AnrTracer.enter(45011);
        this.source = source;
        AnrTracer.exit(45011);
    }
}
