/*
 * Each call to applyStyle or confirmEffect is posted to the GL thread. If the style differs from
 * the loaded one, its material is loaded and the callbacks run in order: onPrepared, then
 * onLoadingChange(false), then either onLoadFailed or a render request. That render request then
 * fires onEffectApplied followed by the confirm callback. renderToDisplay writes either a plain
 * copy or the filtered picture into the effect texture and copies that on to the display. The
 * value setters post uniform changes that show on the next render.
 */
package com.elrovio.studio.processor;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.bean.EffectBean2;
import com.renvozo.core.MTFilterGLRender;
import com.renvozo.parse.FilterData;
import com.renvozo.parse.FilterDataHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders the style panel's selected style over the picture: the style's material (under
 * style/&lt;id&gt;/ in the assets) is loaded into the filter renderer, each adjustable value is passed
 * on as a uniform of the same name (progress 0..100 as 0..1), and the result goes to the effect
 * texture. A null style shows the picture unchanged.
 */
public final class StyleProcessor extends BaseEffectProcessor {

    /**
     * The path is MATERIAL_DIR + id + MATERIAL_CONFIG; for example, id 12 gives
     * style/12/configuration.plist.
     */
    private static final String MATERIAL_DIR = "style/";
    private static final String MATERIAL_CONFIG = "/configuration.plist";

    private final MTFilterGLRender filterRender = new MTFilterGLRender();

    @Nullable
    private RenderTarget effectTexture;

    @Nullable
    private EffectBean2 loadedStyle;

    /**
     * Set by renderToDisplay: true after a filtered render, false after a plain copy.
     */
    private boolean processed;

    @Nullable
    private Function0<Unit> onPrepared;
    @Nullable
    private Function1<? super Boolean, Unit> onLoadingChange;
    @Nullable
    private Function1<? super EffectBean2, Unit> onLoadFailed;
    @Nullable
    private Function0<Unit> onEffectApplied;

    public void setEffectTexture(@NotNull RenderTarget effectTexture) {
        this.effectTexture = effectTexture;
    }

    public void setOnPrepared(@Nullable Function0<Unit> onPrepared) {
        this.onPrepared = onPrepared;
    }

    public void setOnLoadingChange(@Nullable Function1<? super Boolean, Unit> onLoadingChange) {
        this.onLoadingChange = onLoadingChange;
    }

    public void setOnLoadFailed(@Nullable Function1<? super EffectBean2, Unit> onLoadFailed) {
        this.onLoadFailed = onLoadFailed;
    }

    public void setOnEffectApplied(@Nullable Function0<Unit> onEffectApplied) {
        this.onEffectApplied = onEffectApplied;
    }

    /**
     * True once a style has been rendered into the effect texture.
     */
    public boolean isProcessed() {
        return processed;
    }

    /**
     * Loads the style (when it is not the one loaded) and renders it; force renders even while a
     * render is pending. A style whose material can't be loaded is reported to onLoadFailed.
     */
    public void applyStyle(@Nullable EffectBean2 style, boolean force) {
        applyStyle(style, force, null);
    }

    /**
     * Applies the style as applyStyle does and runs onConfirmed once it is rendered.
     */
    public void confirmEffect(@Nullable EffectBean2 style, boolean force, @Nullable Function0<Unit> onConfirmed) {
        applyStyle(style, force, onConfirmed);
    }

