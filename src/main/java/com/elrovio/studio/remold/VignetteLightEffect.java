/*
 * Inner-light counterpart of the vignette pass on the same studio/vignette filter. Init sets
 * identical size uniforms from the EffectTarget, while render drives only inLight and inLightExp
 * from the AdjustEffectEntity vignette value and pins the outer terms to 0 and 1.
 */
package com.elrovio.studio.remold;

import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.studio.EffectTarget;

public final class VignetteLightEffect extends StudioEffect {

    private final AdjustEffectEntity colourResult;


    public VignetteLightEffect(AdjustEffectEntity colourResult) {
        super("studio/vignette");
        this.colourResult = colourResult;
    }


    @Override
    public void init() {
        super.init();
        // With no EffectTarget, none of the size uniforms are set here.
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
        // Example: a vignette value of 1 gives inLight -0.93 and inLightExp e^-0.93 ≈ 0.395. A
        // value of -1 gives 0.93 and about 2.53.
        float inLight = (-0.93f * colourResult.getVignetteValue());
        getFilterRender().changeUniformValue("outLightabs10", 0.0f);
        getFilterRender().changeUniformValue("outLightExp", 1.0f);
        getFilterRender().changeUniformValue("inLight", inLight);
        getFilterRender().changeUniformValue("inLightExp", (float) Math.exp(inLight));
        return super.render(fboA, fboB, texA, texB, width, height, isCaptureFrame);
    }
}
