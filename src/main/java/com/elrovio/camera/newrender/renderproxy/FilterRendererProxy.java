/*
 * Keeps a chosen Filter and alpha (0 to 100) and applies them to a MeiYanFilterRender. Setters
 * called before init only store values, and init applies the stored filter once the renderer
 * exists. After init, the filter and alpha setters post tasks through runOnRenderThread, while the
 * uniform setters (aberration, blur, zoom and similar) write to the renderer directly on the
 * calling thread. On each frame, renderToTexture2 pushes region, face, body and hair data into the
 * renderer and draws. When blending is enabled it wraps that draw in two mask-renderer passes.
 * release frees every GL object and nulls it, so frames pass through unchanged until init runs
 * again.
 */
package com.elrovio.camera.newrender.renderproxy;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.util.FileUtils;
import com.renvozo.core.MTFilterType;
import com.renvozo.core.filtergl.facedata.MTFilterFaceDataJNI;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.parse.FilterData;
import com.renvozo.parse.FilterDataHelper;
import com.renvozo.render.MeiYanFilterRender;
import com.renvozo.template.bean.Filter;

import java.io.File;
import java.io.InputStream;

/**
 * Proxy that applies a {@link Filter} through {@link MeiYanFilterRender}.
 */
public class FilterRendererProxy extends RenderProxy {
    private static final String TAG = "FilterRendererProxy";

    /**
     * Null before init, after release, or if construction threw in init; most methods check for
     * null before using it.
     */
    private MeiYanFilterRender renderer;
    /**
     * Allocated once in the constructor and refilled on every frame by applyFaceData.
     */
    private MTFilterFaceDataJNI faceData;
    private static final int ALPHA_MAX = 100;
    /**
     * Percent from 0 to 100. The value -1 (stored by setFilter) makes applyFilter leave the
     * renderer's current alpha unchanged.
     */
    private int alpha = ALPHA_MAX;
    private Filter filter;
    private TextureRenderProxy callback4;
    /**
     * Read only in init, to decide whether to build the mask renderer, and in renderToTexture2, to
     * decide whether to blend.
     */
    private volatile boolean useBlend = false;
    /**
     * Created only by init when useBlend is true. blendTexture is allocated lazily on the first
     * blended frame.
     */
    private MeiYanFilterRender maskRenderer = null;
    private RenderTarget blendTexture = null;

    public FilterRendererProxy(TextureRenderProxy callback4) {
        this.callback4 = callback4;
        this.faceData = new MTFilterFaceDataJNI();
    }

    /**
     * Dereferences renderer directly, so it is meaningful only between a successful init and
     * release. For example, 60 becomes 0.6 through setOldAlpha.
     */
    public void setNormalAlpha(int alpha) {
        applyAlphaLegacy(alpha);
    }

    private void applyAlphaLegacy(int alpha) {
        AnrTracer.recordExit(17006);
        renderer.setOldAlpha(alpha / 100.f);
        AnrTracer.recordEnter(17006);
    }

    /**
     * Same as setNormalAlpha, but the value goes through setSmoothAlpha.
     */
    public void setNewModeAlpha(int alpha) {
        applyAlphaNew(alpha);
    }

    private void applyAlphaNew(int alpha) {
        AnrTracer.recordExit(17005);
        renderer.setSmoothAlpha(alpha / 100.f);
        AnrTracer.recordEnter(17005);
    }

    public void setAlphaMode(boolean needNewMode, int alpha) {
        applyAlpha(needNewMode, alpha);
    }

    /**
     * needNewMode chooses the smooth alpha path; otherwise the old alpha path is used. Either way
     * the percent is divided by 100.
     */
    private void applyAlpha(boolean needNewMode, int alpha) {
        AnrTracer.recordExit(17004);
        if (needNewMode) {
            renderer.setSmoothAlpha(alpha / 100.f);
        } else {
            renderer.setOldAlpha(alpha / 100.f);
        }
        AnrTracer.recordEnter(17004);
    }

