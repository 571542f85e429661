/*
 * Runs the auto camera's face pipeline and style effects on top of SimpleCameraViewModel. Camera
 * setup adds a face detector, a face tracker bound to the render pipeline's filter stage, and a
 * gesture listener node holding flagLiveData. Their callbacks publish face data, touch rectangles
 * and flags through LiveData. Style effects are parsed from assets on a background task and cached
 * in effectBeanLiveData. applyEffect then pushes them into the filter, makeup and head-scale
 * settings, and resetAutoCamera undoes them. Photos are watermarked and saved on a background
 * task, and the saved path is posted back.
 */
package com.elrovio.autocamera;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.aidetect.MTAiEngineDetectorManager;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.lookwheel.EffectBean;
import com.elrovio.camera.lookwheel.StyleEffectDegree;
import com.elrovio.camera.mvp.f.StateCallback;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.RtEffectConfig;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.HandRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.util.FaceConfig;
import com.elrovio.camera.TouchRegionListener;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.util.AppTools;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.DeviceLevelUtil;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraBuilder;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.template.bean.Filter;

import app.prefs.AppSettings;

public class AutoCameraViewModel extends SimpleCameraViewModel {

    private static final String PLIST_PATH = "facelift/facelift_config_onlyHeadScale.plist";
    private static final String RESOURCE_PATH = "facelift/res";
    private static final int ZERO_VALUE = 0;
    private static final int THIRTY_VALUE = 30;
    private static final int THIRTY_FIVE_VALUE = 35;
    private static final String AUTO_CAMERA_EFFECT_PATH = "styleInfo/auto_camera";
    private static final String WATERMARK_FILE_NAME = "water_mark_auto_camera.png";


    private MutableLiveData<RectF> rectLiveData;
    /**
     * Only setFaceDetected writes this flag and only isFaceDetected2 reads it; nothing in this
     * class sets it from detection.
     */
    private boolean faceDetected = false;
    private MutableLiveData<String> savedPathLiveData;
    private MutableLiveData<Boolean> flagLiveData;
    //auto camera的滤镜和特效配置
    private MutableLiveData<EffectBean> effectBeanLiveData;
    private Filter filter;
    public MutableLiveData<FaceInfo> faceInfoLiveData;
    /**
     * One instance is filled in and reposted on every detection, so an observer that keeps the
     * reference sees it change on the next detection.
     */
    private FaceInfo faceInfo = new FaceInfo();
    /**
     * Read only when createCameraDelegate runs, so it must be set before the camera delegate is
     * built.
     */
    private boolean topAligned;

    public AutoCameraViewModel(@NonNull Application application) {
        super(application);
        rectLiveData = new MutableLiveData<>();
        faceInfoLiveData = new MutableLiveData<>();
        savedPathLiveData = new MutableLiveData<>();
        flagLiveData = new MutableLiveData<>();
        effectBeanLiveData = new MutableLiveData<>();
        // Runs last so the filter task starts only after every LiveData field exists.
        initFilterConfig();
    }

    /**
     * Builds the head-scale-only facelift config, which resetAutoCamera uses to restore makeup
     * after an effect.
     */
    private MakeupParam createMakeupParam() {
        MakeupParam makeupParam = new MakeupParam();
        makeupParam.setPlistPath(PLIST_PATH);
        makeupParam.setResourcePath(RESOURCE_PATH);
        makeupParam.setMakeupType(12);
        return makeupParam;
    }

    private void initFilterConfig() {
        //初始化滤镜
        NamedTask namedTask = new NamedTask("generateFilterConfig") {
            @Override
            public void execute() {
                filter = NewBeautyFilterManager.Companion.getInstance().getFilterById(0);
                applyDefaultFilter(filter);
            }
        };
        TaskExecutor.executeFixed(namedTask);
    }


    /**
     * Created in onCameraConfigure; applySegmentation dereferences it, so it must not be called
     * before camera configuration.
     */
    MTAiEngineDetectorManager recordRenderer;
    private FaceTracker effectRenderer;

