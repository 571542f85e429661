/*
 * Runs a still bitmap through a list of render processors inside a GL context and returns the
 * rendered bitmap, optionally with flecks removed and an oil paint effect. Callers configure it
 * through the chained setters, then call process or processImage on a worker thread. processImage
 * starts the processors, pushes the render parameters, builds the shared crop region and frame
 * cache, and builds the face, segment and luminance inputs once for all processors. It then
 * composes the output and stops the processors. Every early return ends its trace section, so each
 * begin and end stays paired.
 */
package com.elrovio.camera.detection;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.camera.fastcapture.util.OilPaintFilter;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.widget.BitmapGlProcessor;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.util.MTEglHelper;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;
import com.renvozo.mtlab.beautyplus.imageproc.MeituFleckCleaner;
import com.renvozo.template.bean.Filter;
import app.ai.engine2.AiEngineImageUtil;
import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StateCamera {
    /**
     * Built from the first valid source bitmap and kept afterward, so replacing the source later
     * does not rebuild it.
     */
    private RegionState cropParam;
    /**
     * Like cropParam, created once and reused on later runs; it stays null only while the source
     * is invalid.
     */
    private FrameCache renderFrame;

    private List<RenderProxy> processors = new ArrayList<>();
    private Bitmap sourceBitmap;
    /**
     * Cleaned copy of the source made during processImage; composeOutput renders from it instead
     * of the source when the cache is enabled.
     */
    private Bitmap cachedBitmap;
    /**
     * Filled by the face setters or by detection in detectSegments; once present, detection is
     * skipped and the existing data is reused.
     */
    private FaceDataHolder faceInfo;
    /**
     * These three masks are created lazily in detectSegments and cleared after a temporary GL
     * context is released, because their textures belonged to it.
     */
    private LuminanceFrame regionMask;
    private TextureHolder segmentMask;
    private YuvFrame bodyMask;
    private RenderParams config;
    /**
     * When true, turns off fleck cleaning and the cleaned cache regardless of the camera setting.
     */
    private boolean cacheDisabled;

    /**
     * Lets the parameter setters work before setConfig has been called.
     */
    private void ensureConfig() {
        AnrTracer.begin(29338);
        if (config == null) {
            config = new RenderParams();
        }
        AnrTracer.end(29338);
    }

    /**
     * Needs both conditions: the cache must not be disabled here, and the switch read from camera
     * settings must be on.
     */
    private boolean isCacheEnabled() {
        AnrTracer.begin(29337);
        boolean b = !cacheDisabled && CameraSettings.isRemoveBeverageAcneSwitch(BaseApplication.getApplication());
        AnrTracer.end(29337);
        return b;
    }

    /**
     * Must run before parameters and data are pushed, since processImage calls it first;
     * stopProcessors releases what this sets up.
     */
    private void startProcessors() {
        AnrTracer.begin(29344);
        if (CollectionUtils.isEmpty(processors)) {
            AnrTracer.end(29344);
            return;
        }
        for (RenderProxy processor : processors) {
            processor.init();
        }
        AnrTracer.end(29344);
    }

    private void stopProcessors() {
        AnrTracer.begin(29348);
        if (CollectionUtils.isEmpty(processors)) {
            AnrTracer.end(29348);
            return;
        }
        for (RenderProxy processor : processors) {
            processor.release();
        }
        AnrTracer.end(29348);
    }

    /**
     * Hands each processor only the inputs it reports needing. Each face, mask or segment input is
     * built at most once and shared by all processors in the loop. Model data is the exception: it
     * is recomputed for every processor that asks for it.
     */
    private void detectSegments() {
        AnrTracer.begin(29346);
        if (CollectionUtils.isEmpty(processors)) {
            AnrTracer.end(29346);
            return;
        }
        // Segmentation runs on a copy scaled to fit 640 by 640, while face detection and the
        // luminance frame use the full-size source.
        NativeBitmap scaledOutput = NativeBitmap.createBitmap(BitmapUtil.scaleDownToFit(sourceBitmap, 640, 640));
        for (RenderProxy processor : processors) {
            if (processor.hasData(FaceDataHolder.class)) {
                if (faceInfo == null) {
                    faceInfo = new FaceDataHolder();
                    MTFaceResult mtFaceResult = FaceDetector.getInstance().detectFace(sourceBitmap);
                    FaceData data = new FaceData();
                    FaceDataUtil.fillFaceData(mtFaceResult, data);
                    faceInfo.setFaceData(data);
                    faceInfo.setFaceResult(mtFaceResult);
                }
                processor.putData(faceInfo, FaceDataHolder.class);
            }
            if (processor.hasData(TextureHolder.class)) {
                if (segmentMask == null) {
                    MTSegment segment = FaceBitmapCropper.instance.cropSegment(scaledOutput.getImage());
                    // If segmentation returns nothing, the mask stays null, null is handed to the
                    // processor, and the next run tries again.
                    if (segment != null) {
                        segmentMask = new TextureHolder();
                        segmentMask.setWidth(segment.width);
                        segmentMask.setHeight(segment.height);
                        segmentMask.createTexture(FaceBitmapCropper.instance.createSegmentTexture(segment));
                    }
                }
                processor.putData(segmentMask, TextureHolder.class);
            }
            if (processor.hasData(YuvFrame.class)) {
                if (bodyMask == null) {
                    MTSegment segment = FaceBitmapCropper.instance.cropBodySegment(scaledOutput.getImage());
                    if (segment != null) {
                        bodyMask = new YuvFrame();
                        bodyMask.createTexture(FaceBitmapCropper.instance.createSegmentTexture(segment));
                        bodyMask.setWidth(segment.width);
                        bodyMask.setHeight(segment.height);
                    }
                }
                processor.putData(bodyMask, YuvFrame.class);
            }
            if (processor.hasData(LuminanceFrame.class)) {
                if (regionMask == null && sourceBitmap != null) {
                    regionMask = new LuminanceFrame();
                    regionMask.loadBitmap(sourceBitmap);
                    regionMask.uploadBitmap();
                }
                processor.putData(regionMask, LuminanceFrame.class);
            }
            // Needs a face result, not just face data, so face data given only through setFaceData
            // skips this step. The result is always stored under ModelHolder.class, even when the
            // processor asked for the outer reference type.
            if ((processor.hasData(ModelHolder.class) || processor.hasData(ModelHolder.OuterRef.class)) && sourceBitmap != null && faceInfo != null && faceInfo.getFaceResult() != null) {
                ModelHolder modelHolder = AiEngineImageUtil.detectDl3dData(sourceBitmap, faceInfo.getFaceResult());
                processor.putData(modelHolder, ModelHolder.class);
            }
        }
        scaledOutput.recycle();
        AnrTracer.end(29346);
    }

    private Bitmap composeOutput() {
        AnrTracer.begin(29347);
        Bitmap inputBitmap = sourceBitmap;
        // Falls back to the source when the cached copy is missing or has been recycled.
        if (isCacheEnabled() && cachedBitmap != null && !cachedBitmap.isRecycled()) {
            inputBitmap = cachedBitmap;
        }
        Bitmap resultBitmap = BitmapGlProcessor.applyRenderProxies(inputBitmap, processors, false);
        AnrTracer.end(29347);
        return resultBitmap;
    }

    /**
     * Gives every processor the crop region and the current frame cache. It returns early without
     * touching the processors when there are none or no source is set.
     */
    private void prepareFrameParams() {
        AnrTracer.begin(29345);
        if (CollectionUtils.isEmpty(processors)) {
            AnrTracer.end(29345);
            return;
        }
        if (sourceBitmap == null) {
            AnrTracer.end(29345);
            return;
        }
        if (cropParam == null) {
            cropParam = new RegionState();
            cropParam.setBounds(new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()));
            cropParam.setClipRect(new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()));
            cropParam.setInnerRect(new RectF(0F, 0F, 1F, 1F));
            cropParam.setMode(0);
            cropParam.setLevel(0);
            int w = sourceBitmap.getWidth();
            int h = sourceBitmap.getHeight();
            // Ratio is the short side over the long side. For example, 3000 by 4000 gives 0.75 and
            // picks 4:3, 1080 by 1080 gives 1.0 and picks 1:1, and 1080 by 1920 gives 0.5625 and
            // falls through to 16:9.
            float ratio = w < h ? w / (float) h : h / (float) w;
            if (Math.abs(1 - ratio) <= 0.05) {
                cropParam.setCenter(new Point(1, 1));
            } else if (Math.abs(0.75 - ratio) <= 0.05) {
                cropParam.setCenter(new Point(4, 3));
            } else {
                cropParam.setCenter(new Point(16, 9));
            }
        }
        for (RenderProxy processor : processors) {
            processor.putData(cropParam, RegionState.class);
        }
        if (renderFrame == null) {
            Bitmap bitmap = sourceBitmap;
            if (BitmapUtil.isValid(bitmap)) {
                FrameCache info = new FrameCache();
                bitmap = BitmapUtil.scaleDownToFit(bitmap, 640, 640);
                if (bitmap != null) {
                    info.dirty = true;
                    // With no config both fields are 90. Otherwise they are the screen orientation
                    // turned a quarter, so orientation 0 gives 90 and orientation 270 gives 0.
                    if (config == null) {
                        info.width = 90;
                        info.height = 90;
                    } else {
                        info.width = info.height = (config.getScreenOrientation() + 90) % 360;
                    }
                    // The frame carries the scaled image twice: as YUV bytes in the array info
                    // when conversion succeeds, and as raw pixels in a direct buffer.
                    byte[] data = BitmapUtils.toYuvBytes(bitmap);
                    if (data != null) {
                        ArrayInfo array = info.arrayInfo;
                        array.bytes = data;
                        array.width = bitmap.getWidth();
                        array.height = bitmap.getHeight();
                        array.count = 1;
                        array.offset = 0;
                    }
                    ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
                    bitmap.copyPixelsToBuffer(buffer);
                    BufferInfo bufferInfo = info.bufferInfo;
                    bufferInfo.buffer = buffer;
                    bufferInfo.count = 1;
                    bufferInfo.width = bitmap.getWidth();
                    bufferInfo.height = bitmap.getHeight();
                    // Four bytes per pixel assumes a 32-bit pixel config for the scaled bitmap.
                    bufferInfo.stride = bitmap.getWidth() * 4;
                    bufferInfo.offset = 0;
                }
                renderFrame = info;
            }
        }
        // Also runs when the frame was built on an earlier call, so each run refreshes every
        // processor with the same cached frame.
        if (renderFrame != null) {
            for (RenderProxy processor : processors) {
                processor.updateFaceState(renderFrame);
            }
        }
        AnrTracer.end(29345);
    }

    /**
     * Applies the oil paint effect to outBitmap in place, picking the effect type from the filter
     * id.
     */
    private void saveFilteredCapture(Filter filter, Bitmap outBitmap) {
        AnrTracer.begin(29350);
        OilPaintFilter oilPaintFilter = new OilPaintFilter();
        oilPaintFilter.applyFilterEffect(outBitmap, FilterUtils.getOilPaintType(filter.getFilterId()), filter.getFilterId());
        AnrTracer.end(29350);
    }

    /**
     * Cleans flecks in place on the bitmap using 310 landmarks per face. It does nothing for an
     * invalid bitmap, null face data or zero faces.
     */
    public static void removeFlecks(Bitmap bitmap, FaceData faceData) {
        AnrTracer.begin(29349);
        if (!BitmapUtil.isValid(bitmap) || faceData == null || faceData.getFaceCount() == 0) {
            AnrTracer.end(29349);
            return;
        }

        Bitmap faceMask = FaceBitmapCropper.instance.cropFaceBitmap(bitmap);

        final int faceCount = faceData.getFaceCount();
        // Landmarks are stored as interleaved x and y pairs, 620 floats per face.
        float[] x310 = new float[310 * faceCount * 2];

        final InterPoint interPoint = new InterPoint();
        interPoint.run(bitmap, faceData);
        for (int i = 0; i < faceCount; i++) {
            ArrayList<PointF> points = interPoint.getLandmarks(i, InterPoint.PointType.TYPE_310);
            for (int j = 0; j < 310; j++) {
                // Face i, landmark j goes at i*620 + 2j. For face 1, landmark 5, x lands at index
                // 630 and y at index 631.
                x310[(i * 310 * 2) + (j * 2)] = points.get(j).x;
                x310[(i * 310 * 2) + (j * 2) + 1] = points.get(j).y;
            }
        }
        // The last argument passes a region check from the app context on to the cleaner.
        MeituFleckCleaner.cleanFleck(bitmap, faceMask, faceCount, x310, CountryUtils.isIndia(AppContextHolder.getContext()));
        AnrTracer.end(29349);
    }

    /**
     * Appends the processors without checking for duplicates. It also gives each one a dispatcher
     * that runs posted work right away on the calling thread.
     */
    public StateCamera addProcessors(@NonNull List<RenderProxy> processors) {
        AnrTracer.begin(29330);
        // Both methods run the runnable inline and ignore null, so no work is deferred to another
        // thread.
        RenderDispatcher renderDispatcher = new RenderDispatcher() {
            @Override
            public void dispatch(Runnable runnable) {
                AnrTracer.begin(4487);
                if (runnable != null) {
                    runnable.run();
                }
                AnrTracer.end(4487);
            }

            @Override
            public void dispatchNow(Runnable runnable) {
                AnrTracer.begin(4488);
                if (runnable != null) {
                    runnable.run();
                }
                AnrTracer.end(4488);
            }
        };
        for (RenderProxy processor : processors) {
            processor.setRenderContext(renderDispatcher);
        }
        this.processors.addAll(processors);
        AnrTracer.end(29330);
        return this;
    }

    /**
     * Same as processImage with the look parameters turned off.
     */
    @WorkerThread
    public Bitmap process(boolean reuseContext) {
        AnrTracer.begin(29339);
        Bitmap bitmap = processImage(reuseContext, false);
        AnrTracer.end(29339);
        return bitmap;
    }

    /**
     * Returns null when no source is set. When reuseContext is false, it creates a GL context
     * sized to the source and releases it at the end; otherwise the caller must already have a
     * current context.
     */
    @WorkerThread
    public Bitmap processImage(boolean reuseContext, boolean applyLook) {
        AnrTracer.begin(29340);
        Bitmap bitmap = null;
        if (sourceBitmap != null && processors != null) {
            MTEglHelper eglHelper = null;
            if (!reuseContext) {
                eglHelper = new MTEglHelper();
                eglHelper.createGLContext(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            }
            startProcessors();
            if (config != null) {
                if (applyLook) {
                    config.applyLookParams(processors);
                } else {
                    config.applyParams(processors);
                }
            }
            // Frame parameters come before detectSegments, and both come before composing, so
            // every processor holds its inputs when rendering starts.
            prepareFrameParams();
            detectSegments();
            // The copy is cleaned, not the source, so the caller's bitmap is left unchanged by
            // fleck removal.
            if (isCacheEnabled()) {
                Bitmap sourceCache = sourceBitmap;
                cachedBitmap = cleanBitmap(sourceCache.copy(sourceCache.getConfig(), false));
            }
            bitmap = composeOutput();
            stopProcessors();
            // With a reused context the masks survive and are handed out again on the next run.
            if (eglHelper != null) {
                eglHelper.releaseGLContext();
                // Mask textures belonged to the temporary context, so they are rebuilt next time.
                segmentMask = null;
                bodyMask = null;
                regionMask = null;
            }
            // Runs after the GL context is gone, since the oil paint step works on the returned
            // bitmap directly.
            bitmap = applyFilter(bitmap);
        }
        AnrTracer.end(29340);
        return bitmap;
    }

    //后期处理完整
    public Bitmap applyPostProcess(Bitmap source) {
        // Gives an invalid bitmap back unchanged; otherwise cleans flecks and then applies the
        // filter, both in place on the same bitmap.
        AnrTracer.begin(29341);
        if (!BitmapUtil.isValid(source)) {
            AnrTracer.end(29341);
            return source;
        }

        source = cleanBitmap(source);
        source = applyFilter(source);

        AnrTracer.end(29341);
        return source;
    }

    //滤镜渲染
    public Bitmap applyFilter(Bitmap source) {
        // Returns the same bitmap it was given; only an oil paint filter in the current config
        // changes its pixels.
        AnrTracer.begin(29343);
        if (!BitmapUtil.isValid(source)) {
            AnrTracer.end(29343);
            return source;
        }

        RenderParams c = config;
        if (c != null && FilterUtils.isOilPaintFilter(c.getFilter())) {
            saveFilteredCapture(c.getFilter(), source);
        }
        AnrTracer.end(29343);
        return source;
    }

    //去斑
    public Bitmap cleanBitmap(Bitmap source) {
        // Does nothing unless the cache is enabled. Without face data removeFlecks returns early,
        // so the bitmap is unchanged.
        AnrTracer.begin(29342);
        if (!BitmapUtil.isValid(source)) {
            AnrTracer.end(29342);
            return source;
        }
        if (isCacheEnabled()) {
            removeFlecks(source, faceInfo != null ? faceInfo.getFaceData() : null);
        }
        AnrTracer.end(29342);
        return source;
    }

    /**
     * Takes no copy; processImage reads this bitmap directly, and the cached crop and frame stay
     * tied to the first source used.
     */
    public StateCamera setSourceBitmap(Bitmap source) {
        AnrTracer.begin(29329);
        this.sourceBitmap = source;
        AnrTracer.end(29329);
        return this;
    }

    /**
     * A null argument keeps the current face data. A non-null one creates the holder if needed, so
     * detectSegments will skip its own face detection.
     */
    public StateCamera setFaceData(FaceData faceData) {
        AnrTracer.begin(29331);
        if (faceData == null) {
            AnrTracer.end(29331);
            return this;
        }
        if (faceInfo == null) {
            faceInfo = new FaceDataHolder();
        }
        faceInfo.setFaceData(faceData);
        AnrTracer.end(29331);
        return this;
    }

    /**
     * Ignores null; the result stored here is what enables the model data step in detectSegments.
     */
    public StateCamera setFaceResult(MTFaceResult result) {
        AnrTracer.begin(29332);
        if (result == null) {
            AnrTracer.end(29332);
            return this;
        }
        if (faceInfo == null) {
            faceInfo = new FaceDataHolder();
        }
        faceInfo.setFaceResult(result);
        AnrTracer.end(29332);
        return this;
    }

    /**
     * Replaces the whole parameter object; passing null clears any makeup or filter set earlier.
     */
    public StateCamera setConfig(RenderParams config) {
        AnrTracer.begin(29333);
        this.config = config;
        AnrTracer.end(29333);
        return this;
    }

    /**
     * 设置美妆参数
     */
    public StateCamera setMakeupParams(HashMap<Integer, MakeupParam> params) {
        // Creates the parameter object first if none exists, so it can be called before setConfig.
        AnrTracer.begin(29334);
        ensureConfig();
        config.setMakeupParams(params);
        AnrTracer.end(29334);
        return this;
    }

    /**
     * 切换为指定滤镜
     */
    public StateCamera setFilter(Filter filter) {
        // Creates the parameter object if needed; applyFilter reads this filter to decide whether
        // to run the oil paint step.
        AnrTracer.begin(29335);
        ensureConfig();
        config.setFilter(filter);
        AnrTracer.end(29335);
        return this;
    }

    /**
     * Disabling the cache also stops fleck removal in cleanBitmap and applyPostProcess.
     */
    public StateCamera setCacheDisabled(boolean cacheDisabled) {
        AnrTracer.begin(29336);
        this.cacheDisabled = cacheDisabled;
        AnrTracer.end(29336);
        return this;
    }
}
