/*
 * Supplies the demo before-and-after images for a feature type and reports the agreement popup
 * choice to statistics. loadDemoImage reports ready at once when AiEditorConfig says the cache is
 * present. Otherwise it raises demoLoading, downloads both images on a background task, saves them
 * as JPEG to the cache paths and posts the outcome. Because the method uses setValue directly, it
 * must be called on the main thread, while the task itself uses postValue.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.storage.StreamCloser;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AiEditorDemoViewModel extends ViewModel {

    private MutableLiveData<Boolean> demoReady = new MutableLiveData<>();
    private MutableLiveData<Boolean> demoLoading = new MutableLiveData<>();

    public AiEditorDemoViewModel() {
    }

    public MutableLiveData<Boolean> getDemoLoading() {
        return demoLoading;
    }

    public MutableLiveData<Boolean> getDemoReady() {
        return demoReady;
    }

    /**
     * Sends one ai_editor_popup_clk event whose type is always agreement and whose clk is yes when
     * confirmed and no otherwise.
     */
    public void reportAgreement(boolean isConfirmed) {
        Map<String, String> params = new HashMap<>(4);
        params.put("type", "agreement"); //打开的功能
        params.put("clk", isConfirmed ? "yes" : "no"); //yes为确认，no为取消
        StatisticsAgent.sendEvent("ai_editor_popup_clk", params);
    }

    public void loadDemoImage(@AiEditorHelper.ProcessType final int featureType) {
        if (!AiEditorConfig.isCacheReady(featureType)) {
            // Set synchronously, so observers show loading before the download task has started.
            demoLoading.setValue(true);

            TaskExecutor.executeFixed(new NamedTask("Request-Demonstration-Image") {
                @Override
                public void execute() {
                    InputStream inputStream = null, outStream = null;
                    Bitmap inBitmap = null, outBitmap = null;
                    try {
                        // The input image is fetched and decoded first, then the result image; an
                        // exception in either step jumps to the catch block, which reports not
                        // ready.
                        URL inGifUrl = new URL(AiEditorConfig.getDemoImageUrl(featureType));
                        inputStream = inGifUrl.openStream();
                        inBitmap = BitmapFactory.decodeStream(inputStream);

                        URL outGIfUrl = new URL(AiEditorConfig.getDemoResultUrl(featureType));
                        outStream = outGIfUrl.openStream();
                        outBitmap = BitmapFactory.decodeStream(outStream);

                        // Both images are saved at quality 100, and success is then judged by
                        // checking the cache again rather than by the save calls.
                        BitmapUtils.saveToFile(inBitmap, AiEditorConfig.getCachePath(featureType, true),
                                100, Bitmap.CompressFormat.JPEG);
                        BitmapUtils.saveToFile(outBitmap, AiEditorConfig.getCachePath(featureType, false),
                                100, Bitmap.CompressFormat.JPEG);
                        // demoLoading is cleared on both success and failure; demoReady tells
                        // which one happened.
                        if (AiEditorConfig.isCacheReady(featureType)) {
                            demoLoading.postValue(false);
                            demoReady.postValue(true);
                        } else {
                            demoLoading.postValue(false);
                            demoReady.postValue(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        demoLoading.postValue(false);
                        demoReady.postValue(false);
                    } finally {
                        // Runs on success and on failure; a stream that was never opened is still
                        // null when it reaches StreamCloser.
                        StreamCloser.close(inputStream);
                        StreamCloser.close(outStream);
                    }
                }
            });
        } else {
            // The cache is already present, so ready is reported at once and demoLoading is left
            // as it was.
            demoReady.setValue(true);
        }
    }
}
