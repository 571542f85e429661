/*
 * Outer vignette pass on the studio/vignette filter. Init sets size-based uniforms once from the
 * EffectTarget. Each render reads the current vignette value from the shared AdjustEffectEntity,
 * so a changed value is used on the next render without re-initialising, and the inner-light
 * uniforms are pinned to 0 and 1.
 */
package com.elrovio.studio.remold;

import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.studio.EffectTarget;

public final class VignetteEffect extends StudioEffect {

    private final AdjustEffectEntity colourResult;

    public VignetteEffect(AdjustEffectEntity colourResult) {
        super("studio/vignette");
        this.colourResult = colourResult;
    }

    @Override
    public void init() {
        super.init();
        EffectTarget target = getData(EffectTarget.class);
        if (target != null) {
            float width = target.getWidth();
            float height = target.getHeight();
            // Falloff scale derived from the image diagonal.
            float distanceValue = 0.57143f / ((float) Math.sqrt(width * width + height * height) * 0.28f);
            float[] imageSize = new float[]{width * 0.01f, height * 0.01f};
            float maxsizelen100 = kotlin.ranges.RangesKt.coerceAtLeast(imageSize[0], imageSize[1]);
            getFilterRender().changeUniformValue("distanceValue", distanceValue);
            getFilterRender().changeUniformValue("maxsizelen100", maxsizelen100);
            getFilterRender().changeUniformValue_floatArray(1001, "imagesize100", imageSize, 32);
        }
    }

    @Override
    public int render(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        float outLightabs10 = colourResult.getVignetteValue();
        // Negative values are weakened before use.
        if (outLightabs10 < 0) {
            outLightabs10 *= 0.31f;
        }
        // Example: a value of 1 gives outLightabs10 -0.1 and outLightExp 16^-1 = 0.0625. A value
        // of -1 first becomes -0.31, giving -0.031 and 16^0.31.
        getFilterRender().changeUniformValue("outLightabs10", Math.abs(outLightabs10) * -0.1f);
        getFilterRender().changeUniformValue("outLightExp", (float) Math.pow(16.0f, -outLightabs10));
        getFilterRender().changeUniformValue("inLight", 0.0f);
        getFilterRender().changeUniformValue("inLightExp", 1.0f);
        return super.render(fboA, fboB, texA, texB, width, height, isCaptureFrame);
    }
}
