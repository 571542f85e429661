/*
 * Builds camera telemetry as nested JSONObjects with category, name, label, metric and baggage
 * parts, and hands each one to the AbsBaseStatistics uploader through reportWithBaggage.
 * Open-camera outcomes are sent at once and also record the camera type. Preview frames passed to
 * onPreviewFrame under a shared lock build a frame-rate sample. That sample is sent when the
 * preview type changes or when stopAndReport is called, after which reset clears all state. Every
 * method except the constructor brackets its body with AnrTracer enter and exit calls carrying its
 * own number.
 */
package com.renvozo.library.camera.statistics;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理上报相关逻辑
 */
public class CameraStatsReporter {
    public static final String TYPE_CAMERA1 = "Camera1";
    public static final String TYPE_CAMERA2 = "Camera2";
    private AbsBaseStatistics uploader;
    /**
     * Guards the frame counters and timestamps. onPreviewFrame and stopAndReport hold it, and
     * reportFps is only called with it held.
     */
    private Object lock = new Object();
    private long previewWidth;
    private long previewHeight;
    private volatile int frameCount;
    /**
     * Counts sampled frames only. The first sampled frame opens the window, so fpsCount - 1 is the
     * number of frame intervals within previewTime.
     */
    private volatile int fpsCount;
    private volatile long sessionStartTime;
    private volatile long sampleStartTime;
    /**
     * Not cleared by reset or by a type switch, but the stale value is never compared, because the
     * first sampled frame overwrites it before any stall check runs.
     */
    private volatile long lastSampleTime;
    private volatile long previewTime;
    private volatile String previewType;
    private volatile String cameraType;
    private volatile String recordMode;
    /**
     * Sticky: once a gap above 200 ms between sampled frames appears, it stays true until reset or
     * a type switch.
     */
    private volatile boolean fpsStuck;
    /**
     * Set on a preview-type switch so sampling starts at once instead of after the 3000 ms
     * warm-up; only reset clears it.
     */
    private volatile boolean forceSample;

    public static final String MODE_RECORD = "record";
    public static final String MODE_PREVIEW = "preview";

    public CameraStatsReporter(AbsBaseStatistics uploader) {
        this.uploader = uploader;
    }

    /**
     * Reads the fields as they stand and changes none of them, so on a type switch it reports the
     * old type, size and record mode. It sends only when more than 6000 ms were sampled and more
     * than one frame was sampled: e.g. 181 sampled frames over 6010 ms send cam_fps_count 180 with
     * preview_time 6010.
     */
    private void reportFps(String traceId) {
        AnrTracer.methodEnter(43670);
        if (TextUtils.isEmpty(previewType) || previewWidth == 0 || previewHeight == 0 || TextUtils.isEmpty(cameraType)) {
            // Exits the tracer by hand before the early return, since this method has no finally
            // block to keep enter and exit paired.
            AnrTracer.methodExit(43670);
            return;
        }
        if (previewTime > 6000 && fpsCount > 1) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("category", "metric");
                jsonObject.put("name", "camera_sdk_fps");
                JSONObject labelObject = new JSONObject();
                labelObject.put("preview_type", previewType);
                labelObject.put("cam_type", cameraType);
                jsonObject.put("label", labelObject);
                JSONObject metricObject = new JSONObject();
                metricObject.put("cam_fps_count", fpsCount - 1);
                metricObject.put("preview_time", previewTime);
                metricObject.put("preview_video_height", previewHeight);
                metricObject.put("preview_video_width", previewWidth);
                metricObject.put("fps_stuck", fpsStuck ? 1 : 0);
                jsonObject.put("metric", metricObject);
                JSONObject baggageObject = new JSONObject();
                baggageObject.put("record_mode", recordMode);
                baggageObject.put("trace_id", traceId);
                jsonObject.put("baggage", baggageObject);
                uploader.reportWithBaggage("camera_sdk_operate", jsonObject, "camera_sdk_fps");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AnrTracer.methodExit(43670);
    }