    @Override
    protected void onCameraConfigure(MTCameraBuilder configurator) {
        // The detector is created before applySegmentation, which configures it. Nodes are added
        // in this order: detector, tracker, gesture listener.
        recordRenderer = new MTAiEngineDetectorManager();
        recordRenderer.setEngine(FaceConfig.getInstance().getFaceParams());
        FaceConfig.getInstance().setMaxFaceCount(15);
        configurator.addNode(recordRenderer);
        applySegmentation();
        // Takes the filter stage that exists at this moment, which onRenderSetup installs.
        effectRenderer = new FaceTracker(renderPipeline.getFilterStage());
        configurator.addNode(effectRenderer);
        effectRenderer.setCallback(new FaceTracker.FaceCallback() {
            @Override
            public void onFaceDetected(int faceIndex, RectF faceRect, float offsetX, float offsetY, int faceType) {
                faceInfo.faceIndex = faceIndex;
                faceInfo.faceRect = faceRect;
                faceInfo.offsetX = offsetX;
                faceInfo.offsetY = offsetY;
                faceInfo.faceType = faceType;
                // The tracker passes the face count first and the rotation last.
                faceInfo.faceCount = faceIndex;
                faceInfo.orientation = faceType;
                // The preview size is read again at each detection, so observers can relate
                // faceRect to the current frame.
                faceInfo.previewWidth = getCameraWidth();
                faceInfo.previewHeight = getCameraHeight();
                // postValue works from any thread; if several posts come before the main thread
                // runs, observers get only the last one.
                getFaceInfoLiveData().postValue(faceInfo);
            }

        });
        configurator.addNode(new AutoCameraGestureListener(flagLiveData));
    }

    void refreshEffect() {
        reloadEffect();
    }

    /**
     * On the first call nothing is applied here. The parse runs in the background, and its result
     * arrives only through effectBeanLiveData. A second call before that post lands starts another
     * parse.
     */
    public void reloadEffect() {
        EffectBean autoCameraEffectBean = effectBeanLiveData.getValue();

        if (autoCameraEffectBean != null) {
            applyEffect(autoCameraEffectBean);
        } else {
            parseAutoCameraConfig();
        }

    }

    /**
     * Undoes applyEffect: clears the config path, disables effect 5, drops the default filter and
     * restores the head-scale-only makeup.
     */
    public void resetAutoCamera() {
        RtEffectConfig.setConfigPath(null);
        setEffectEnabled(5, false);
        applyDefaultFilter(null);
        applyMakeupParam(createMakeupParam());
    }

    @Override
    protected CameraDelegate createCameraDelegate() {
        CameraDelegate cameraDelegate = super.createCameraDelegate();
        // The delegate gets 0 when top-aligned, otherwise 62dp in pixels (about 186 px at density
        // 3).
        if(topAligned) {
            cameraDelegate.setOrientation(0);
        } else {
            cameraDelegate.setOrientation(com.renvozo.library.device.DeviceUtils.dpToPx(62.0F));
        }
        return cameraDelegate;
    }

    public MutableLiveData<EffectBean> getEffectBeanLiveData() {
        return effectBeanLiveData;
    }


    private void parseAutoCameraConfig() {
        NamedTask namedTask = new NamedTask("AutoCameraParseConfig") {
            @Override
            public void execute() {
                EffectBean autoCameraEffectBean = new EffectBean(AUTO_CAMERA_EFFECT_PATH, true);
                // Low- and mid-end devices pass true to the AR and beauty parsers; the facelift
                // parser always gets true.
                boolean isPlistPrintDegree = DeviceLevelUtil.isLowEnd() || DeviceLevelUtil.isMidEnd();
                //解析effectDegree.plist
                autoCameraEffectBean.paraseEffectDegree();
                autoCameraEffectBean.parseArEffect(isPlistPrintDegree);
                //解析美颜信息
                autoCameraEffectBean.parseBeautyFaceEffect(isPlistPrintDegree);
                //解析美型
                autoCameraEffectBean.parseFaceLiftEffect(true);
                //解析美妆
                autoCameraEffectBean.parseMakeupEffect();

                autoCameraEffectBean.parseFilterEffect();

                // postValue hands the finished bean to main-thread observers and fills the cache
                // that reloadEffect checks.
                effectBeanLiveData.postValue(autoCameraEffectBean);
            }
        };
        TaskExecutor.executeCached(namedTask);
    }

    public MutableLiveData<FaceInfo> getFaceInfoLiveData() {
        return faceInfoLiveData;
    }

