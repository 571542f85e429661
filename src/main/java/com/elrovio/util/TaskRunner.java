package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.SystemClock;

import com.renvozo.mtlab.callback.ResponseCallback;
import com.renvozo.mtlab.callback.ResultCallback;
import com.renvozo.mtlab.request.CompressTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.AppSettings;

/**
 * Sends the AI beauty request through the beautify client (CompressTask), one at a time: a new
 * request cancels the one before. The request that answered last leaves a record of its timings.
 */
public final class TaskRunner {

    /**
     * Timings of one answered request, in milliseconds; the caller adds download and process times
     * and the size of the image that came back.
     */
    public static final class RequestRecord {
        public long requestTime;
        public long downloadTime;
        public long processTime;
        public Point resultSize;
    }

    private static CompressTask currentTask;
    private static RequestRecord currentRecord;

    private TaskRunner() {
    }

    /**
     * @param picSource    source code sent with the request (the caller's 1 or 3)
     * @param cameraFacing 0 without photo data, 1 for the front camera, 2 for another camera
     */
    public static synchronized void request(String tag, Bitmap bitmap, final ResponseCallback callback,
                                            int picSource, int cameraFacing) {
        cancel();
        JSONObject extras = new JSONObject();
        try {
            extras.put("camera_facing", String.valueOf(cameraFacing));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long start = SystemClock.elapsedRealtime();
        currentTask = new CompressTask.CompressTaskBuilder()
                .setBitmap(bitmap)
                .setTag(tag)
                .setEnabled(true)
                .setEventTag(AppSettings.getOverseaGid())
                .setEventCode(picSource)
                .setParams(extras)
                .setListener(new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        RequestRecord record = new RequestRecord();
                        record.requestTime = SystemClock.elapsedRealtime() - start;
                        currentRecord = record;
                        callback.onResponse(result);
                    }

                    @Override
                    public void onError(int code, String errorData) {
                        callback.onFailure(code, errorData);
                    }
                })
                .build();
    }

    /**
     * The record of the request that answered last, or null before any answer.
     */
    public static RequestRecord currentRecord() {
        return currentRecord;
    }

    /**
     * Cancels the running request, if any.
     */
    public static synchronized void cancel() {
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }
}
