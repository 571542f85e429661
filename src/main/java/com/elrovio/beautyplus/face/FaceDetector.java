/*
 * Runs face detection on Android bitmaps through one lazily created AiEngineManager that all
 * callers share. Each detect method wraps the bitmap in a NativeBitmap, switches attribute
 * detection on, asks the engine for its face result and recycles the native copy before returning.
 * The FaceData variants convert that result with FaceDataUtil.fillFaceData, and detectFaceBundle
 * returns both forms together. The engine's configuration is shared state, so enabling neck
 * detection or changing the face option affects every later detection made through the singleton.
 */
package com.elrovio.beautyplus.face;

import android.graphics.Bitmap;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.material.ImageSegmentExecutor;
import com.elrovio.util.AppTools;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import app.ai.engine.AiEngineManager;

/**
 * 检测人脸
 */

public class FaceDetector {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * detector.
     */
    private volatile static FaceDetector instance = null;

    public static FaceDetector getInstance() {
        if (instance == null) {
            synchronized (FaceDetector.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from creating two detectors.
                if (instance == null) {
                    instance = new FaceDetector();
                }
            }
        }
        return instance;
    }

    private AiEngineManager engine = null;

    private FaceDetector() {
        getEngine();
    }

    /**
     * Creates the engine once under the instance lock and enables face and visibility detection.
     * Every later call returns that same engine.
     */
    private AiEngineManager getEngine() {
        synchronized (this) {
            if (engine == null) {
                engine = new AiEngineManager(0);
                engine.setConfig("face_faceEnable", true);
                engine.setConfig("face_visibleEnable", true);
                engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
            }
            return engine;
        }
    }

    public void enableNeckDetection() {
        // Neck detection is only turned on when the segmentation model is ready. Otherwise the
        // call does nothing and the neck config stays as it was.
        if (ImageSegmentExecutor.isSegmentModelReady()) {
            getEngine().setModuleEnabled(ImageSegmentExecutor.getSegmentModelPath(), false, 9);
            getEngine().setConfig("face_neckEnable", true);
        }
    }

    public MTFaceResult detectFace(Bitmap bmp) {
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bmp);
        MTFaceResult result = detectFaceResult(nativeBitmap);
        // Frees the native pixel copy once the engine has returned; the result is handed back
        // after the release.
        nativeBitmap.recycle();
        return result;
    }

    public FaceData detectFaceData(Bitmap bmp) {
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bmp);
        FaceData result = detectFaceDataFromNative(nativeBitmap);
        nativeBitmap.recycle();
        return result;
    }

    /**
     * 检测人脸，同时返回 FaceData 与 MTFaceResult
     */
    public FaceDataHolder detectFaceBundle(Bitmap bmp) {
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bmp);
        setAttributeDetection(true);

        MTFaceResult mtFaceResult = detectFaceResult(nativeBitmap);
        FaceData data = new FaceData();
        FaceDataUtil.fillFaceData(mtFaceResult, data);

        nativeBitmap.recycle();
        FaceDataHolder dataHolder = new FaceDataHolder();
        dataHolder.setFaceData(data);
        dataHolder.setFaceResult(mtFaceResult);
        return dataHolder;
    }

    public MTFaceResult detectFaceResult(NativeBitmap nativeBitmap) {
        setAttributeDetection(true);
        MTAiEngineResult engineResult = getEngine().detect(nativeBitmap, null);
        // A null engine result yields a null face result, which the FaceData methods pass
        // unchanged to FaceDataUtil.fillFaceData.
        return engineResult != null ? engineResult.faceResult : null;
    }

    public FaceData detectFaceDataFromNative(NativeBitmap nativeBitmap) {
        setAttributeDetection(true);
        MTFaceResult mtFaceResult = detectFaceResult(nativeBitmap);
        FaceData data = new FaceData();
        FaceDataUtil.fillFaceData(mtFaceResult, data);
        return data;
    }

    /**
     * 是否开启 年龄 性别 人种 姿态 遮罩 精细化检测
     */
    public void setAttributeDetection(boolean enable) {
        getEngine().setConfig("face_ageEnable", enable);
        getEngine().setConfig("face_genderEnable", enable);
        getEngine().setConfig("face_raceEnable", enable);
        getEngine().setConfig("face_poseEstimateInterval", enable);
        getEngine().setConfig("face_maskEnable", enable);
        getEngine().setConfig("face_refineEnable", enable);
    }

    public void setFaceOptionEnabled(boolean enable) {
        if (enable) {
            // Writes the option mask straight into the engine's enable option; disabling stores
            // zero.
            getEngine().getEnableOption().faceOption.option = 32771L;
        } else {
            getEngine().getEnableOption().faceOption.option = 0L;
        }
    }

    public void disableNeckDetection() {
        getEngine().setConfig("face_neckEnable", false);
    }
}
