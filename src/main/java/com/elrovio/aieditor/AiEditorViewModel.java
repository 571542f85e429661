/*
 * Holds the LiveData state of one AI edit and runs its preparation off the main thread.
 * startProcess leads to decodeImage, whose background task loads the source bitmap and posts it as
 * the preview. The task then either stops with networkError or decodeFailed, or logs the feature
 * and hands path, progress and resultImage to AiEditorHelper.startProcessing. Several getters
 * return the same LiveData under a second name, so observers of either name see the same values.
 * sourceBitmap and decodeDone persist across calls on one instance.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.appcia.util.NetworkUtils;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import java.util.HashMap;
import java.util.Map;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;

public class AiEditorViewModel extends ViewModel {

    /**
     * Filled by AiEditorHelper.startProcessing; getErrorCode returns this same LiveData.
     */
    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<Bitmap> resultImage = new MutableLiveData<>();
    private MutableLiveData<Bitmap> previewImage = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> decodeFailed = new MutableLiveData<>();
    private MutableLiveData<Boolean> networkError = new MutableLiveData<>();
    private MutableLiveData<Boolean> finished = new MutableLiveData<>();
    private MutableLiveData<Integer> stage = new MutableLiveData<>();
    private MutableLiveData<Boolean> popupVisible = new MutableLiveData<>();

    private MutableLiveData<Boolean> backToEditorEvent = new MutableLiveData<>();
    private MutableLiveData<Integer> scoreEvent = new MutableLiveData<>();

    /**
     * Decoded by decodeImage and kept while it stays valid; getSourceBitmap and getContactBitmap
     * both return it.
     */
    private Bitmap sourceBitmap;
    /**
     * Set by hasFaceOrBright whichever way the check comes out; once it is true, decodeImage no
     * longer runs the type-3 check.
     */
    private boolean decodeDone;

    public AiEditorViewModel() {
    }

    public MutableLiveData<Boolean> getDecodeFailed() {
        return decodeFailed;
    }

    public MutableLiveData<Boolean> getPopupVisible() {
        return popupVisible;
    }

    public MutableLiveData<Boolean> getNetworkError() {
        return networkError;
    }

    public MutableLiveData<Bitmap> getPreviewImage() {
        return previewImage;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Bitmap> getResultImage() {
        return resultImage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    public MutableLiveData<Integer> getStage() {
        return stage;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /**
     * Answers from AiEditorHelper's state rather than from any field of this ViewModel.
     */
    public boolean isProcessing() {
        return AiEditorHelper.isProcessing();
    }

    /**
     * Passes the finished LiveData to AiEditorHelper.saveResult; save reaches the same call.
     */
    public void clearFinished() {
        AiEditorHelper.saveResult(finished);
    }

    /**
     * Sends one ai_editor_popup_clk event whose type is funcKey and whose clk is yes when
     * confirmed and no otherwise.
     */
    public void reportPopupClick(String funcKey, boolean isConfirm) {
        Map<String, String> params = new HashMap<>(4);
        params.put("type", funcKey); //打开的功能
        params.put("clk", isConfirm ? "yes" : "no"); //yes为确认，no为取消
        StatisticsAgent.sendEvent("ai_editor_popup_clk", params);
    }

    /**
     * postValue lets this be called from any thread; getWaitErrorEvent returns the same LiveData.
     */
    public void showPopup(@AiEditorHelper.ProcessType int featureType) {
        popupVisible.postValue(true);
    }

    public void processEffect(@AiEditorHelper.ProcessType int featureType,
                              String path) {
        AiEditorHelper.startProcessing(featureType, path, progress, resultImage);
    }

    public void decodeImage(final String path,
                            @AiEditorHelper.ProcessType final int featureType) {
        TaskExecutor.executeFixed(new NamedTask("AI-EDITOR-DECODE") {

            @Override
            public void execute() {
                if (!BitmapUtil.isValid(sourceBitmap)) {
                    //如果因各种原因销毁并重建，则优先使用
                    sourceBitmap = AiEditorHelper.loadOriginalBitmap(path, featureType);
                }
                // The preview is posted before any check, so the image is shown even when a later
                // check stops processing.
                previewImage.postValue(sourceBitmap);

                // type 6 is processed without a network check
                if (featureType != 6
                        && !NetworkUtils.isNetworkConnected(BaseApplication.getApplication())) {
                    networkError.postValue(true);
                    return;
                }

                // type 3 needs a face or enough bright pixels before processing
                if (featureType == 3) {
                    // Only the first call on this instance runs the check, because decodeDone
                    // stays true afterwards whatever the check returned.
                    if (!decodeDone) {
                        if (!hasFaceOrBright(path)) {
                            decodeFailed.postValue(true);
                            return;
                        }
                    }
                }

                // Reached only when every check has passed; the feature key is logged before
                // processing begins.
                StatisticsAgent.logEventWithPair("ai_editor_process", "miniapp_feature",
                        AiEditorConfig.getFeatureKey(featureType));
                processEffect(featureType, path);
            }
        });
    }

    /**
     * Returns true at once if FaceDetector finds at least one face in sourceBitmap. Otherwise it
     * reloads the file with 200 as the size argument, crops it with FaceBitmapCropper and counts
     * pixels whose channel average is at least 200. It returns true once those reach 5% of the
     * cropped area.
     */
    private boolean hasFaceOrBright(String path) {
        MTFaceResult result = FaceDetector.getInstance().detectFace(sourceBitmap);
        if (result != null && result.faces != null
                && result.faces.length > 0) {
            decodeDone = true;
            return true;
        } else {
            int width;
            int height;
            int photoStrength = 200;
            float totalPixel;
            // Example: a 100 by 100 crop gives totalPixel 10000, so the 500th bright pixel makes
            // percent 0.05 and sets isBright.
            float brightPercent = 0.05f;
            int brightCount = 0;
            boolean isBright = false;

            try {
                Bitmap bmp = BitmapUtils.loadBitmapFromFile(path, 200, true, false);

                Bitmap tempBitmap = FaceBitmapCropper.crop(bmp);

                width = tempBitmap.getWidth();
                height = tempBitmap.getHeight();

                totalPixel = width * height;

                for (int i = 0; i < tempBitmap.getWidth(); i++) {
                    for (int j = 0; j < tempBitmap.getHeight(); j++) {
                        int pixel = tempBitmap.getPixel(i, j);
                        // The average of the red, green and blue channels is used as the
                        // brightness value.
                        int grayAverage = (((pixel >> 16) & 0xff) + ((pixel >> 8) & 0xff)
                                + (pixel & 0xff)) / 3;
                        // Example: red 210, green 200 and blue 190 give (210 + 200 + 190) / 3 =
                        // 200, which counts as bright.
                        if (grayAverage >= photoStrength) {
                            brightCount++;
                            float percent = brightCount * 1.0f / totalPixel;
                            if (percent >= brightPercent) {
                                isBright = true;
                                // The break leaves only the inner loop; isBright is never reset,
                                // so the remaining columns cannot change the result.
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ignore) {
                // Any failure in loading, cropping or reading pixels counts as not bright, which
                // makes decodeImage post decodeFailed.
                isBright = false;
            }

            decodeDone = true;
            return isBright;
        }
    }

    /**
     * Public entry point; it calls decodeImage with the same values in the other argument order.
     */
    public void startProcess(String path, @AiEditorHelper.ProcessType int featureType) {
        decodeImage(path, featureType);
    }

    /**
     * Same LiveData as getPreviewImage.
     */
    public MutableLiveData<Bitmap> getOriginalBitmap() {
        return previewImage;
    }

    public MutableLiveData<Bitmap> getResultBitmap() {
        return resultImage;
    }

    /**
     * The processing codes of AiEditorHelper.startProcessing.
     */
    public MutableLiveData<Integer> getErrorCode() {
        return progress;
    }

    /**
     * Same LiveData as getPopupVisible, so showPopup fires this event.
     */
    public MutableLiveData<Boolean> getWaitErrorEvent() {
        return popupVisible;
    }

    /**
     * Same LiveData as getDecodeFailed, set when the type-3 check fails.
     */
    public MutableLiveData<Boolean> getPhotoErrorEvent() {
        return decodeFailed;
    }

    /**
     * Same LiveData as getNetworkError.
     */
    public MutableLiveData<Boolean> getNetworkErrorEvent() {
        return networkError;
    }

    /**
     * Same LiveData as getFinished.
     */
    public MutableLiveData<Boolean> getSaveResultEvent() {
        return finished;
    }

    public MutableLiveData<Boolean> getBackToEditorEvent() {
        return backToEditorEvent;
    }

    public MutableLiveData<Integer> getScoreEvent() {
        return scoreEvent;
    }

    /**
     * The original shown before the result when the two are blended in.
     */
    public Bitmap getContactBitmap() {
        return sourceBitmap;
    }

    public void save() {
        clearFinished();
    }

    /**
     * After the save animation the score prompt is asked for; no experiment code is known here.
     */
    public void onSaveFinished(@AiEditorHelper.ProcessType int featureType) {
        // setValue must run on the main thread; observers receive null rather than a number.
        scoreEvent.setValue(null);
    }

    /**
     * Same as reportPopupClick with the same arguments.
     */
    public void reportPopupAction(String funcKey, boolean isConfirm) {
        reportPopupClick(funcKey, isConfirm);
    }
}
