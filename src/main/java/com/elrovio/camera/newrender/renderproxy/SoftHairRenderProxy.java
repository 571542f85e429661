/*
 * Runs a soft-hair smoothing pass that uses a hair-mask texture taken from YuvFrame data, with its
 * strength kept as an integer from 0 to 100. The renderer is built lazily on the first enabled
 * frame from the hair material plist. The strength setters enable the proxy only for values 1 to
 * 100, and they push the new alpha to an existing renderer through runOnRenderThread. setEnabled
 * also turns the YuvFrame data on or off together with the proxy. init and release only record
 * trace markers.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.elrovio.camera.detect.YuvFrame;
import com.renvozo.core.MTFilterGLRender;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.parse.FilterData;
import com.renvozo.parse.FilterDataHelper;
import com.renvozo.render.MeiYanFilterRender;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 渲染处理代理
 */
public final class SoftHairRenderProxy extends RenderProxy {

    public static final Companion Companion = new Companion(null);
    private static final int ID_MATERIAL = 1010;
    private static final String PATH_CONFIG = "hair/soft_hair.plist";
    private static final String PATH_MATERIAL = "hair";
    private MeiYanFilterRender renderer;
    /**
     * Starts at 0, so updateEnabled(true) keeps the proxy disabled until a strength of at least 1
     * is set.
     */
    private int effectAlpha;

    /**
     * 创建渲染实例
     */
    private final void createRenderer() {
        AnrTracer.begin(9226);
        FilterData filterData = FilterDataHelper.parserFilterData(PATH_MATERIAL, PATH_CONFIG, ID_MATERIAL, ID_MATERIAL);
        MeiYanFilterRender render = new MeiYanFilterRender();
        render.setFilterData(filterData);
        // The cast to float comes before the division, so 50 becomes 0.5. Integer division would
        // give 0.
        render.setSmoothAlpha(((float) effectAlpha )/ 100);
        this.renderer = render;
        AnrTracer.end(9226);
    }

    @Override
    public void init() {
        AnrTracer.begin(9222);
        AnrTracer.end(9222);
    }

    @Override
    public int renderToTexture2(int fboA, int fboB, int texA, int texB, final int width, int height, boolean isCaptureFrame) {
        AnrTracer.begin(9223);
        // When the proxy is disabled, the input texture passes through unchanged.
        if (!isEnabled()) {
            AnrTracer.end(9223);
            return texA;
        }
        // The renderer is built on the first enabled frame and takes whatever effectAlpha holds at
        // that moment.
        if (this.renderer == null) {
            createRenderer();
        }
        // If getData returns null, the hair texture already set on the renderer stays in place.
        applyHairMask(getData(YuvFrame.class));
        if (renderer != null) {
            texA = renderer.renderToTexture(fboA, texA, fboB, texB, width, height);
        }
        AnrTracer.end(9223);
        return texA;
    }

    @Override
    public void release() {
        AnrTracer.begin(9224);
        AnrTracer.end(9224);
    }

    @Override
    public void setEnabled(boolean enable) {
        AnrTracer.begin(9225);
        super.setEnabled(enable);
        // This keeps the YuvFrame data request in step with the enabled flag, so mask frames are
        // requested only while the effect is on.
        setDataEnabled(enable, YuvFrame.class);
        AnrTracer.end(9225);
    }

    private final void applyHairMask(YuvFrame hairMaskData) {
        AnrTracer.begin(9227);
        if (hairMaskData != null) {
            MTFilterGLRender render = this.renderer;
            if (render != null) {
                render.setHairTexture(hairMaskData.getTextureId());
            }
        }
        AnrTracer.end(9227);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final void updateEnabled(boolean enable) {
        AnrTracer.begin(9230);
        // Enabled only when it is requested and the strength lies in 1 to 100. For example, enable
        // true with effectAlpha 0 disables the proxy.
        boolean enabled = enable ? effectAlpha >= 1 && effectAlpha <= 100 : false;
        this.setEnabled(enabled);
        AnrTracer.end(9230);
    }

    public final void setBlurAlpha(float alpha) {
        AnrTracer.begin(9228);
        // The cast truncates. 0.005f becomes 0 and disables the proxy, 1.0f becomes 100 and
        // enables it, and 1.01f becomes 101 and disables it.
        this.effectAlpha = (int) (alpha * 100);
        if (effectAlpha < 1 || effectAlpha > 100) {
            this.setEnabled(false);
        } else {
            this.setEnabled(true);
            // If no renderer exists yet, nothing is posted, and createRenderer later reads
            // effectAlpha instead. The runnable uses the float argument as it was passed.
            final MeiYanFilterRender render = this.renderer;
            if (render != null) {
                runOnRenderThread(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.begin(7968);
                        render.setSmoothAlpha(alpha);
                        AnrTracer.end(7968);
                    }
                });
            }
        }
        AnrTracer.end(9228);
    }




    /**
     * Takes the strength directly on the 0 to 100 scale and applies the same range check as
     * setBlurAlpha.
     */
    public final void setBlurAlphaLevel(int effectAlpha) {
        AnrTracer.begin(9229);
        this.effectAlpha = effectAlpha;
        if (this.effectAlpha < 1 || this.effectAlpha > 100) {
            this.setEnabled(false);
        } else {
            this.setEnabled(true);
            final MeiYanFilterRender render = this.renderer;
            if (render != null) {
                runOnRenderThread(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.begin(2966);
                        // 在渲染线程执行时读取最新的强度
                        render.setSmoothAlpha(SoftHairRenderProxy.this.effectAlpha / 100f);
                        AnrTracer.end(2966);
                    }
                });
            }
        }
        AnrTracer.end(9229);
    }



}
