/*
 * Applies a chosen skin-colour entry through a beauty renderer created with no config and set to
 * single-face mode. Setting an entry stores it and loads its config on the render thread. Each
 * frame then maps the entry's hue and intensity into the shared effect parameters, also enables
 * two fixed-strength passes, and hands face data and masks to the renderer only when a face or
 * enough luminance is present.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.studio.function.skincolor.SkinColorEntity;
import com.renvozo.core.MTRtEffectRender;

import org.jetbrains.annotations.Nullable;

/**
 * 肤色
 */
public final class SkinToneEffect extends BeautyRender {

    @Nullable
    private SkinColorEntity skinEffect;

    public SkinToneEffect() {
        super(null);
        setNeedMultiFace(false);
    }

    /**
     * Loading and activation are posted together to the render thread, so they run later, one
     * after the other, on that thread.
     */
    private void loadConfig(final String configPath) {
        runOnRenderThread(new Runnable() {
            @Override
            public final void run() {
                getRtEffectRender().loadBeautyConfig(configPath);
                getRtEffectRender().activeEffect();
            }
        });
    }

    @Nullable
    public final SkinColorEntity getSkinEffect() {
        return skinEffect;
    }

    /**
     * The entry is stored before its path is read; a null entry, or one with a null config path,
     * loads the empty string instead.
     */
    public final void setSkinEffect(@Nullable final SkinColorEntity skinEffect) {
        this.skinEffect = skinEffect;
        String str;
        SkinColorEntity skinColorEntity = this.skinEffect;
        if (skinColorEntity == null || (str = skinColorEntity.getConfigPath()) == null) {
            str = "";
        }
        loadConfig(str);
    }

    @Override
    public int renderToTexture2(int fboA, int fboB, int texA, int texB, int width, int height, boolean isCaptureFrame) {
        SkinColorEntity skinEffect = this.skinEffect;
        // Without an entry the parameters are not touched and stay as last flushed.
        if (skinEffect != null) {
            MTRtEffectRender.AnattaParameter parameter = getRtEffectRender().getAnattaParameter();
            // Hue is centred on 50: a hue of 75 gives (75 - 50) / 50 = 0.5 and 50 gives 0. An
            // intensity of 40 gives 0.4, and 0 or less switches the colour pass off.
            parameter.faceColorHueAlpha = (skinEffect.getHue() - 50) / 50F;
            parameter.faceColorAlpha = skinEffect.getIntensity() / 100f;
            parameter.faceColorSwitch = skinEffect.getIntensity() > 0;

            // Dodge-burn and pouch removal are enabled at fixed strengths whenever an entry is
            // set, whatever the entry holds.
            parameter.dodgeBurnSwitch = true;
            parameter.dodgeBurnAlpha = 0.5f;

            parameter.removePouchSwitch = true;
            parameter.removePouchAlpha = 0.3f;

            getRtEffectRender().flushAnattaParameter();
        }
        // 判断是否应该加载人脸数据
        boolean isNeedApplyFaceData = false;
        FaceDataHolder faceDataHolder = getData(FaceDataHolder.class);
        if (faceDataHolder != null && faceDataHolder.getFaceCount() > 0) {
            isNeedApplyFaceData = true;
        }
        LuminanceFrame luminance = getData(LuminanceFrame.class);
        // Luminance is checked only when no face was counted; above 0.1 it is enough by itself to
        // apply the face data and masks.
        if (!isNeedApplyFaceData) {
            isNeedApplyFaceData = luminance != null && luminance.getLuminance() > 0.1;
        }
        if (isNeedApplyFaceData) {
            super.applyFaceData(getData(FaceDataHolder.class));
            super.applySkinMask(getData(LuminanceFrame.class));
            super.applyFaceMask(getData(FaceBlurTexture.class));
        }
        // The renderer takes fbo and texture of A, then of B, an order different from this
        // method's parameters.
        return getRtEffectRender().renderToTexture(fboA, texA, fboB, texB, width, height);
    }
}