    /**
     * Posted to the GL thread, since setFilterData and the later render both work on the GL filter
     * renderer.
     */
    private void applyStyle(@Nullable final EffectBean2 style, final boolean force, @Nullable final Function0<Unit> after) {
        runOnGlThread(() -> {
            // The comparison is by reference, so the same instance skips loading and only
            // re-renders. A null style also skips loading and then clears loadedStyle, so the next
            // render copies the picture unchanged.
            if (style != null && style != loadedStyle) {
                if (onPrepared != null) {
                    onPrepared.invoke();
                }
                // Either a null parse result or setFilterData returning false counts as a failed
                // load.
                FilterData data = FilterDataHelper.parserFilterData(MATERIAL_DIR + style.getId() + MATERIAL_CONFIG);
                boolean loaded = data != null && filterRender.setFilterData(data);
                if (onLoadingChange != null) {
                    onLoadingChange.invoke(false);
                }
                if (!loaded) {
                    if (onLoadFailed != null) {
                        onLoadFailed.invoke(style);
                    }
                    // On failure, loadedStyle keeps its previous value and no render is requested.
                    return Unit.INSTANCE;
                }
            }
            // Reached only after a successful load, for the style already loaded, or for null, so
            // a non-null loadedStyle is the material last loaded into the renderer.
            loadedStyle = style;
            // force is handed to requestRender unchanged. After the render, onEffectApplied runs
            // first and then the confirm callback, if one was given.
            requestRender(force, () -> {
                if (onEffectApplied != null) {
                    onEffectApplied.invoke();
                }
                if (after != null) {
                    after.invoke();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void renderToDisplay(@NotNull RenderTarget disFBO) {
        RenderTarget src = getSrcFBOEntity();
        // Without an effect texture, the result is written straight into the display target and no
        // second copy is made.
        RenderTarget out = effectTexture != null ? effectTexture : disFBO;
        if (loadedStyle == null) {
            getTextureCopyProgram().copy(src, out);
            processed = false;
        } else {
            // Renders at the source's width and height, reading the source texture and writing the
            // output framebuffer.
            filterRender.renderToTexture(src.framebufferId, src.textureId, out.framebufferId, out.textureId, src.width, src.height);
            processed = true;
        }
        // When the result went into the effect texture, it is copied on to the display so both
        // hold it.
        if (out != disFBO) {
            getTextureCopyProgram().copy(out, disFBO);
        }
    }

    /**
     * The panel is leaving: the renderer's GL resources are released.
     */
    public void onFinish() {
        // Posted to the GL thread, because releaseGL frees GL objects that belong to that context.
        runOnGlThread(() -> {
            filterRender.releaseGL();
            return Unit.INSTANCE;
        });
    }

    /**
     * Progress is scaled to 0..1 for the uniform, so 75 becomes 0.75. No render is requested here,
     * so the value shows on the next render.
     */
    private void setValue(String name, int progress) {
        runOnGlThread(() -> {
            filterRender.changeUniformValue(name, progress / 100f);
            return Unit.INSTANCE;
        });
    }

    /**
     * The name is passed unchanged to changeUniformValue, so it must match a uniform that the
     * loaded material defines; the other setters follow the same pattern.
     */
    public void setWholeProgress(int progress) {
        setValue("wholeProgress", progress);
    }

    public void setArDegree(int progress) {
        setValue("arDegree", progress);
    }

    public void setArEffect(int progress) {
        setValue("arEffect", progress);
    }

    public void setSelfArDegree(int progress) {
        setValue("selfArDegree", progress);
    }

    public void setSelfArEffect(int progress) {
        setValue("selfArEffect", progress);
    }

    public void setStyleShift(int progress) {
        setValue("styleShift", progress);
    }

    public void setBlur(int progress) {
        setValue("blur", progress);
    }

    public void setDispersion(int progress) {
        setValue("dispersion", progress);
    }

    public void setEffectSize(int progress) {
        setValue("effectSize", progress);
    }

    public void setEffectAlpha(int progress) {
        setValue("effectAlpha", progress);
    }

    public void setFilterDegree(int progress) {
        setValue("filterDegree", progress);
    }

    public void setStyleDegree(int progress) {
        setValue("styleDegree", progress);
    }

    public void setTextureProgress(int progress) {
        setValue("textureProgress", progress);
    }

    public void setSkyline(int progress) {
        setValue("skyline", progress);
    }

    public void setStepDegree(int progress) {
        setValue("stepDegree", progress);
    }
}