    public MutableLiveData<RectF> getRectLiveData() {
        return rectLiveData;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public MutableLiveData<String> getSavedPathLiveData() {
        return savedPathLiveData;
    }

    public boolean isSegmentationAvailable() {
        return ImageSegmentExecutor.isSupported();
    }

    public boolean isFaceDetected2() {
        return faceDetected;
    }

    public void savePhoto(FrameResult frame) {
        NamedTask namedTask = new NamedTask("Save Photo") {
            @Override
            public void execute() {
                String optimizePicSavePath = AppStoragePaths.createSaveImagePath();
                // The watermark is applied to the preview bitmap, and the watermarked copy is what
                // gets saved and reported.
                Bitmap bitmap = WaterMarkUtils.applyWatermarkFile(frame.previewBitmap, null, WATERMARK_FILE_NAME);
                BitmapSaver.saveBitmap(bitmap, 0, optimizePicSavePath);
                // The source bitmap is also saved, to a separate path, only when both the
                // optional-fix check and the debug effect tool setting allow it.
                if (AppTools.isOptionalFixDisabled()) {
                    if (AppSettings.isDebugEffectTool(BaseApplication.getApplication())) {
                        String originalPicSavePath = AppStoragePaths.createOriginalImagePath();
                        BitmapSaver.saveBitmap(frame.getSourceBitmap(), 0, originalPicSavePath);
                    }
                }
                // The path is posted without checking what saveBitmap returned.
                savedPathLiveData.postValue(optimizePicSavePath);
            }
        };
        TaskExecutor.executeCached(namedTask);
    }

    /**
     * Turns a percentage into the face proxy's strength, so 60 becomes 0.6. It does nothing while
     * no filter stage exists.
     */
    public void setBeautyLevel2(int totalPercent) {
        FaceRenderProxy faceRenderProxy = renderPipeline.getFilterStage();
        if (faceRenderProxy != null) {
            faceRenderProxy.setStrength(totalPercent / 100f);
        }
    }

    /**
     * The head scale slider's progress (0 to 100) is the face proxy's strength.
     */
    public void setHeadScale(int progress) {
        setBeautyLevel2(progress);
    }

    @Override
    protected void onRenderSetup() {
        // The stages are added before setBeautyLevel2, so the saved head-scale progress finds the
        // face proxy to apply to.
        renderPipeline.addStage(new HandRenderProxy())
                .addStage(new FaceRenderProxy(3).setRangeScale(1.0f).setMirrorFlag(true));
        setBeautyLevel2(CameraPreferences.getHeadScaleProgress());
        // Only rectangle changes are forwarded, to rectLiveData; item selection and touch events
        // are ignored.
        renderPipeline.setCameraContext(new TouchRegionListener() {
            @Override
            public void onRectChanged(int index, RectF rectF) {
                getRectLiveData().postValue(rectF);
            }

            @Override
            public void onItemSelected(int index) {
            }

            @Override
            public void onTouchEvent(MotionEvent motionEvent) {
            }
        });
    }

    public void applySegmentation() {
        // On unsupported devices the detector is left as it is. On supported ones, the model
        // directory is passed when segmentation is enabled and null when it is not, which switches
        // both hand and 3D detection together.
        if (ImageSegmentExecutor.isSupported()) {
            recordRenderer.setHandFlag(ImageSegmentExecutor.isEnabled() ? ImageSegmentExecutor.getModelDir() : null, false);
            recordRenderer.setDl3dFlag(ImageSegmentExecutor.isEnabled() ? ImageSegmentExecutor.getModelDir() : null, false);
        }
    }

    public void setFaceDetected(boolean faceDetected) {
        this.faceDetected = faceDetected;
    }

    public void setTopAligned(boolean topAligned) {
        this.topAligned = topAligned;
    }

    public void applyEffect(EffectBean autoCameraEffectBean) {
        RtEffectConfig.setConfigPath(autoCameraEffectBean.getBeautyFaceConfig());
        setEffectEnabled(5, false);

        StyleEffectDegree effectDegreeBean = autoCameraEffectBean.getEffectDegreeBean();
        Filter autoCameraFilter = autoCameraEffectBean.getFilter();
        // The degree bean's alpha is scaled to a percentage: 0.8 becomes 80. Without a degree
        // bean, -1 is passed.
        applyFilter(autoCameraFilter, effectDegreeBean != null ? (int) (effectDegreeBean.filterAlphaValue * 100) : -1);

        applyMakeup(autoCameraEffectBean.getFaceLiftMakeupParam(), autoCameraEffectBean.getParamHashMap(), autoCameraEffectBean.getArMakeupParam(), new StateCallback() {
            @Override
            public void onStateChanged(int code) {

            }

            // All degree tuning happens in onCancelled; onStateChanged does nothing.
            @Override
            public void onCancelled() {
                if (effectDegreeBean != null) {

                    // A negative whole value means unset and falls back to 1.0, while 0 is kept
                    // and zeroes every makeup part below.
                    float wholeModeValue = effectDegreeBean.makeupWholeValue >= 0 ? effectDegreeBean.makeupWholeValue : 1.0f;

                    // Each makeup part is written to the plist interface stored under key 2, with
                    // its own attribute id.
                    ARKernelPlistDataInterfaceJNI arKernelPlistDataInterfaceJNI = renderPipeline.getPlistMap().get(2);

                    //美妆
                    float mouthValue = effectDegreeBean.makeupMouthValue;
                    // Each part is scaled by the whole value and written only when it is
                    // non-negative. For example, mouth 0.5 with whole 0.8 writes 0.4 to attribute
                    // 3; a negative part leaves its attribute unchanged.
                    if (mouthValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 3, mouthValue * wholeModeValue);
                    }

                    float eyeBrowValue = effectDegreeBean.makeupEyeBrowValue;
                    if (eyeBrowValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 4, eyeBrowValue * wholeModeValue);
                    }

                    float eyePupilValue = effectDegreeBean.makeupEyePupilValue;
                    if (eyePupilValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 5, eyePupilValue * wholeModeValue);
                    }

                    float eyeLineValue = effectDegreeBean.makeupEyeLineValue;
                    if (eyeLineValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 6, eyeLineValue * wholeModeValue);
                    }

                    float eyeShadowValue = effectDegreeBean.makeupEyeShadowValue;
                    if (eyeShadowValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 7, eyeShadowValue * wholeModeValue);
                    }

                    float eyeLashValue = effectDegreeBean.makeupEyeLashValue;
                    if (eyeLashValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 9, eyeLashValue * wholeModeValue);
                    }

