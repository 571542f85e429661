/*
 * Backs the selfie confirm screen: it takes one captured photo, processes it on background
 * executors, and publishes the original and processed bitmaps through LiveData holders that the UI
 * observes. The photo kind picks the processing: the GL pipeline for plain photos, filter or fleck
 * work for AR ones, and a defocus chain for movie mode. Saving picks a writer by photo kind, then
 * routes to share, ad, praise, AR popup or exit events. Workers compare the shared selfiePhotoData
 * field by identity before posting, so results from a replaced session are dropped. clearSession
 * nulls that field, which turns later posts into no-ops.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.CountryBeautyConfig;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.beauty.BeautyDialogHelper;
import com.elrovio.camera.beauty.SelfieCppEffectUtils;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.detection.StateCamera;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.fastcapture.util.OilPaintFilter;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.MovieFlareEffect;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.WaterEntity;
import com.elrovio.camera.xcamera.util.CameraUtils;
import com.elrovio.home.HomeDeepLinkAnalyze;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.FaceStatisticsReporter;
import com.elrovio.statistics.SelfieSaveStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.ARCoreUtils;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.core.processor.ImageSegment;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.util.MixingUtil;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.BaseAd;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.mtlab.beautyplus.imageproc.MeituFleckCleaner;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;
import com.renvozo.template.bean.LookMaterial;
import com.elrovio.beautyplus.R;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds at most one photo session at a time in selfiePhotoData. Most mutations happen on the main
 * thread, and worker tasks reach back through the static bridge methods. Each event holder is
 * consumed by the screen: bitmaps for display, Boolean or String values for navigation, and nulls
 * written on clear.
 */
public final class SelfieConfirmViewModel extends AndroidViewModel {
    /**
     * Created once per ViewModel. This class only creates it and hands it out through
     * getPageTimeLog.
     */
    private final TimeCounter mPageTimeLog;
    @NonNull
    private final MutableLiveData<SelfiePhotoData> beforeCaptureEvent;
    @Nullable
    private SelfiePhotoData selfiePhotoData;
    @NonNull
    private final MutableLiveData<SelfiePhotoData> confirmEvent;
    /**
     * Created lazily by applyFoodFilter and released by clearSession. Both touch it under the
     * instance lock, so a release cannot interleave with a running filter pass.
     */
    private OilPaintFilter foodFilterProcess;
    @NonNull
    private final MutableLiveData<Bitmap> effectResultEvent;
    @NonNull
    private final MutableLiveData<Bitmap> originResultEvent;
    @NonNull
    private final MutableLiveData<Boolean> memoryNotEnoughEvent;
    @NonNull
    private final MutableLiveData<Integer> showSScoreEvent;
    @NonNull
    private final MutableLiveData<String> obtainOneCaptureEvent;
    @NonNull
    private final MutableLiveData<String> go2BeautyMainEvent;
    @NonNull
    private final MutableLiveData<Pair<ArMaterial, Integer>> arShareEvent;
    @NonNull
    private final MutableLiveData<String> shareEvent;
    @NonNull
    private final MutableLiveData<BeautyDialogHelper> arDialogEvent;
    @NonNull
    private final MutableLiveData<String> previewEvent;
    @NonNull
    private final MutableLiveData<Boolean> praiseEvent;
    @NonNull
    private final MutableLiveData<NativeAd> showAdEvent;
    /**
     * Set after each save run with its success flag, and reset to null by clearSession.
     */
    @NonNull
    private final MutableLiveData<Boolean> saveResultEvent;
    @NonNull
    private final MutableLiveData<Boolean> exitEvent;
    /**
     * True while a SaveRunnable is in flight. saveWithMode returns early while it is true, so a
     * second tap cannot start a second save.
     */
    @NonNull
    private final MutableLiveData<Boolean> saveLoadingEvent;
    /**
     * Raised by updateFlareEffect before a light-mode re-render and lowered by MovieModeTask when
     * the render ends.
     */
    @NonNull
    private final MutableLiveData<Boolean> processLoadingEvent;
    @NonNull
    private final MutableLiveData<Integer> applyMovieEffectEvent;
    /**
     * Set to true by clearSaveEffect when an already saved result is invalidated by a new edit.
     */
    @NonNull
    private final MutableLiveData<Boolean> resetEvent;
    /**
     * Built in processArSelfie and read in finishSaveAndShare to decide on the mode-0 AR popup.
     * clearSession drops it.
     */
    @Nullable
    private BeautyDialogHelper mArbusinessHelper;
    /**
     * Guards the capture report in onPhotoSaved so it fires at most once per ViewModel instance,
     * across many saves.
     */
    private boolean mHasLoged;
    /**
     * Starting point in milliseconds for reportConfirmTime. It is set here and moved again by
     * resetConfirmStartTime.
     */
    private long confirmStartTime;

    /**
     * Every holder starts with no value, so getValue() returns null until something is set.
     * saveWithMode's null check on saveLoadingEvent depends on that.
     */
    public SelfieConfirmViewModel(@NonNull Application application) {
        super(application);
        mPageTimeLog = TimeCounter.create();
        beforeCaptureEvent = new MutableLiveData();
        confirmEvent = new MutableLiveData();
        effectResultEvent = new MutableLiveData();
        originResultEvent = new MutableLiveData();
        memoryNotEnoughEvent = new MutableLiveData();
        showSScoreEvent = new MutableLiveData();
        obtainOneCaptureEvent = new MutableLiveData();
        go2BeautyMainEvent = new MutableLiveData();
        arShareEvent = new MutableLiveData();
        shareEvent = new MutableLiveData();
        arDialogEvent = new MutableLiveData();
        previewEvent = new MutableLiveData();
        praiseEvent = new MutableLiveData();
        showAdEvent = new MutableLiveData();
        saveResultEvent = new MutableLiveData();
        exitEvent = new MutableLiveData();
        saveLoadingEvent = new MutableLiveData();
        processLoadingEvent = new MutableLiveData();
        applyMovieEffectEvent = new MutableLiveData();
        resetEvent = new MutableLiveData();
        confirmStartTime = System.currentTimeMillis();
    }

