/*
 * Processes captured selfie photos off the main thread and reports progress through LiveData.
 * submitPhoto sends each photo to one of two pipelines, the AR screenshot path or the GL effect
 * path, by queuing a small Runnable on a single-thread executor; that Runnable calls back into
 * onScreenShotTask or onGlEffectTask. Each pipeline filters, watermarks and cleans the bitmap,
 * saves it, updates save counters and statistics, and posts started, saved or failed Runnables to
 * the main thread. Those Runnables end in setValue on the shared stateLiveData. The singleton
 * holds the executor, the lazily built oil-paint filter and that LiveData.
 */
package com.elrovio.camera.fastcapture;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.ArMaterialUtils;
import com.elrovio.camera.beauty.SelfieCppEffectUtils;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.fastcapture.util.OilPaintFilter;
import com.elrovio.camera.fastcapture.bean.SelfieCaptureInfo;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.util.CameraUtils;
import com.elrovio.statistics.FaceStatisticsReporter;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.mtlab.beautyplus.imageproc.MeituFleckCleaner;

import app.util.AppContextHolder;
import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import app.prefs.CameraSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FastCaptureManager {

    private static FastCaptureManager instance;

    /**
     * Creates the single manager on the first call, and the constructor builds the executor at
     * that point; later calls return the same object.
     */
    public static FastCaptureManager getInstance() {
        AnrTracer.enter(13729);

        if (instance == null) {
            instance = new FastCaptureManager();
        }

        FastCaptureManager revertResult = instance;
        AnrTracer.leave(13729);
        return revertResult;
    }

    /**
     * Every notify method writes to this field as it stands when the main-thread task runs, so
     * setStateLiveData can redirect later notifications.
     */
    private MutableLiveData<SelfieCaptureInfo> stateLiveData = new MutableLiveData<>();
    /**
     * Created on the first oil-paint filter use and reused for every later photo.
     */
    private OilPaintFilter filterProcessor;

    private volatile boolean busy = false;
    private ThreadPoolExecutor executor;
    /**
     * Limit that hasCapacity compares against queued plus running tasks.
     */
    private final int maxPendingTasks = 5;


    private FastCaptureManager() {
        // One core thread, one maximum thread and an unbounded queue mean photos are processed one
        // at a time in submission order. execute never rejects for lack of room, so the pending
        // count is bounded only by callers that check hasCapacity.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    /**
     * Reached through ScreenShotStartedTask on the main thread, because LiveData.setValue must be
     * called there; the other notify methods are reached the same way through their own task
     * classes.
     */
    private void notifyScreenShotStarted(SelfiePhotoData photo) {
        AnrTracer.enter(13745);

        stateLiveData.setValue(new SelfieCaptureInfo(2, photo));
        stateLiveData.setValue(new SelfieCaptureInfo(2, photo));
        AnrTracer.leave(13745);
    }

    private void notifyScreenShotSaved(SelfiePhotoData photo) {
        AnrTracer.enter(13744);

        stateLiveData.setValue(new SelfieCaptureInfo(1, photo));
        AnrTracer.leave(13744);
    }

    private void notifyScreenShotFailed(SelfiePhotoData photo) {
        AnrTracer.enter(13743);

        stateLiveData.setValue(new SelfieCaptureInfo(3, photo));
        AnrTracer.leave(13743);
    }

    private void notifyGlEffectStarted(SelfiePhotoData photo) {
        AnrTracer.enter(13741);

        stateLiveData.setValue(new SelfieCaptureInfo(2, photo));
        stateLiveData.setValue(new SelfieCaptureInfo(2, photo));
        AnrTracer.leave(13741);
    }

    private void notifyGlEffectSaved(SelfiePhotoData photo) {
        AnrTracer.enter(13740);

        stateLiveData.setValue(new SelfieCaptureInfo(1, photo));
        AnrTracer.leave(13740);
    }

    private void notifyGlEffectFailed(SelfiePhotoData photo) {
        AnrTracer.enter(13739);

        stateLiveData.setValue(new SelfieCaptureInfo(3, photo));
        AnrTracer.leave(13739);
    }


    /**
     * Runs on the executor thread through ArPhotoProcessTask. The started notice is posted before
     * any work so observers see it first; filter, watermark and fleck cleaning then act on the
     * screenshot bitmap before it is saved.
     */
    private void handleScreenShot(SelfiePhotoData photo) {
        AnrTracer.enter(13742);


        MainThreadUtils.runOnMainThread(new ScreenShotStartedTask(this, photo));

        applyFilter(photo, photo.getScreenShotBitmap());

        // The AR watermark is used only when all three hold: the selected region, a group number
        // that isValidGroupNumber rejects, and the photo's own AR watermark flag. Any other case
        // gets the default watermark, and in both cases the returned bitmap replaces the
        // screenshot.
        if (CountryUtils.isInSelectedRegion() && !ArMaterialUtils.isValidGroupNumber(photo.getArMaterialGroup()) && photo.isArNeedWaterMark()) {
            //ar-追加ar素材水印（可配置）
            photo.setScreenShotBitmap(WaterMarkUtils.addArWatermark(photo.getScreenShotBitmap()));
        } else {
            photo.setScreenShotBitmap(WaterMarkUtils.applyWatermarkDefault(photo.getScreenShotBitmap(),
                    photo.getWaterEntity(), false, false));
        }
        cleanFaceFleck(photo.getScreenShotBitmap());
        // Counters, the capture report and face statistics run only after a successful save; a
        // failed save skips them all and posts the failure notice instead.
        if (BitmapSaver.saveSelfiePhoto(photo, photo.getScreenShotBitmap())) {
            if (!CameraSettings.isShowReferral()) {
                // Group number 6 increments the montage count and any other value increments the
                // general count; neither counter changes while the referral setting is on.
                if (photo.getArEntityGroupNumber() == 6) {
                    CameraSettings.setPictureSaveCountMontage(CameraSettings.getPictureSaveCountMontage() + 1);
                }
                else {
                    CameraSettings.setPictureSaveCount(CameraSettings.getPictureSaveCount() + 1);
                }
            }

            //照片表相关统计，标记
            Map<String, String> acs = FaceStatisticsReporter.recognizeImageCategories(photo.getScreenShotBitmap());
            CameraUtils.Companion.getInstance().reportCapture(3, null, acs);
            FaceStatisticsReporter.reportFaceStatistics(photo.getScreenShotBitmap());
            //只有保存成功才通知
            MainThreadUtils.runOnMainThread(new ScreenShotSavedTask(this, photo));
        } else {
            //保存失败
            MainThreadUtils.runOnMainThread(new ScreenShotFailedTask(this, photo));
        }
        AnrTracer.leave(13742);
    }

    /**
     * Runs on the executor thread through GlEffectProcessTask. When requested, the unfiltered
     * original is saved first; the effect bitmap is then filtered, mirrored if needed, watermarked
     * and saved to a fresh path.
     */
    private void handleGlEffect(SelfiePhotoData photo) {
        AnrTracer.enter(13738);

        MainThreadUtils.runOnMainThread(new GlEffectStartedTask(this, photo));
        if (photo.getNeedSaveOriginal()) {
            BitmapSaver.saveBitmap(photo.getGlOriBitmap(), 0, AppStoragePaths.createOriginalImagePath());
        }
        applyFilter(photo, photo.getGlEffectBitmap());
        // Front-camera shots are mirrored only when hasCameraFeature returns false for the app
        // context.
        if (!CameraUtils2.hasCameraFeature(AppContextHolder.getContext()) && photo.isFront()) {
            photo.setGlEffectBitmap(CameraUtils2.mirrorBitmap(photo.getGlEffectBitmap(), false));
        }
        photo.setGlEffectBitmap(WaterMarkUtils.applyWatermarkDefault(photo.getGlEffectBitmap(),
                photo.getWaterEntity(), false, false));

        //保存美肤后图
        String path = AppStoragePaths.createSaveImagePath();
        if (BitmapSaver.saveBitmapToFile(photo.getGlEffectBitmap(), 0, path,
                Bitmap.CompressFormat.JPEG, true)) {

            photo.setSavePath(path);
            if (!CameraSettings.isShowReferral()) {
                if (photo.getArEntityGroupNumber() == 6) {
                    CameraSettings.setPictureSaveCountMontage(CameraSettings.getPictureSaveCountMontage() + 1);
                }
                else {
                    CameraSettings.setPictureSaveCount(CameraSettings.getPictureSaveCount() + 1);
                }
            }

            //照片表相关统计，标记
            Map<String, String> acs = FaceStatisticsReporter.recognizeImageCategories(photo.getGlEffectBitmap());
            CameraUtils.Companion.getInstance().reportCapture(3, null, acs);
            FaceStatisticsReporter.reportFaceStatistics(photo.getGlEffectBitmap());
            //只有保存成功才通知
            MainThreadUtils.runOnMainThread(new GlEffectSavedTask(this, photo));
        } else {
            //保存失败
            MainThreadUtils.runOnMainThread(new GlEffectFailedTask(this, photo));
        }
        AnrTracer.leave(13738);
    }

    private void submitArPhoto(SelfiePhotoData photo) {
        AnrTracer.enter(13731);

        // Queues the photo behind any earlier ones on the single worker thread.
        executor.execute(new ArPhotoProcessTask(this, photo));
        AnrTracer.leave(13731);
    }

    private void release(SelfiePhotoData photo) {
        AnrTracer.enter(13733);

        AnrTracer.leave(13733);
    }

    /**
     * Applies the oil-paint filter when the photo's filter id is an oil-paint id and the bitmap is
     * valid, then runs fleck cleaning. It returns nothing, so its effects land on the bitmap
     * object passed in. A null photo skips both steps.
     */
    private void applyFilter(SelfiePhotoData photo, Bitmap bitmap) {
        AnrTracer.enter(13734);

        if (photo != null) {
            if (FilterUtils.isOilPaintFilterId(photo.getFilterId()) && BitmapUtil.isValid(bitmap)) {
                if (filterProcessor == null) {
                    filterProcessor = new OilPaintFilter();
                }
                filterProcessor.applyFilterEffect(bitmap, FilterUtils.getOilPaintType(photo.getFilterId()), photo.getFilterId());
            }
            cleanFaceFleck(bitmap);
        }
        AnrTracer.leave(13734);
    }

    private void submitGlEffect(SelfiePhotoData photo) {
        AnrTracer.enter(13732);

        // Queues the photo behind any earlier ones on the single worker thread.
        executor.execute(new GlEffectProcessTask(this, photo));
        AnrTracer.leave(13732);
    }

    private void cleanFaceFleck(Bitmap bitmap) {
        AnrTracer.enter(13735);

        // Work happens only for a valid bitmap with the acne-removal setting on and only when face
        // detection returns face data; otherwise the bitmap is left untouched.
        if (BitmapUtil.isValid(bitmap) && CameraSettings.isRemoveBeverageAcneSwitch(BaseApplication.getApplication())) {
            FaceData faceData_ = FaceDetector.getInstance().detectFaceData(bitmap);
            if (faceData_ != null) {
                final Bitmap maskBitmap = FaceBitmapCropper.createMask(bitmap);
                final int faceNumber = faceData_.getFaceCount();
                // 310 landmarks per face, x and y each
                int pointSize = 310 * faceNumber * 2;
                // For example, 2 faces give an array of 1240 floats.
                float[] faceDatas = new float[pointSize];
                InterPoint point = SelfieCppEffectUtils.detectFacePoints(bitmap, faceData_);
                if (point != null) {
                    for (int j = 0; j < faceNumber; ++j) {
                        ArrayList<PointF> points = point.getLandmarks(j, InterPoint.PointType.TYPE_310);
                        if (points != null) {
                            for (int k = 0; k < 310; ++k) {
                                // Face j's block starts at j*620; landmark k's x sits at 2k within
                                // that block and its y right after. So face 1, landmark 3 lands at
                                // 626 and 627. Faces without landmarks, or every face when point
                                // is null, keep zeros.
                                faceDatas[j * 310 * 2 + k * 2] = points.get(k).x;
                                faceDatas[j * 310 * 2 + k * 2 + 1] = points.get(k).y;
                            }
                        }
                    }
                }
                // Called whenever face data exists, even if landmark filling was skipped; the last
                // argument comes from the India country check.
                MeituFleckCleaner.cleanFleck(bitmap, maskBitmap, faceNumber, faceDatas, CountryUtils.isIndia(AppContextHolder.getContext()));
            }
        }
        AnrTracer.leave(13735);
    }

    public void setStateLiveData(MutableLiveData<SelfieCaptureInfo> statusLiveData) {
        AnrTracer.enter(13728);

        // Notifications that were posted but have not yet run go to the new LiveData, since the
        // notify methods read this field when they run.
        this.stateLiveData = statusLiveData;
        AnrTracer.leave(13728);
    }

    public void submitPhoto(SelfiePhotoData photo) {
        AnrTracer.enter(13730);

        // A positive AR material id takes the AR path whatever the GL bitmaps hold. Otherwise both
        // GL bitmaps must be valid, and a photo failing both tests is dropped with no state
        // notice. Capacity is not checked here.
        if (photo.getArMaterialLongId() > 0) {
            submitArPhoto(photo);
        } else if (BitmapUtil.isValid(photo.getGlOriBitmap())
                && BitmapUtil.isValid(photo.getGlEffectBitmap())) {
            submitGlEffect(photo);
        }
        AnrTracer.leave(13730);
    }

    public MutableLiveData<SelfieCaptureInfo> getStateLiveData() {
        AnrTracer.enter(13727);

        MutableLiveData<SelfieCaptureInfo> revertResult = stateLiveData;
        AnrTracer.leave(13727);
        return revertResult;
    }

    public boolean isBusy() {
        AnrTracer.enter(13736);

        // Counts only running tasks, so a photo that is queued but not yet started does not make
        // this true.
        boolean revertResult = executor != null && executor.getActiveCount() > 0;
        AnrTracer.leave(13736);
        return revertResult;
    }

    public boolean hasCapacity() {
        AnrTracer.enter(13737);

        // Task count minus completed count approximates running plus queued tasks. With 7
        // submitted and 3 done, 4 < 5 gives true; with 8 submitted and 3 done, the difference is 5
        // and the result is false.
        boolean revertResult = executor != null && executor.getTaskCount() - executor.getCompletedTaskCount() < maxPendingTasks;
        AnrTracer.leave(13737);
        return revertResult;
    }

    public void onScreenShotTask(SelfiePhotoData photo) {
        // Entry point for ArPhotoProcessTask; it does the whole blocking screenshot pipeline on
        // the calling thread.
        handleScreenShot(photo);
    }

    public void onGlEffectTask(SelfiePhotoData photo) {
        handleGlEffect(photo);
    }

    public void onScreenShotStarted(SelfiePhotoData photo) {
        // These notification entry points are called by the main-thread Runnables and forward to
        // the private notify methods.
        notifyScreenShotStarted(photo);
    }

    public void onScreenShotSaved(SelfiePhotoData photo) {
        notifyScreenShotSaved(photo);
    }

    public void onScreenShotFailed(SelfiePhotoData photo) {
        notifyScreenShotFailed(photo);
    }

    public void onGlEffectStarted(SelfiePhotoData photo) {
        notifyGlEffectStarted(photo);
    }

    public void onGlEffectSaved(SelfiePhotoData photo) {
        notifyGlEffectSaved(photo);
    }

    public void onGlEffectFailed(SelfiePhotoData photo) {
        notifyGlEffectFailed(photo);
    }
}