    public void onPreviewFrame(String previewType, String recordMode, int width, int height, String traceId) {
        AnrTracer.methodEnter(43671);
        try {
            synchronized (lock) {
                if (TextUtils.isEmpty(previewType)) {
                    return;
                }
                if (width == 0 || height == 0) {
                    return;
                }
                // A type that differs from the previous non-null one ends the old sample. The old
                // sample is reported first, then the new type and size are stored and the counters
                // cleared. The frame that triggers the switch is not counted, and recordMode is
                // left unchanged until the next frame. The first frame after reset skips this
                // branch because previewType is null.
                if (this.previewType != null && !this.previewType.equals(previewType)) {
                    reportFps(traceId);
                    previewWidth = width;
                    previewHeight = height;
                    this.previewType = previewType;
                    frameCount = 0;
                    fpsCount = 0;
                    fpsStuck = false;
                    forceSample = true;
                    return;
                }
                this.recordMode = recordMode;
                this.previewType = previewType;
                previewWidth = width;
                previewHeight = height;
                long now = System.nanoTime();
                if (frameCount == 0) {
                    sessionStartTime = now;
                }
                // 前 3 秒不采样，除非预览类型刚切换过
                if (sessionStartTime > 0 && (TimeUtils.nanosToMillis(now - sessionStartTime) > 3000 || forceSample)) {
                    // At 30 fps with no switch, frames in the first 3000 ms only raise frameCount,
                    // and the first frame after that opens the sample. A report therefore needs a
                    // little over 9 s of preview in all.
                    if (fpsCount == 0) {
                        sampleStartTime = now;
                    } else {
                        // The lastSampleTime > 0 test skips the stall check when no earlier sample
                        // exists.
                        if (lastSampleTime > 0 && TimeUtils.nanosToMillis(now - lastSampleTime) > 200) {
                            fpsStuck = true;
                        }
                        previewTime = TimeUtils.nanosToMillis(now - sampleStartTime);
                    }
                    lastSampleTime = now;
                    fpsCount++;
                }
                frameCount++;
            }
        } finally {
            AnrTracer.methodExit(43671);
        }
    }

    /**
     * Reports and clears under the lock, so a concurrent frame falls wholly before or after the
     * reset. Because reset clears cameraType, the next sample is sent only after another
     * open-camera report.
     */
    public void stopAndReport(String traceId) {
        AnrTracer.methodEnter(43669);
        try {
            synchronized (lock) {
                reportFps(traceId);
                reset();
            }
        } finally {
            AnrTracer.methodExit(43669);
        }
    }

    /**
     * Records cameraType for later frame-rate labels and sends camera_state 0 with fail_type in
     * the baggage, without taking the lock. The label key here is camera_type, while the
     * frame-rate report uses cam_type.
     */
    public void reportOpenCameraFailure(String cameraType, String failType, String traceId) {
        AnrTracer.methodEnter(43668);
        this.cameraType = cameraType;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category", "metric");
            jsonObject.put("name", "camera_sdk_open_camera");
            JSONObject labelObject = new JSONObject();
            labelObject.put("camera_type", this.cameraType);
            jsonObject.put("label", labelObject);
            JSONObject metricObject = new JSONObject();
            metricObject.put("camera_state", 0);
            jsonObject.put("metric", metricObject);
            JSONObject baggageObject = new JSONObject();
            baggageObject.put("fail_type", failType);
            baggageObject.put("trace_id", traceId);
            jsonObject.put("baggage", baggageObject);
            uploader.reportWithBaggage("camera_sdk_operate", jsonObject, "camera_sdk_open_camera");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(43668);
    }

    /**
     * Same message as the failure report, but with camera_state 1 and no fail_type.
     */
    public void reportOpenCameraSuccess(String cameraType, String traceId) {
        AnrTracer.methodEnter(43667);
        this.cameraType = cameraType;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category", "metric");
            jsonObject.put("name", "camera_sdk_open_camera");
            JSONObject labelObject = new JSONObject();
            labelObject.put("camera_type", this.cameraType);
            jsonObject.put("label", labelObject);
            JSONObject metricObject = new JSONObject();
            metricObject.put("camera_state", 1);
            jsonObject.put("metric", metricObject);
            JSONObject baggageObject = new JSONObject();
            baggageObject.put("trace_id", traceId);
            jsonObject.put("baggage", baggageObject);
            uploader.reportWithBaggage("camera_sdk_operate", jsonObject, "camera_sdk_open_camera");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(43667);
    }

    /**
     * Clears the session and the camera type, so both an open-camera report and a new warm-up are
     * needed before the next frame-rate report.
     */
    public void reset() {
        AnrTracer.methodEnter(43666);
        previewTime = 0;
        frameCount = 0;
        fpsCount = 0;
        sessionStartTime = 0;
        sampleStartTime = 0;
        previewType = null;
        previewWidth = 0;
        previewHeight = 0;
        cameraType = null;
        fpsStuck = false;
        forceSample = false;
        recordMode = null;
        AnrTracer.methodExit(43666);
    }
}