    /**
     * AR path with three cases. A food-filter photo is filtered in place on a worker. Otherwise,
     * with the acne switch on and a material group other than 6, the screenshot goes through fleck
     * cleaning on a worker. Otherwise the screenshot is posted as is, on the calling thread. The
     * popup helper is rebuilt afterwards in every case, even when no photo is set.
     */
    private final void processArSelfie() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            if (photoData.isFoodFilter()) {
                // The filter writes into the screenshot bitmap itself, so the runnable then posts
                // that same bitmap object.
                TaskExecutor.executeFixedNamed("processFoodFilter", new ArPhotoDataRunnable(photoData, this));
            } else if (CameraSettings.isRemoveBeverageAcneSwitch(BaseApplication.getApplication()) && photoData.getArMaterialGroup() != 6) {
                TaskExecutor.executeFixedNamed("processFoodFilter", new ArPhotoFallbackRunnable(photoData, this));
            } else {
                // No worker here. Called from the main thread via loadSelfieData, so
                // postEffectResult takes the setValue branch and the screen updates synchronously.
                this.postEffectResult(photoData.getScreenShotBitmap());
            }
        }

        // A fresh helper on each call replaces any helper left from an earlier AR photo.
        this.mArbusinessHelper = new BeautyDialogHelper();
        BeautyDialogHelper helper = this.mArbusinessHelper;
        if (helper != null) {
            helper.initialize(this.getApplication());
        }

    }

    /**
     * Runs the food filter on a worker, then posts the screenshot that was modified in place. The
     * identity check skips the post if loadSelfieData, startMovieBlurProcess or clearSession
     * swapped the session while the filter ran.
     */
    static final class ArPhotoDataRunnable implements Runnable {
        private final SelfiePhotoData photoData;
        final SelfieConfirmViewModel viewModel;

        ArPhotoDataRunnable(SelfiePhotoData photoData, SelfieConfirmViewModel viewModel) {
            this.photoData = photoData;
            this.viewModel = viewModel;
        }

        public void run() {
            SelfieConfirmViewModel.applyFoodFilterFor(viewModel);
            if (viewModel.getSelfiePhotoData() == photoData) {
                SelfieConfirmViewModel.postEffectResultFor(viewModel, photoData.getScreenShotBitmap());
            }
        }
    }

    /**
     * Same flow as ArPhotoDataRunnable, but runs cleanFlecks, which rewrites the screenshot in
     * place, before posting it for the same session only.
     */
    static final class ArPhotoFallbackRunnable implements Runnable {
        private final SelfiePhotoData photoData;
        final SelfieConfirmViewModel viewModel;

        ArPhotoFallbackRunnable(SelfiePhotoData photoData, SelfieConfirmViewModel viewModel) {
            this.photoData = photoData;
            this.viewModel = viewModel;
        }

        public void run() {
            SelfieConfirmViewModel.cleanFlecksFor(viewModel);
            if (viewModel.getSelfiePhotoData() == photoData) {
                SelfieConfirmViewModel.postEffectResultFor(viewModel, photoData.getScreenShotBitmap());
            }
        }
    }

    /**
     * GL pipeline task. It detects faces first, then runs the effect step, marks the photo
     * processed, and posts the result only if the photo is still the current session.
     */
    static final class NoArPhotoTask extends NamedTask {
        private final SelfiePhotoData photoData;
        private final Ref.ObjectRef oriBitmap;
        private final Ref.ObjectRef effectBitmap;
        final SelfieConfirmViewModel viewModel;
        private final SelfiePhotoData data;

        NoArPhotoTask(SelfiePhotoData photoData, Ref.ObjectRef oriBitmap, Ref.ObjectRef effectBitmap, String name,
                SelfieConfirmViewModel viewModel, SelfiePhotoData data) {
            super(name);
            this.photoData = photoData;
            this.oriBitmap = oriBitmap;
            this.effectBitmap = effectBitmap;
            this.viewModel = viewModel;
            this.data = data;
        }

        @Override
        public void execute() {
            // Called for its side effect: it detects and stores face data on the current photo,
            // which processGlEffect reads as input for fleck removal in the next step.
            SelfieConfirmViewModel.faceDataOf(viewModel);
            Bitmap result = SelfieConfirmViewModel.glEffectBitmapOf(viewModel);
            // processGlEffect returns null only when the session was cleared. The effect bitmap
            // captured at submit time then stands in.
            if (result == null) {
                result = (Bitmap) effectBitmap.element;
            }
            // Marked before the identity check, so this photo object counts as processed even if
            // the session has moved on. saveWithMode requires this flag before it starts a save.
            data.setProcessSuccess(true);
            if (viewModel.getSelfiePhotoData() == data) {
                SelfieConfirmViewModel.postEffectResultFor(viewModel, result);
            }
        }
    }

    /**
     * Re-renders the movie defocus after the light id on the effect was changed by
     * updateFlareEffect. The render reads the id from the effect, then the task lowers the
     * processing flag and posts the new bitmap.
     */
    static final class MovieModeTask extends NamedTask {
        private final int mode;
        final SelfieConfirmViewModel viewModel;

        MovieModeTask(String name, SelfieConfirmViewModel viewModel, int mode) {
            super(name);
            this.mode = mode;
            this.viewModel = viewModel;
        }

        @Override
        public void execute() {
            Bitmap result = SelfieConfirmViewModel.movieFlareBitmapOf(viewModel);
            SelfiePhotoData photoData = viewModel.getSelfiePhotoData();
            if (photoData != null) {
                photoData.setProcessSuccess(true);
            }
            // Lowered on every run, even when no photo remains, so the loading indicator cannot
            // stay up.
            viewModel.getProcessLoadingEvent().postValue(Boolean.FALSE);
            SelfieConfirmViewModel.postEffectResultFor(viewModel, result);
        }
    }

    /**
     * Re-renders after an alpha change. setMovieFlareAlpha has already written the alpha onto the
     * effect, and applyMovieFlareBlur reads it from there.
     */
    static final class ConfirmBitmapTask extends NamedTask {
        private final int alpha;
        final SelfieConfirmViewModel viewModel;

        ConfirmBitmapTask(String name, SelfieConfirmViewModel viewModel, int alpha) {
            super(name);
            this.alpha = alpha;
            this.viewModel = viewModel;
        }

        @Override
        public void execute() {
            SelfieConfirmViewModel.postEffectResultFor(viewModel, SelfieConfirmViewModel.movieFlareBitmapOf(viewModel));
        }
    }

    /**
     * Save worker. It picks one writer by photo kind. Movie mode is checked first, so a movie
     * photo that is also AR is saved as a movie result. AR or AR-giphy photos save the screenshot,
     * and everything else saves the GL image. The order of the posts afterwards puts loading off
     * before the result arrives.
     */
    static final class SaveRunnable implements Runnable {
        private final SelfiePhotoData photoData;
        final SelfieConfirmViewModel viewModel;
        private final int mode;

        SaveRunnable(SelfiePhotoData photoData, SelfieConfirmViewModel viewModel, int mode) {
            this.photoData = photoData;
            this.viewModel = viewModel;
            this.mode = mode;
        }

        /**
         * Runs on a TaskExecutor thread, which is why the holders here use postValue rather than
         * setValue.
         */
        public void run() {
            boolean success;
            if (photoData.isMovieMode()) {
                success = SelfieConfirmViewModel.saveMovieResultFor(viewModel, photoData, mode);
            } else if (photoData.isAr() || photoData.isArGiphy()) {
                success = SelfieConfirmViewModel.saveScreenshotFor(viewModel, photoData, mode);
            } else {
                success = SelfieConfirmViewModel.saveSingleImageFor(viewModel, photoData, mode);
            }
            if (success) {
                SelfieConfirmViewModel.onPhotoSavedFor(viewModel, photoData, mode);
            }
            viewModel.getSaveLoadingEvent().postValue(Boolean.FALSE);
            viewModel.getSaveResultEvent().postValue(success);
            // Still on the worker thread. finishSaveAndShare posts its events and moves only the
            // clearSession call to the main thread.
            viewModel.finishSaveAndShare(mode, success);
        }
    }

    /**
     * Builds a fleck mask from the screenshot and packs 310 landmarks per face into one flat
     * array, then lets the native cleaner rewrite the screenshot. Example: 2 faces give 1240
     * floats. Face 1, point 5 lands at 1*620 + 10 = 630 for x and 631 for y. If detectFacePoints
     * returns null, the array stays all zeros and the cleaner still runs. If any face lacks
     * landmarks, the method returns before cleaning.
     */
    @WorkerThread
    private final void cleanFlecks() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null && photoData.getFaceData() != null && BitmapUtil.isValid(photoData.getScreenShotBitmap())) {
            Bitmap maySaveBitmap = FaceBitmapCropper.createFleckMask(photoData.getScreenShotBitmap());
            FaceData faceData = photoData.getFaceData();
            int faceCount = faceData != null ? faceData.getFaceCount() : 0;
            // 310 landmarks per face, stored as interleaved x/y pairs
            float[] faceLandmarks = new float[faceCount * 310 * 2];
            InterPoint interPoint = SelfieCppEffectUtils.detectFacePoints(photoData.getScreenShotBitmap(), faceData);
            if (interPoint != null) {
                for(int faceIndex = 0; faceIndex < faceCount; ++faceIndex) {
                    ArrayList landmarks = interPoint.getLandmarks(faceIndex, InterPoint.PointType.TYPE_310);
                    if (landmarks == null) {
                        return;
                    }

                    // Bound 309 inclusive covers exactly 310 points, which matches the stride used
                    // for the array size.
                    for(int pointIndex = 0; pointIndex <= 309; ++pointIndex) {
                        int offset = faceIndex * 310 * 2 + pointIndex * 2;
                        faceLandmarks[offset] = ((PointF)landmarks.get(pointIndex)).x;
                        faceLandmarks[offset + 1] = ((PointF)landmarks.get(pointIndex)).y;
                    }
                }
            }

            // The final flag is the India region check, passed through to the native cleaner as
            // is.
            MeituFleckCleaner.cleanFleck(photoData.getScreenShotBitmap(), maySaveBitmap, faceCount, faceLandmarks, CountryUtils.isIndia(AppContextHolder.getAppContext()));
        }

    }

    /**
     * Synchronized on the instance, which is the lock clearSession takes to release the filter.
     * One OilPaintFilter is reused across runs and processes the screenshot in place with the
     * filter looked up by the photo's filter id.
     */
    @WorkerThread
    private final synchronized void applyFoodFilter() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            if (foodFilterProcess == null) {
                foodFilterProcess = new OilPaintFilter();
            }

            OilPaintFilter filterProcess = foodFilterProcess;
            if (filterProcess != null) {
                filterProcess.process(photoData.getScreenShotBitmap(), FilterUtils.findFilter(photoData.getFilterId()), photoData.getFilterId());
            }
        }

    }

    /**
     * Renders the movie result. It copies the GL effect bitmap into native memory and defocuses it
     * using the face data and body mask already stored on the photo, which startMovieBlurProcess
     * prepares first. It then mirrors when needed, watermarks, and stores the result on the photo
     * for saveMovieResult. It returns null when there is no photo or no flare effect.
     */
    @WorkerThread
    private final Bitmap applyMovieFlareBlur() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            MovieFlareEffect movieFlareEffect = photoData.getMovieFlareEffect();
            if (movieFlareEffect != null) {
                NativeBitmap nativeBitmap = NativeBitmap.createBitmap(photoData.getGlEffectBitmap());
                float blurRadius = movieFlareEffect.getAlpha();
                // This is a sampling radius scaled from alpha. For example, an alpha of 50 gives
                // roundToInt(4.5) = 5 (halves round up). Small alphas round to 0, which
                // the next check lifts to 1.
                int radius = kotlin.math.MathKt.roundToInt(movieFlareEffect.getAlpha() * 0.09F);
                FaceData faceData = photoData.getFaceData();
                NativeBitmap bodyMaskBitmap = photoData.getBodyMaskBitmap();
                int blurMode = movieFlareEffect.getLightId();
                if (radius == 0) {
                    radius = 1;
                }

                // Strength is alpha times 0.00145 times 0.65, which is 0.0009425 per unit. For
                // example, alpha 50 gives 0.047125 next to the radius of 5. The light id selects
                // the blur mode.
                BlurProcessor.defocus(nativeBitmap, faceData, bodyMaskBitmap, "style/defocus", "style/defocus", blurMode, blurRadius * 0.00145F * 0.65F, radius);
                // Mirrored only when the device lacks the checked camera feature and the photo is
                // from the front camera. Otherwise the rendered image is kept unflipped.
                if (!CameraUtils2.hasCameraFeature(AppContextHolder.getAppContext()) && photoData.isFront()) {
                    photoData.setMovieResultBitmap(CameraUtils2.mirrorBitmap(nativeBitmap.getImage(), true));
                } else {
                    photoData.setMovieResultBitmap(nativeBitmap.getImage());
                }

                // Drawn onto the stored bitmap itself, so both the preview and the saved movie
                // file carry the watermark.
                WaterMarkUtils.addMovieWatermark(photoData.getMovieResultBitmap());
                // The native buffer is freed only after its image has been taken out above.
                nativeBitmap.recycle();
                return photoData.getMovieResultBitmap();
            }
        }

        return null;
    }

    /**
     * Snapshots the current effect and origin bitmaps into Ref holders on the caller's thread,
     * then queues the GL task. The task uses the effect snapshot as its fallback result.
     */
    private final void processGlAdvance() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            Ref.ObjectRef effectBitmap = new Ref.ObjectRef();
            effectBitmap.element = photoData.getGlEffectBitmap();
            Ref.ObjectRef oriBitmap = new Ref.ObjectRef();
            oriBitmap.element = photoData.getGlOriBitmap();
            TaskExecutor.executeFixed(new NoArPhotoTask(photoData, oriBitmap, effectBitmap, "SelfieGLAdvanceProcessTask", this, photoData));
        }

    }

    /**
     * When the acne switch is on, removes flecks from the GL effect bitmap using the face data
     * stored by obtainFaceData. It returns the effect bitmap of the photo read at entry, or null
     * when there was none.
     */
    @WorkerThread
    private final Bitmap processGlEffect() {
        SelfiePhotoData photoData = selfiePhotoData;
        if (CameraSettings.isRemoveBeverageAcneSwitch(AppContextHolder.getAppContext())) {
            Bitmap glEffectBitmap;
            if (photoData != null) {
                glEffectBitmap = photoData.getGlEffectBitmap();
            } else {
                glEffectBitmap = null;
            }

            // Re-reads the field, so if the session changed in between, the face data can come
            // from a different photo or be null.
            SelfiePhotoData current = selfiePhotoData;
            StateCamera.removeFlecks(glEffectBitmap, current != null ? current.getFaceData() : null);
        }

        if (photoData != null) {
            return photoData.getGlEffectBitmap();
        } else {
            return null;
        }
    }

    /**
     * Picks the watermark before writing the screenshot. The AR watermark applies only when all of
     * these hold: the selected region matches, the material long id is above 0, the group has no
     * IP entry, and the photo needs a watermark. Otherwise the default watermark runs. Example:
     * long id 0 always takes the default path with hasArMaterial false.
     */
    @WorkerThread
    private final boolean saveScreenshot(SelfiePhotoData selfiePhotoData, @Save int mode) {
        Bitmap saveBitmap;
        if (CountryUtils.isInSelectedRegion() && selfiePhotoData.getArMaterialLongId() > 0L && !ArMaterialUtils.hasIpGroup(selfiePhotoData.getArMaterialGroup()) && selfiePhotoData.isArNeedWaterMark()) {
            saveBitmap = WaterMarkUtils.addArWatermark(selfiePhotoData.getScreenShotBitmap());
        } else {
            Bitmap screenShotBitmap = selfiePhotoData.getScreenShotBitmap();
            WaterEntity waterEntity = selfiePhotoData.getWaterEntity();
            boolean hasArMaterial;
            if (selfiePhotoData.getArMaterialLongId() > 0L) {
                hasArMaterial = true;
            } else {
                hasArMaterial = false;
            }

            saveBitmap = WaterMarkUtils.applyWatermarkDefault(screenShotBitmap, waterEntity, hasArMaterial, selfiePhotoData.isArNeedWaterMark());
        }

        boolean saved = BitmapSaver.saveSelfiePhoto(selfiePhotoData, saveBitmap);
        if (saved) {
            FaceStatisticsReporter.reportFaceStatistics(saveBitmap);
            Map map = FaceStatisticsReporter.recognizeImageCategories(saveBitmap);
            // Image recognition is reported only for camera captures in capture mode, never for
            // album photos. Face statistics run for every successful save.
            if (!selfiePhotoData.isFromAlbum() && selfiePhotoData.isCaptureMode()) {
                CameraUtils cameraUtils = CameraUtils.CameraUtilsHolder.getInstance();
                cameraUtils.reportImageRecognition(mode, selfiePhotoData, map);
            }
        }

        return saved;
    }

    /**
     * Writes the GL result. Before that, it backs up the original once per photo when asked to,
     * for non-album photos only. Because hasSaveOrigin stores the backup's success, a failed
     * backup is retried on the next save. Each call makes a new save path, then saves
     * buildAiBeautyBitmap's output as JPEG.
     */
    @WorkerThread
    private final boolean saveSingleImage(SelfiePhotoData selfiePhotoData, @Save int mode) {
        if (selfiePhotoData.getNeedSaveOriginal() && !selfiePhotoData.isFromAlbum() && !selfiePhotoData.isHasSaveOrigin()) {
            selfiePhotoData.setSaveOriginalPath(AppStoragePaths.createOriginalImagePath());
            boolean savedOrigin = BitmapSaver.saveBitmap(selfiePhotoData.getGlOriBitmap(), 0, selfiePhotoData.getSaveOriginalPath());
            selfiePhotoData.setHasSaveOrigin(savedOrigin);
            // The backup path is recorded whether or not the backup write succeeded.
            selfiePhotoData.setBackUpPath(selfiePhotoData.getSaveOriginalPath());
        }

        selfiePhotoData.setSavePath(AppStoragePaths.createSaveImagePath());
        Bitmap originBitmap = this.buildAiBeautyBitmap(selfiePhotoData);
        // originBitmap can be null when no valid effect bitmap exists. The writer's boolean alone
        // decides the return value.
        if (BitmapSaver.saveBitmapToFile(originBitmap, 0, selfiePhotoData.getSavePath(), CompressFormat.JPEG, true)) {
            FaceStatisticsReporter.reportFaceStatistics(originBitmap);
            Map map = FaceStatisticsReporter.recognizeImageCategories(originBitmap);
            if (!selfiePhotoData.isFromAlbum() && selfiePhotoData.isCaptureMode()) {
                CameraUtils cameraUtils = CameraUtils.CameraUtilsHolder.getInstance();
                cameraUtils.reportImageRecognition(mode, selfiePhotoData, map);
            }

            return true;
        }

        return false;
    }

    /**
     * Movie save. It uses the same one-time original backup rules as saveSingleImage, then writes
     * the result stored by applyMovieFlareBlur to a fresh path. On success it reports statistics,
     * filter use and the movie save event.
     */
    @WorkerThread
    private final boolean saveMovieResult(SelfiePhotoData selfiePhotoData, @Save int mode) {
        boolean needSaveOriginal = selfiePhotoData.getNeedSaveOriginal();
        if (needSaveOriginal && !selfiePhotoData.isFromAlbum() && !selfiePhotoData.isHasSaveOrigin()) {
            selfiePhotoData.setSaveOriginalPath(AppStoragePaths.createOriginalImagePath());
            boolean savedOrigin = BitmapSaver.saveBitmap(selfiePhotoData.getGlOriBitmap(), 0, selfiePhotoData.getSaveOriginalPath());
            selfiePhotoData.setHasSaveOrigin(savedOrigin);
            selfiePhotoData.setBackUpPath(selfiePhotoData.getSaveOriginalPath());
        }

        selfiePhotoData.setSavePath(AppStoragePaths.createSaveImagePath());
        if (BitmapSaver.saveBitmap(selfiePhotoData.getMovieResultBitmap(), 0, selfiePhotoData.getSavePath())) {
            FaceStatisticsReporter.reportFaceStatistics(selfiePhotoData.getMovieResultBitmap());
            Map map = FaceStatisticsReporter.recognizeImageCategories(selfiePhotoData.getMovieResultBitmap());
            if (!selfiePhotoData.isFromAlbum() && selfiePhotoData.isCaptureMode()) {
                CameraUtils cameraUtils = CameraUtils.CameraUtilsHolder.getInstance();
                cameraUtils.reportImageRecognition(mode, selfiePhotoData, map);
            }

            if (selfiePhotoData.getFilter() != null) {
                HomeDeepLinkAnalyze analyze = HomeDeepLinkAnalyze.Companion.getInstance();
                Filter filter = selfiePhotoData.getFilter();
                // The filter is already known to be non-null here. The usage code 3 is passed as
                // it stands.
                analyze.reportFilterUse(filter != null ? filter.getFilterId() : 0, 3);
            }

            this.reportMovieSave(selfiePhotoData);
            return true;
        }

        return false;
    }

    /**
     * Static bridge so SaveRunnable can reach the private onPhotoSaved.
     */
    public static void onPhotoSavedFor(SelfieConfirmViewModel viewModel, SelfiePhotoData selfiePhotoData, int mode) {
        viewModel.onPhotoSaved(selfiePhotoData, mode);
    }

    /**
     * Entry point after capture. It stores the session, posts the original at once, then starts
     * the GL pipeline for plain photos or the AR pipeline for AR and AR-giphy photos. It must run
     * on the main thread, where the origin post is delivered synchronously.
     */
    @UiThread
    public final void loadSelfieData(@NonNull SelfiePhotoData selfiePhotoData) {
        this.selfiePhotoData = selfiePhotoData;
        if (selfiePhotoData != null) {
            this.postOriginResult(selfiePhotoData.getGlOriBitmap());
        }

        if (!selfiePhotoData.isAr() && !selfiePhotoData.isArGiphy()) {
            this.processGlAdvance();
        } else {
            this.processArSelfie();
        }

    }

    /**
     * Returns without posting when there is no session, so a worker finishing after clearSession
     * cannot refill the holders that were just cleared. Off the main thread it uses postValue, and
     * LiveData delivers only the last of several quick posts.
     */
    private final void postOriginResult(Bitmap bitmap) {
        if (this.selfiePhotoData == null) {
            return;
        }
        if (MainThreadUtils.isOnMainThread()) {
            this.originResultEvent.setValue(bitmap);
        } else {
            this.originResultEvent.postValue(bitmap);
        }
    }

    /**
     * Same threading rules as postOriginResult. All pipelines, and the re-renders after edits,
     * funnel into this one holder.
     */
    private final void postEffectResult(Bitmap bitmap) {
        if (this.selfiePhotoData == null) {
            return;
        }
        if (MainThreadUtils.isOnMainThread()) {
            this.effectResultEvent.setValue(bitmap);
        } else {
            this.effectResultEvent.postValue(bitmap);
        }
    }

    /**
     * This and the following static bridges let the nested task classes call private workers. Each
     * forwards its argument unchanged and adds no checks.
     */
    public static final void applyFoodFilterFor(SelfieConfirmViewModel viewModel) {
        viewModel.applyFoodFilter();
    }

    public static final void cleanFlecksFor(SelfieConfirmViewModel viewModel) {
        viewModel.cleanFlecks();
    }

    public static final FaceData faceDataOf(SelfieConfirmViewModel viewModel) {
        return viewModel.obtainFaceData();
    }

    public static final Bitmap glEffectBitmapOf(SelfieConfirmViewModel viewModel) {
        return viewModel.processGlEffect();
    }

    public static final NativeBitmap bodyMaskOf(SelfieConfirmViewModel viewModel) {
        return viewModel.obtainBodyMask();
    }

    public static final Bitmap movieFlareBitmapOf(SelfieConfirmViewModel viewModel) {
        return viewModel.applyMovieFlareBlur();
    }

    /**
     * Detects faces on the GL effect bitmap only when none are stored yet, so repeat calls reuse
     * the cached result. Returns the stored data, or null without a session.
     */
    @WorkerThread
    private final FaceData obtainFaceData() {
        SelfiePhotoData photoData = this.selfiePhotoData;
        if (photoData != null && photoData.getFaceData() == null) {
            photoData.setFaceData(FaceDetector.getInstance().detectFaceData(photoData.getGlEffectBitmap()));
        }

        FaceData faceData;
        if (photoData != null) {
            faceData = photoData.getFaceData();
        } else {
            faceData = null;
        }

        return faceData;
    }

    /**
     * Posts the original bitmap as a side effect and returns it. startMovieBlurProcess uses the
     * non-null return as the first gate of its chain.
     */
    @WorkerThread
    private final Bitmap obtainOriginBitmap() {
        SelfiePhotoData photoData = this.selfiePhotoData;
        Bitmap result = null;
        Bitmap glOriBitmap;
        if (photoData != null) {
            glOriBitmap = photoData.getGlOriBitmap();
        } else {
            glOriBitmap = null;
        }

        this.postOriginResult(glOriBitmap);
        if (photoData != null) {
            result = photoData.getGlOriBitmap();
        }

        return result;
    }

    /**
     * With at least one detected face, rebuilds the body mask from the effect bitmap on every
     * call. If the photo still has no mask (no face data, zero faces, or none set before), it
     * allocates a blank native bitmap of the effect size and fills it with the segmenter's focus
     * mask at 0.5, 0.5. It returns whatever mask the current session holds.
     */
    @WorkerThread
    private final NativeBitmap obtainBodyMask() {
        SelfiePhotoData photoData = this.selfiePhotoData;
        if (photoData != null) {
            FaceData faceData = photoData.getFaceData();
            if (faceData != null) {
                int hasFace;
                if (faceData.getFaceCount() > 0) {
                    hasFace = 1;
                } else {
                    hasFace = 0;
                }

                // Zero faces are treated like missing face data, so the segmenter fallback below
                // handles that photo.
                if (hasFace == 0) {
                    faceData = null;
                }

                if (faceData != null) {
                    NativeBitmap bodyMask = NativeBitmap.createBitmap(FaceBitmapCropper.createBodyMask(photoData.getGlEffectBitmap()));
                    photoData.setBodyMaskBitmap(bodyMask);
                }
            }

            if (photoData.getBodyMaskBitmap() == null) {
                Bitmap glEffectBitmap = photoData.getGlEffectBitmap();
                int width = glEffectBitmap.getWidth();
                Bitmap glEffectBitmap1 = photoData.getGlEffectBitmap();
                NativeBitmap bodyMask = NativeBitmap.createBitmap(width, glEffectBitmap1.getHeight());
                photoData.setBodyMaskBitmap(bodyMask);
                ImageSegment.getMaskWithFocus(photoData.getBodyMaskBitmap(), 0.5F, 0.5F);
            }
        }

        SelfiePhotoData current = this.selfiePhotoData;
        NativeBitmap result;
        if (current != null) {
            result = current.getBodyMaskBitmap();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Sends the movie save event. Missing ids fall back to "0", "00000" and "null" respectively,
     * and the light id is added whenever a flare effect exists. The parameter keys are used as
     * they stand. The capacity of 4 matches the four keys.
     */
    private final void reportMovieSave(SelfiePhotoData selfiePhotoData) {
        AppsFlyerController.trackWeekSaves(AppContextHolder.getAppContext());
        AppsFlyerController.trackInstallDaySaves(AppContextHolder.getAppContext());
        HashMap params = new HashMap(4);
        LookEffectBean lookEffectBean = selfiePhotoData.getLookEffectBean();
        Filter filter;
        String effectId;
        if (lookEffectBean != null && (filter = lookEffectBean.getFilter()) != null) {
            effectId = filter.getFilterStatisticId();
        } else {
            effectId = null;
        }

        params.put("特效ID", ViewUtils.orDefault(effectId, "0"));
        LookMaterial lookMaterial = selfiePhotoData.getLookMaterial();
        String statisticId;
        if (lookMaterial != null) {
            statisticId = lookMaterial.getStatisticId();
        } else {
            statisticId = null;
        }

        params.put("Look素材ID", ViewUtils.orDefault(statisticId, "00000"));
        MovieFlareEffect movieFlareEffect = selfiePhotoData.getMovieFlareEffect();
        if (movieFlareEffect != null) {
            String lightId = String.valueOf(movieFlareEffect.getLightId());
            if (lightId != null) {
                params.put("light_id", lightId);
            }
        }

        LookEffectBean lookEffectBean1 = selfiePhotoData.getLookEffectBean();
        String categoryId = null;
        if (lookEffectBean1 != null) {
            Filter filter1 = lookEffectBean1.getFilter();
            if (filter1 != null) {
                categoryId = filter1.getFilterStatisticCategoryId();
            }
        }

        params.put("滤镜分类", ViewUtils.orDefault(categoryId, "null"));
        StatisticsAgent.sendEvent("movecheck_save", params);
    }

    /**
     * Chooses the bitmap to save. With progress >= 0 and an after image, progress 0 returns the
     * before image unwatermarked, and any other progress alpha-mixes after over before and
     * watermarks the mix. A progress of -1 or no after image watermarks the GL effect. If mixing
     * throws, the method falls through to the GL effect, and returns null when that bitmap is
     * invalid.
     */
    @WorkerThread
    private final Bitmap buildAiBeautyBitmap(SelfiePhotoData selfiePhotoData) {
        if (selfiePhotoData.getAiBeautyProgress() >= 0 && selfiePhotoData.getAiBeautyAfter() != null) {
            if (selfiePhotoData.getAiBeautyProgress() == 0) {
                return selfiePhotoData.getAiBeautyBefore();
            }

            NativeBitmap mixBitmap = null;
            NativeBitmap beforeBitmap = null;
            try {
                mixBitmap = NativeBitmap.createBitmap(selfiePhotoData.getAiBeautyAfter());
                beforeBitmap = NativeBitmap.createBitmap(selfiePhotoData.getAiBeautyBefore());
                MixingUtil.alphaMix(mixBitmap, beforeBitmap, selfiePhotoData.getAiBeautyProgress());
                // The watermark is built while the mix buffer still lives. The finally block then
                // frees both native buffers whether this returns or throws.
                return WaterMarkUtils.applyWatermarkDefault(mixBitmap.getImage(), selfiePhotoData.getWaterEntity(), false, false);
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                if (mixBitmap != null) {
                    mixBitmap.recycle();
                }
                if (beforeBitmap != null) {
                    beforeBitmap.recycle();
                }
            }
        } else if (selfiePhotoData.getGlEffectBitmap() != null) {
            return WaterMarkUtils.applyWatermarkDefault(selfiePhotoData.getGlEffectBitmap(), selfiePhotoData.getWaterEntity(), false, false);
        }

        if (!BitmapUtil.isValid(selfiePhotoData.getGlEffectBitmap())) {
            return null;
        }

        return WaterMarkUtils.applyWatermarkDefault(selfiePhotoData.getGlEffectBitmap(), selfiePhotoData.getWaterEntity(), false, false);
    }

    /**
     * Save entry point from the screen, on the main thread. It ignores taps while a save runs and
     * records the mode on the photo. An effect that is already saved skips straight to routing
     * with success. A processed photo whose AR material needs sharing is diverted to arShareEvent
     * with no save. An unprocessed photo flips loading on and off and saves nothing. Otherwise it
     * queues SaveRunnable.
     */
    @UiThread
    public final void saveWithMode(@Save int mode) {
        // A null value means no save has run yet, which counts as not saving.
        if (saveLoadingEvent.getValue() != null) {
            Boolean saving = saveLoadingEvent.getValue();
            if (saving) {
                return;
            }
        }

        SelfiePhotoData value = beforeCaptureEvent.getValue();
        if (value != null) {
            value.setSaveMode(mode);
            if (!value.isHasSaveEffect()) {
                if (value.isProcessSuccess()) {
                    ArMaterial arMaterial = value.getArMaterial();
                    if (arMaterial != null) {
                        if (!ArMaterialUtils.needsShare(arMaterial)) {
                            arMaterial = null;
                        }
                        if (arMaterial != null) {
                            arShareEvent.setValue(new Pair<>(arMaterial, mode));
                            return;
                        }
                    }
                }

                saveLoadingEvent.setValue(Boolean.TRUE);
                if (!value.isProcessSuccess()) {
                    saveLoadingEvent.setValue(Boolean.FALSE);
                    return;
                }
                TaskExecutor.executeFixedNamed("save confirm", new SaveRunnable(value, this, mode));
            } else {
                this.finishSaveAndShare(mode, true);
            }
        }

    }

    public static final boolean saveScreenshotFor(SelfieConfirmViewModel viewModel, SelfiePhotoData selfiePhotoData, int mode) {
        return viewModel.saveScreenshot(selfiePhotoData, mode);
    }

    public static final boolean saveMovieResultFor(SelfieConfirmViewModel viewModel, SelfiePhotoData selfiePhotoData, int mode) {
        return viewModel.saveMovieResult(selfiePhotoData, mode);
    }

    public static final boolean saveSingleImageFor(SelfieConfirmViewModel viewModel, SelfiePhotoData selfiePhotoData, int mode) {
        return viewModel.saveSingleImage(selfiePhotoData, mode);
    }

    public static final void postEffectResultFor(SelfieConfirmViewModel viewModel, Bitmap bitmap) {
        viewModel.postEffectResult(bitmap);
    }

    /**
     * Routes after a save, but only on success with a live session. An ad is fetched only for mode
     * 0 without a valid subscription; before the interval is reached the counter advances instead.
     * Routing priority: one-capture path, mode-0 AR popup, mode 5 to beauty main, mode 2 to share,
     * praise dialog, cached ad, else clear. Example: mode 2 posts the save path to shareEvent.
     */
    public final void finishSaveAndShare(@Save int mode, boolean isSaveSuccess) {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            if (!isSaveSuccess) {
                photoData = null;
            }
            if (photoData != null) {
                BaseAd nativeAd;
                if (mode == 0 && !SubscribePrefs.isSubscriptionValid()) {
                    String slotKey = ResourceUtils.getString(R.string.ad_slot_selfiesave);
                    if (HWBusinessSDK.isReachIntervalTime(slotKey)) {
                        nativeAd = HWBusinessSDK.getNativeAd(slotKey);
                    } else {
                        HWBusinessSDK.countIntervalTime(slotKey);
                        nativeAd = null;
                    }
                } else {
                    nativeAd = null;
                }

                // The shared dialog counter advances on every successful finish, before any of the
                // routing below.
                com.elrovio.beautymain.utils.BeautyDialogHelper.getInstance().incrementCount();
                if (photoData.isObtainOneCapture()) {
                    obtainOneCaptureEvent.postValue(photoData.getSavePath());
                } else {
                    BeautyDialogHelper helper;
                    if (mode == 0 && (helper = this.mArbusinessHelper) != null && helper.canShowPopup(photoData.getArMaterialId())) {
                        arDialogEvent.postValue(this.mArbusinessHelper);
                    } else if (mode == 5) {
                        go2BeautyMainEvent.postValue(photoData.getSavePath());
                    } else if (mode == 2) {
                        shareEvent.postValue(photoData.getSavePath());
                    } else if (com.elrovio.beautymain.utils.BeautyDialogHelper.getInstance().canShowDialog(AppContextHolder.getApplication())) {
                        praiseEvent.postValue(Boolean.TRUE);
                    } else if (nativeAd != null && nativeAd.hasCacheAd()) {
                        showAdEvent.postValue((NativeAd) nativeAd);
                    } else {
                        // Mask bit 1 forces popSpm to true. clearSession calls setValue, so it
                        // runs on the main thread when reached from SaveRunnable's worker thread.
                        MainThreadUtils.runOnMainThread(() -> clearSessionDefault(this, false, 1, null));
                    }
                }
            }
        }

    }

    /**
     * Static bridge used by the movie chain to post and fetch the original bitmap.
     */
    public static final Bitmap originBitmapOf(SelfieConfirmViewModel viewModel) {
        return viewModel.obtainOriginBitmap();
    }

    public final TimeCounter getPageTimeLog() {
        return this.mPageTimeLog;
    }

    @NonNull
    public final MutableLiveData<SelfiePhotoData> getBeforeCaptureEvent() {
        return this.beforeCaptureEvent;
    }

    @Nullable
    public final SelfiePhotoData getSelfiePhotoData() {
        return this.selfiePhotoData;
    }

    /**
     * Replaces the session without starting any pipeline. Tasks already running compare against
     * this field, so a swap here drops their pending results.
     */
    public final void setSelfiePhotoData(@Nullable SelfiePhotoData selfiePhotoData) {
        this.selfiePhotoData = selfiePhotoData;
    }

    @NonNull
    public final MutableLiveData<SelfiePhotoData> getConfirmEvent() {
        return this.confirmEvent;
    }

    @NonNull
    public final MutableLiveData<Bitmap> getEffectResultEvent() {
        return this.effectResultEvent;
    }

    @NonNull
    public final MutableLiveData<Bitmap> getOriginResultEvent() {
        return this.originResultEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getMemoryNotEnoughEvent() {
        return this.memoryNotEnoughEvent;
    }

    @NonNull
    public final MutableLiveData<Integer> getShowSScoreEvent() {
        return this.showSScoreEvent;
    }

    @NonNull
    public final MutableLiveData<String> getObtainOneCaptureEvent() {
        return this.obtainOneCaptureEvent;
    }

    @NonNull
    public final MutableLiveData<String> getGo2BeautyMainEvent() {
        return this.go2BeautyMainEvent;
    }

    @NonNull
    public final MutableLiveData<Pair<ArMaterial, Integer>> getArShareEvent() {
        return this.arShareEvent;
    }

    @NonNull
    public final MutableLiveData<String> getShareEvent() {
        return this.shareEvent;
    }

    @NonNull
    public final MutableLiveData<BeautyDialogHelper> getArDialogEvent() {
        return this.arDialogEvent;
    }

    @NonNull
    public final MutableLiveData<String> getPreviewEvent() {
        return this.previewEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getPraiseEvent() {
        return this.praiseEvent;
    }

    @NonNull
    public final MutableLiveData<NativeAd> getShowAdEvent() {
        return this.showAdEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getSaveResultEvent() {
        return this.saveResultEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getExitEvent() {
        return this.exitEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getSaveLoadingEvent() {
        return this.saveLoadingEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getProcessLoadingEvent() {
        return this.processLoadingEvent;
    }

    @NonNull
    public final MutableLiveData<Integer> getApplyMovieEffectEvent() {
        return this.applyMovieEffectEvent;
    }

    @NonNull
    public final MutableLiveData<Boolean> getResetEvent() {
        return this.resetEvent;
    }

    @Nullable
    public final BeautyDialogHelper getArbusinessHelper() {
        return this.mArbusinessHelper;
    }

    public final void setArbusinessHelper(@Nullable BeautyDialogHelper helper) {
        this.mArbusinessHelper = helper;
    }

    public final long getConfirmStartTime() {
        return this.confirmStartTime;
    }

    public final void setConfirmStartTime(long confirmStartTime) {
        this.confirmStartTime = confirmStartTime;
    }

    /**
     * Movie entry point. It stores the session, then on a worker runs origin, face data, body
     * mask, GL effect and defocus in that order. The defocus reads the face data and mask stored
     * by the earlier steps. The && chain stops at the first null, and the result is posted only if
     * the session is still this photo.
     */
    @UiThread
    public final void startMovieBlurProcess(@NonNull final SelfiePhotoData selfiePhotoData) {
        this.selfiePhotoData = selfiePhotoData;
        TaskExecutor.executeFixed(new NamedTask("MovieBlurProcessTask") {
            @Override
            public void execute() {
                if (SelfieConfirmViewModel.originBitmapOf(SelfieConfirmViewModel.this) != null
                        && SelfieConfirmViewModel.faceDataOf(SelfieConfirmViewModel.this) != null
                        && SelfieConfirmViewModel.bodyMaskOf(SelfieConfirmViewModel.this) != null
                        && SelfieConfirmViewModel.glEffectBitmapOf(SelfieConfirmViewModel.this) != null
                        && SelfieConfirmViewModel.movieFlareBitmapOf(SelfieConfirmViewModel.this) != null
                        && SelfieConfirmViewModel.this.getSelfiePhotoData() == selfiePhotoData) {
                    SelfieConfirmViewModel.postEffectResultFor(SelfieConfirmViewModel.this, selfiePhotoData.getMovieResultBitmap());
                }

            }
        });
    }

    /**
     * Movie mode only. It invalidates any saved result, writes the new alpha onto the flare
     * effect, and queues a re-render. The render posts without checking that the session is
     * unchanged.
     */
    public final void setMovieFlareAlpha(int alpha) {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null && photoData.isMovieMode()) {
            this.clearSaveEffect();
            MovieFlareEffect movieFlareEffect = photoData.getMovieFlareEffect();
            if (movieFlareEffect != null) {
                movieFlareEffect.setAlpha(alpha);
            }

            TaskExecutor.executeFixed(new ConfirmBitmapTask("MovieBlurProcessTask", this, alpha));
        }

    }

    /**
     * Only acts when this photo's effect was already saved. It clears the save path, sets mode -1,
     * and signals reset, so the next save runs again instead of reusing the old result. It uses
     * setValue, so it needs the main thread.
     */
    public final void clearSaveEffect() {
        SelfiePhotoData photoData = this.selfiePhotoData;
        if (photoData != null) {
            if (!photoData.isHasSaveEffect()) {
                photoData = null;
            }

            if (photoData != null) {
                photoData.setSavePath(null);
                photoData.setSaveMode(-1);
                this.resetEvent.setValue(Boolean.TRUE);
            }
        }

    }

    /**
     * Returns true only when the light id actually changes. Example: current id 2 and mode 2
     * return false with no render, though clearSaveEffect has still run. On a change, the photo is
     * marked unprocessed until MovieModeTask sets it back, and the new id is written before the
     * task is queued.
     */
    public final boolean updateFlareEffect(int mode) {
        SelfiePhotoData photoData = selfiePhotoData;
        if (photoData != null) {
            MovieFlareEffect movieFlareEffect = photoData.getMovieFlareEffect();
            if (movieFlareEffect != null) {
                this.clearSaveEffect();
                if (movieFlareEffect.getLightId() != mode) {
                    processLoadingEvent.setValue(Boolean.TRUE);
                    SelfiePhotoData current = selfiePhotoData;
                    if (current != null) {
                        current.setProcessSuccess(false);
                    }

                    movieFlareEffect.setLightId(mode);
                    TaskExecutor.executeFixed(new MovieModeTask("MovieBlurProcessTask", this, mode));
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Restarts the timer that reportConfirmTime measures from.
     */
    public final void resetConfirmStartTime() {
        confirmStartTime = System.currentTimeMillis();
    }

    /**
     * Reports elapsed milliseconds, in capture mode only. Example: start 1000 and now 3500 send
     * "2500".
     */
    public final void reportConfirmTime(boolean isCaptureMode) {
        if (isCaptureMode) {
            StatisticsAgent.logEventWithPair("selfieconfirm_appr_time", "time", String.valueOf(System.currentTimeMillis() - confirmStartTime));
        }

    }

    /**
     * The event name depends on the mode. The label starts as the physical-key value and is
     * replaced with a mode-specific on-screen value when isPhysic is false. All strings are used
     * as they stand.
     */
    public final void reportBackPress(boolean isPhysic, boolean isCaptureMode) {
        String backType = "物理返回键";
        if (isCaptureMode) {
            if (!isPhysic) {
                backType = "左下角返回";
            }

            StatisticsAgent.logEventWithPair("selfieconfirm_back", "返回类型", backType);
        } else {
            if (!isPhysic) {
                backType = "左侧返回键";
            }

            StatisticsAgent.logEventWithPair("movecheck_back", "返回类型", backType);
        }

    }

    /**
     * Example: mask 0 passes popSpm through unchanged. The marker argument is not read.
     */
    public static void clearSessionDefault(SelfieConfirmViewModel viewModel, boolean popSpm, int mask, Object marker) {
        if ((mask & 1) != 0) {
            popSpm = true;
        }

        viewModel.clearSession(popSpm);
    }

    /**
     * Returns at once when there is no session, so repeated calls do nothing. The field is nulled
     * first, which makes late worker posts no-ops, and the holders are reset, with exitEvent true
     * telling the screen to leave. The filter is released under the same lock that applyFoodFilter
     * holds.
     */
    @UiThread
    public final void clearSession(boolean popSpm) {
        if (selfiePhotoData == null) {
            return;
        }
        if (popSpm) {
            SPMManager.getInstance().onAppForeground();
        }

        selfiePhotoData = null;
        originResultEvent.setValue(null);
        effectResultEvent.setValue(null);
        beforeCaptureEvent.setValue(null);
        confirmEvent.setValue(null);
        exitEvent.setValue(Boolean.TRUE);
        saveLoadingEvent.setValue(Boolean.FALSE);
        showAdEvent.setValue(null);
        saveResultEvent.setValue(null);
        shareEvent.setValue(null);
        applyMovieEffectEvent.setValue(null);
        arDialogEvent.setValue(null);
        synchronized (this) {
            OilPaintFilter filterProcess = foodFilterProcess;
            if (filterProcess != null) {
                filterProcess.release();
            }
            foodFilterProcess = null;
        }

        mArbusinessHelper = null;
    }

    /**
     * Based on beforeCaptureEvent, so it can differ from whether selfiePhotoData is set.
     */
    public final boolean hasSelfiePhoto() {
        return beforeCaptureEvent.getValue() != null;
    }

    public final boolean isMovieModeActive() {
        SelfiePhotoData value = beforeCaptureEvent.getValue();
        boolean movieMode = true;
        if (value == null || !value.isMovieMode()) {
            movieMode = false;
        }

        return movieMode;
    }

    public final boolean isCaptureModeActive() {
        SelfiePhotoData value = beforeCaptureEvent.getValue();
        boolean captureMode = true;
        if (value == null || !value.isCaptureMode()) {
            captureMode = false;
        }

        return captureMode;
    }

    /**
     * True only for orientations 90 and 270. For example, 0 or 180, or no photo, give false.
     */
    public final boolean isLandscapeOrientation() {
        boolean landscape;
        if (beforeCaptureEvent.getValue() != null) {
            SelfiePhotoData value = beforeCaptureEvent.getValue();
            if (value.getScreenOrientation() != 90) {
                SelfiePhotoData value1 = beforeCaptureEvent.getValue();
                if (value1.getScreenOrientation() != 270) {
                    landscape = false;
                } else {
                    landscape = true;
                }
            } else {
                landscape = true;
            }
        } else {
            landscape = false;
        }

        return landscape;
    }

    /**
     * Post-save reporting. The beauty level goes out one-based, so level 0 is sent as "1", and
     * only for non-album captures whose level matches the country config. AR capture saves also
     * send material details, with arCore true only when the photo used it and the device supports
     * it. The capture deep-link report is sent once per instance.
     */
    private final void onPhotoSaved(SelfiePhotoData selfiePhotoData, int mode) {
        SelfieSaveStatistics.reportSelfieSave(mode, selfiePhotoData);
        AppsFlyerController.trackEvent(BaseApplication.getApplication(), "photo_save");
        BeautyParamHelper.logSelfieReshape(this.getApplication(), selfiePhotoData, false);
        if (!selfiePhotoData.isFromAlbum() && selfiePhotoData.isCaptureMode() && CountryBeautyConfig.matchesSmoothLevel(this.getApplication(), selfiePhotoData.getBeautyLevel())) {
            StringBuilder builder = new StringBuilder();
            builder.append(String.valueOf(selfiePhotoData.getBeautyLevel() + 1));
            builder.append("");
            StatisticsAgent.logEventWithPair("selfiesave_firstlevel", "美颜级别", builder.toString());
        }

        if (selfiePhotoData.isAr() && selfiePhotoData.isCaptureMode()) {
            int arFaceCount = selfiePhotoData.getArFaceCount();
            Filter filter = selfiePhotoData.getFilter();
            int arMaterialId = selfiePhotoData.getArMaterialId();
            int arMaterialGroup = selfiePhotoData.getArMaterialGroup();
            boolean useArFilter = selfiePhotoData.isUseArFilter();
            boolean arVideoReward = selfiePhotoData.isArVideoReward();
            long arMaterialLongId = selfiePhotoData.getArMaterialLongId();
            int arMaterialGroup1 = selfiePhotoData.getArMaterialGroup();
            boolean arGiphy = selfiePhotoData.isArGiphy();
            boolean arCore;
            if (selfiePhotoData.isArCore() && ARCoreUtils.isArCoreSupported()) {
                arCore = true;
            } else {
                arCore = false;
            }

            ArAnalyAgent.reportPictureSave(arFaceCount, filter, arMaterialId, arMaterialGroup, useArFilter, arVideoReward, arMaterialLongId, arMaterialGroup1, arGiphy, arCore);
        }

        if (!this.mHasLoged && selfiePhotoData.isCaptureMode()) {
            this.mHasLoged = true;
            HomeDeepLinkAnalyze.Companion.getInstance().reportCapture(selfiePhotoData);
        }

    }

    /** Save modes passed to saveWithMode and on to the save and share steps. */
    public @interface Save {
    }
}