    /**
     * Maps 0 to 100 linearly onto 0 to 1.
     */
    public void setAberration(@IntRange(from = 0, to = 100) int aberration) {
        AnrTracer.recordExit(16985);
        if (renderer != null) {
            renderer.changeUniformValue(1113, "aberration", aberration / (float) 100, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16985);
    }

    /**
     * Divides by 400, so the full slider of 100 gives 0.25 and 40 gives 0.1.
     */
    public void setBlurValue(@IntRange(from = 0, to = 100) int blurValue) {
        AnrTracer.recordExit(16984);
        if (renderer != null) {
            renderer.changeUniformValue(1113, "BlurValue", blurValue / (float) 100 / 4, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16984);
    }

    /**
     * Reads centerPoint[0] and [1], so the array needs at least two elements; it is sent as a
     * two-component vector.
     */
    public void setTouchPoint(float[] centerPoint) {
        AnrTracer.recordExit(16988);
        if (renderer != null) {
            Debug.e("zdf", "setCenterPoint: " + centerPoint[0] + ", " + centerPoint[1]);
            renderer.changeUniformValue_floatArray(1113, "TouchPoint", centerPoint, MTFilterType.uvt_VECT2);
        }
        AnrTracer.recordEnter(16988);
    }

    /**
     * Divides by 500, so 100 gives 0.2 and 50 gives 0.1.
     */
    public void setDisplace(@IntRange(from = 0, to = 100) int displace) {
        AnrTracer.recordExit(16983);
        if (renderer != null) {
            renderer.changeUniformValue(1113, "Displace", displace / (float) 100 / 5, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16983);
    }

    /**
     * Unlike the other uniform setters, this one targets Filter_MeiYan_Normal instead of 1113.
     */
    public void setBackgroundAlpha(@IntRange(from = 0, to = 100) int backgroundAlpha) {
        AnrTracer.recordExit(16982);
        if (renderer != null) {
            renderer.changeUniformValue(MTFilterType.Filter_MeiYan_Normal, "backGroundAlpha", backgroundAlpha / (float) 100, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16982);
    }

    @MainThread
    public void setFilter(Filter filter) {
        AnrTracer.recordExit(17000);
        // -1 keeps the renderer's current alpha when the filter is applied.
        setFilterWithAlpha(filter, -1);
        AnrTracer.recordEnter(17000);
    }

    /**
     * The filter and alpha are always stored. If the renderer does not exist yet, init applies
     * them later; otherwise a SetFilterTask is posted to the render thread.
     */
    @MainThread
    public void setFilterWithAlpha(Filter filter, int alpha) {
        AnrTracer.recordExit(16999);
        this.alpha = alpha;
        this.filter = filter;
        if (renderer == null) {
            AnrTracer.recordEnter(16999);
            return;
        }
        runOnRenderThread(new SetFilterTask(this, filter));
        AnrTracer.recordEnter(16999);

    }

    @MainThread
    public void setFilterAlpha(int alpha) {
        AnrTracer.recordExit(16980);
        // Values outside 0 to 100 are logged and dropped without changing the stored alpha.
        if (alpha < 0 || alpha > 100) {
            Debug.z("FilterRendererProxy", "set filter alpha out of range !");
            AnrTracer.recordEnter(16980);
            return;
        }
        this.alpha = alpha;
        if (renderer != null) {
            runOnRenderThread(new SetIntModeTask(this, alpha));
        }
        AnrTracer.recordEnter(16980);
    }

    @MainThread
    public void setFilterOpacity(@IntRange(from = 0, to = 100) int opacity) {
        AnrTracer.recordExit(16981);
        // Stored without a range check, unlike setFilterAlpha.
        this.alpha = opacity;
        if (renderer != null) {
            runOnRenderThread(new SetIntParamTask(this, opacity));
        }
        AnrTracer.recordEnter(16981);
    }

    /**
     * Returns this for chaining. It must be set before init to get a mask renderer, because init
     * is the only caller of initMaskRenderer. Turning it off after init makes renderToTexture2
     * skip blending.
     */
    public FilterRendererProxy setUseBlend(boolean using) {
        AnrTracer.recordExit(16978);
        useBlend = using;
        AnrTracer.recordEnter(16978);
        return this;
    }

    public void setRotation(@FloatRange(from = -3.0, to = 3.0) float rotation) {
        AnrTracer.recordExit(16987);
        if (renderer != null) {
            Debug.e("zdf", "setRotation: " + rotation);
            renderer.changeUniformValue(1113, "Rotation", rotation, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16987);
    }

    public void setZoom(@FloatRange(from = 0.6000000238418579, to = 1.600000023841858) float zoom) {
        AnrTracer.recordExit(16986);
        if (renderer != null) {
            Debug.e("zdf", "setZoom: " + zoom);
            renderer.changeUniformValue(1113, "Zoom", zoom, MTFilterType.uvt_FLOAT);
        }
        AnrTracer.recordEnter(16986);
    }

    public void setAlphaOnMainThread(@IntRange(from = 0, to = 100) int progress,
                                     boolean useNewAlpha) {
        AnrTracer.recordExit(16989);
        // On the main looper the update is posted as a task. On any other thread it is written to
        // renderer immediately, without a null check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runOnRenderThread(new SetAlphaMainTask(this, useNewAlpha, progress));
        } else {
            if (useNewAlpha) {
                renderer.setSmoothAlpha(progress / 100.f);
            } else {
                renderer.setOldAlpha(progress / 100.f);
            }
        }
        AnrTracer.recordEnter(16989);
    }

    @WorkerThread
    public void applyFilter(Filter filter, int alpha) {
        AnrTracer.recordExit(16994);
        if (renderer == null) {
            AnrTracer.recordEnter(16994);
            return;
        }

        // A null filter, filter id 0 or group id 5025 all clear the renderer's filter data, stop
        // the face, body and hair inputs, and post null dark-style text.
        if (filter == null || filter.getFilterId() == 0 || filter.getGroupId() == 5025) {
            renderer.setFilterData(null);
            setDataEnabled(false, FaceDataHolder.class);
            setDataEnabled(false, TextureHolder.class);
            setDataEnabled(false, YuvFrame.class);

            if (callback4 != null) {
                callback4.postSetText(null);
            }

        } else {
            // Returns before touching the renderer, so the previously applied filter stays active.
            if (!isFilterConfigValid(filter)) {
                // Skip the filter when its config file is missing.
                AnrTracer.recordEnter(16994);
                return;
            }

            FilterData parserData = FilterDataHelper.parserFilterData(filter.getMaterialPath(), filter.getConfigPath(), filter.getFilterId(), 0);
            renderer.setFilterData(parserData);

            // Each flag from the parsed data switches on only the input that filter needs; the
            // hair mask is delivered through YuvFrame.
            setDataEnabled(parserData.isNeedFaceData(), FaceDataHolder.class);
            setDataEnabled(parserData.isNeedBodyMask(), TextureHolder.class);
            setDataEnabled(parserData.isNeedHairMask(), YuvFrame.class);

            if (callback4 != null)
                callback4.postSetText(parserData.getDarkStyle());

            // A negative alpha skips this step. A filter with needNewMode 1 uses the smooth path
            // and any other value uses the old path; for example, 75 becomes 0.75.
            if (alpha >= 0) {
                if (filter.getNeedNewMode() == 1) {
                    renderer.setSmoothAlpha((float) alpha / 100);
                } else {
                    renderer.setOldAlpha((float) alpha / 100);
                }
            }
        }
        AnrTracer.recordEnter(16994);
    }

    /**
     * Returns false only when the config path is neither an openable asset nor an existing
     * readable file. A null filter, filter id 0, an empty config path or a missing application
     * context all count as valid.
     */
    private boolean isFilterConfigValid(Filter filter) {
        AnrTracer.recordExit(17002);
        if (filter == null || filter.getFilterId() == 0 || TextUtils.isEmpty(filter.getConfigPath())) {
            AnrTracer.recordEnter(17002);
            return true;
        }

        Context context = BaseApplication.getApplication();
        if (context == null) {
            AnrTracer.recordEnter(17002);
            return true;
        }

        // 如果在asset中找得到,表明是正常的filter,不需要检测
        boolean valid = false;
        // An open that throws counts as not found, and the stream is closed in finally on both
        // paths.
        InputStream in = null;
        try {
            in = context.getAssets().open(filter.getConfigPath());
            valid = in != null;
        } catch (Exception e) {
            valid = false;
        } finally {
            FileUtils.closeQuietly(in);
        }
        if (valid) {
            AnrTracer.recordEnter(17002);
            return true;
        }

        // 根据文件系统
        File fs = new File(filter.getConfigPath());
        if (!(fs.exists() && fs.canRead())) {
            CameraLog2.d("FilterRendererProxy", "Failed to apply filter due to config file missing.");
            AnrTracer.recordEnter(17002);
            return false;
        }
        AnrTracer.recordEnter(17002);
        return true;
    }

    @Override
    public void init() {
        AnrTracer.recordExit(16990);
        // A failed construction is only logged, leaving renderer null; renderToTexture2 then
        // returns textureOutput unchanged.
        try {
            renderer = new MeiYanFilterRender();
        } catch (Throwable e) {
            Debug.a0(e);
        }
        if (useBlend) {
            initMaskRenderer();
        }
        // Applies whatever filter and alpha the setters stored before the renderer existed,
        // directly on the calling thread.
        applyFilter(filter, alpha);
        AnrTracer.recordEnter(16990);
    }

    /**
     * Reuses an existing mask renderer but reloads the alpha-process config every time it is
     * called.
     */
    private void initMaskRenderer() {
        AnrTracer.recordExit(16993);
        if (maskRenderer == null) {
            maskRenderer = new MeiYanFilterRender();
        }

        final String config = "armaterial/AlphaProcessFilter/drawArray.plist";

        FilterData data = FilterDataHelper.parserFilterData(config);
        maskRenderer.setFilterData(data);
        AnrTracer.recordEnter(16993);
    }

    @Override
    public int renderToTexture2(int textureOrigin,
                                int tmpTextureOrigin,
                                int textureOutput,
                                int tmpTextureOutput,
                                int width,
                                int height,
                                boolean flip) {
        // Works as a ping-pong between the (textureOrigin, textureOutput) pair and the
        // (tmpTextureOrigin, tmpTextureOutput) pair. Each pass returns the texture it drew into,
        // and the next pass reads from that pair.
        AnrTracer.recordExit(16991);
        if (renderer == null) {
            AnrTracer.recordEnter(16991);
            return textureOutput;
        }

        // key texture for applying meiyan filter
        int finalOutput = textureOutput;
        final boolean blend = useBlend && maskRenderer != null;
        if (blend) {
            // The blend target is recreated whenever the frame size changes. For example, moving
            // from 1280x720 to 1920x1080 releases the old target and allocates a new one.
            if (blendTexture == null) {
                blendTexture = TextureHelper.createTarget(width, height);
            } else if (blendTexture.width != width || blendTexture.height != height) {
                blendTexture.releaseResources();
                blendTexture = TextureHelper.createTarget(width, height);
            }

            // Takes a snapshot into blendTexture before the first mask pass, so the final mask
            // pass can read it after the filter has drawn.
            TextureHelper.copyTextureRegion(
                    textureOutput, blendTexture.textureId, width, height, textureOrigin);
            // The first mask pass uses flag 2.0 and the final pass uses flag 10.0; both read
            // blendTexture as a custom mask.
            maskRenderer.changeUniformValue("calculateModeFlag", 2.0f);
            maskRenderer.setInputCustomMask("blendTexture", blendTexture.textureId);

            finalOutput = maskRenderer.renderToTexture(
                    textureOrigin, textureOutput, tmpTextureOrigin, tmpTextureOutput, width, height);
        }

        // update data triggers
        applyCameraInfo(getData(RegionState.class));
        applyFaceData(getData(FaceDataHolder.class));
        applyBodyMask(getData(TextureHolder.class));
        applyHairMask(getData(YuvFrame.class));

        // draw once
        int textureCur = (finalOutput == textureOutput)
                ? (renderer.renderToTexture(textureOrigin, textureOutput, tmpTextureOrigin, tmpTextureOutput, width, height))
                : (renderer.renderToTexture(tmpTextureOrigin, tmpTextureOutput, textureOrigin, textureOutput, width, height));

        // blend texture with the picture matrix of applying meiyan filter
        if (blend) {
            maskRenderer.changeUniformValue("calculateModeFlag", 10.0f);
            maskRenderer.setInputCustomMask("blendTexture", blendTexture.textureId);

            // Chooses the pair in the same way, based on where the filter pass drew.
            textureCur = (textureCur == textureOutput)
                    ? maskRenderer.renderToTexture(textureOrigin, textureOutput, tmpTextureOrigin, tmpTextureOutput, width, height)
                    : maskRenderer.renderToTexture(tmpTextureOrigin, tmpTextureOutput, textureOrigin, textureOutput, width, height);
        }

        AnrTracer.recordEnter(16991);
        return textureCur;
    }

    @Override
    public void release() {
        AnrTracer.recordExit(16992);
        if (renderer != null) {
            // renderer is released and set to null, so later calls skip it until init runs again.
            renderer.releaseGL();
            renderer = null;
        }

        if (maskRenderer != null) {
            maskRenderer.releaseGL();
            maskRenderer = null;
        }

        if (blendTexture != null) {
            blendTexture.releaseResources();
            blendTexture = null;
        }
        AnrTracer.recordEnter(16992);
    }

    /**
     * Refills the single shared faceData from the holder and hands it to the renderer. A null
     * holder leaves the last face data in the renderer.
     */
    private void applyFaceData(final FaceDataHolder faceDataHolder) {
        AnrTracer.recordExit(16996);
        if (renderer != null) {
            if (faceDataHolder != null) {
                faceDataHolder.fillFilterFaceData(faceData);
                renderer.setFaceData(faceData);
            }
        }
        AnrTracer.recordEnter(16996);
    }

    /**
     * Does nothing until the region state reports ready. The center point is read as an aspect
     * pair: (1,1) selects 1:1, (4,3) selects 4:3, and any other pair or a null center falls back
     * to 16:9.
     */
    private void applyCameraInfo(final RegionState regionState) {
        AnrTracer.recordExit(16995);
        if (!RegionState.isReady(regionState) || renderer == null) {
            AnrTracer.recordEnter(16995);
            return;
        }

        renderer.setOrientation(regionState.getMode());
        renderer.setDisPlayView(regionState.getInnerRect());

        MTFilterType.MTFilterScaleType scaleType = MTFilterType.MTFilterScaleType.Filter_Scale_16_9;
        if (regionState.getCenter() != null) {
            if (regionState.getCenter().x == 1
                    && regionState.getCenter().y == 1) {
                scaleType = MTFilterType.MTFilterScaleType.Filter_Scale_1_1;
            } else if (regionState.getCenter().x == 4
                    && regionState.getCenter().y == 3) {
                scaleType = MTFilterType.MTFilterScaleType.Filter_Scale_4_3;
            }
        }

        renderer.setFilterScaleType(scaleType);

        AnrTracer.recordEnter(16995);
    }

    /**
     * A null holder keeps the last body texture in the renderer.
     */
    private void applyBodyMask(final TextureHolder bodyMask) {
        AnrTracer.recordExit(16997);
        if (renderer == null || bodyMask == null) {
            AnrTracer.recordEnter(16997);
            return;
        }
        renderer.setBodyTexture(bodyMask.getTextureId());
        AnrTracer.recordEnter(16997);
    }

    /**
     * A null frame keeps the last hair texture in the renderer.
     */
    private void applyHairMask(final YuvFrame hair) {
        AnrTracer.recordExit(16998);
        if (renderer == null || hair == null) {
            AnrTracer.recordEnter(16998);
            return;
        }
        renderer.setHairTexture(hair.getTextureId());
        AnrTracer.recordEnter(16998);
    }

    /**
     * Returns the TextureRenderProxy given to the constructor, which also receives the dark-style
     * text.
     */
    public TextureRenderProxy getCallback2() {
        AnrTracer.recordExit(16979);
        TextureRenderProxy textureRenderProxy = callback4;
        AnrTracer.recordEnter(16979);
        return textureRenderProxy;
    }

    /**
     * Applies the filter right away on the calling thread using the stored alpha, but does not
     * store the filter, so getFilter and a later init still use the previous one.
     */
    public void applyFilterNow(Filter filter) {
        applyFilterWithAlpha(filter);
    }

    private void applyFilterWithAlpha(Filter filter) {
        AnrTracer.recordExit(17003);
        applyFilter(filter, alpha);
        AnrTracer.recordEnter(17003);
    }

    /**
     * Returns the filter last stored by setFilter or setFilterWithAlpha, which may not yet have
     * been applied.
     */
    public Filter getFilter() {
        AnrTracer.recordExit(17001);
        Filter filter = this.filter;
        AnrTracer.recordEnter(17001);
        return filter;
    }
}