                    float cheekValue = effectDegreeBean.makeupCheekValue;
                    if (cheekValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 10, cheekValue * wholeModeValue);
                    }

                    // Writes the eyebrow value to attribute 4, the eyebrow slot, so the eye
                    // shadow value set above is kept.
                    float eyebrowValue = effectDegreeBean.makeupEyeBrowValue;
                    if (eyebrowValue >= 0) {
                        ARKernelUtils.setAttrValue(arKernelPlistDataInterfaceJNI, 4, wholeModeValue * eyebrowValue);
                    }

                    //美型
                    FaceRenderProxy faceRenderProxy = renderPipeline.getFilterStage();
                    if (faceRenderProxy != null) {

                        // Unlike the makeup whole value, a facelift whole value of 0 also falls
                        // back to 1.0, because the test here is greater than zero.
                        float faceliftWholeValue = effectDegreeBean.faceliftWholeValue > 0 ? effectDegreeBean.faceliftWholeValue : 1.0f;

                        // The strength is whole times head scale, with negatives clamped to 0:
                        // whole 0.5 and head 0.6 give 0.3.
                        float strength = faceliftWholeValue * effectDegreeBean.faceliftHeadScaleValue >= 0 ? faceliftWholeValue * effectDegreeBean.faceliftHeadScaleValue : 0;
                        faceRenderProxy.setStrength(strength);
                        // The maximum scale changes only when the bean gives a non-negative value;
                        // otherwise the proxy keeps its current scale.
                        if (effectDegreeBean.faceliftHeadScaleMaxValue >= 0) {
                            faceRenderProxy.setScale(effectDegreeBean.faceliftHeadScaleMaxValue);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * A plain holder that the tracker callback fills in. Both faceIndex and faceCount take the
     * callback's first argument, and both faceType and orientation take its last.
     */
    public static class FaceInfo {
        public int faceIndex;
        public RectF faceRect;
        public float offsetX;
        public float offsetY;
        public int faceType;
        public int faceCount;
        public int orientation;
        public int previewWidth;
        public int previewHeight;
    }

}
