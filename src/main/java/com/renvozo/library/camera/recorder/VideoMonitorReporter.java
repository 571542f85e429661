/*
 * Gathers the metrics of one video recording and sends them as a single JSON event through the
 * EventDispatcher passed to the constructor. Settings such as camera type, bitrate, codec preload,
 * video type and sizes stay in volatile fields across recordings, while per-recording counters,
 * result and timestamps are cleared by reset. A typical sequence is reset, markStartTime, the
 * frame counter increments, markEndTime, then onRecordFinished, which builds the event and sends
 * it. The reported flag lets at most one event go out between two resets. Every method brackets
 * its body with AnrTracer enter and exit calls that share one id, and early returns record the
 * exit first.
 */
package com.renvozo.library.camera.recorder;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.image.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoMonitorReporter {
    ///// 默认视频编码 /////
    public static String defaultVideoCodec;

    ///// 默认容器格式 /////
    public static String defaultContainerFormat;

    static {
        // Runs once at class load; the two public defaults can be reassigned later by any caller.
        AnrTracer.recordEnter(44157);
        defaultVideoCodec = "hevc";
        defaultContainerFormat = "mp4";
        AnrTracer.recordExit(44157);
    }

    ///// 上报器 /////
    private EventDispatcher reporter;

    ///// 是否已经上报 /////
    private volatile boolean reported;

    ///// record 开始结束 /////
    private long startTime;
    private long endTime;

    ///// camera 信息 /////
    private volatile String cameraType;
    private volatile int bitrate;
    private volatile boolean preloadCodec;

    /**
     * These four sizes belong to each instance and reset() does not clear them; a report carries
     * the last size set on this instance.
     */
    private volatile int recordVideoWidth;
    private volatile int recordVideoHeight;
    private volatile int previewVideoWidth;
    private volatile int previewVideoHeight;

    ///// camera record 信息 /////
    private volatile int recordResult = -1;
    private volatile String recordResultStr;
    private volatile String errorType;
    private volatile int previewFrameCount;
    private volatile int recordFrameCount;
    private volatile int dropFrameCount;

    private volatile String videoType;

    public VideoMonitorReporter(EventDispatcher reporter) {
        this.reporter = reporter;
    }

    /**
     * Camera type, bitrate, codec preload, video type and the sizes are left untouched, so
     * they carry over into the next recording.
     */
    public void reset() {
        AnrTracer.recordEnter(44142);
        reported = false;

        dropFrameCount = 0;

        recordResult = -1;
        recordResultStr = null;
        errorType = null;

        startTime = 0;
        endTime = 0;

        recordFrameCount = 0;
        previewFrameCount = 0;
        AnrTracer.recordExit(44142);
    }

    public void markStartTime() {
        AnrTracer.recordEnter(44143);
        // Both marks must be taken after reset and before onRecordFinished, because the report
        // subtracts the stored start from the stored end and reset sets both to 0.
        startTime = TimeUtils.currentNanos();
        AnrTracer.recordExit(44143);
    }

    public void markEndTime() {
        AnrTracer.recordEnter(44144);
        endTime = TimeUtils.currentNanos();
        AnrTracer.recordExit(44144);
    }

    /**
     * Strings and the preload flag go under label, counts, sizes and duration under metric, and
     * bitrate under baggage; org.json drops a key whose value is put as null, so a null camera
     * type, video type or result string is left out of the event.
     */
    private void reportRecord() {
        AnrTracer.recordEnter(44145);
        try {
            JSONObject json = new JSONObject();
            json.put("category", "metric");
            json.put("name", "camera_sdk_video_record");

            JSONObject label = new JSONObject();
            label.put("cam_type", cameraType);
            label.put("video_type", videoType);
            label.put("pre_load_codec", preloadCodec);
            label.put("record_result_str", recordResultStr);
            // An empty or null error type is omitted rather than sent as an empty string.
            if (!TextUtils.isEmpty(errorType)) {
                label.put("error_type", errorType);
            }
            json.put("label", label);

            JSONObject metric = new JSONObject();
            metric.put("record_result", recordResult);
            metric.put("record_duration", TimeUtils.nanosToMillis(endTime - startTime));
            metric.put("preview_frame_count", previewFrameCount);
            metric.put("record_frame_count", recordFrameCount);
            metric.put("record_drop_frame_count", dropFrameCount);

            metric.put("record_video_height", recordVideoHeight);
            metric.put("record_video_width", recordVideoWidth);
            metric.put("preview_video_height", previewVideoHeight);
            metric.put("preview_video_width", previewVideoWidth);


            json.put("metric", metric);

            JSONObject baggage = new JSONObject();
            baggage.put("bitrate", bitrate);
            json.put("baggage", baggage);

            if (CameraLog2.isEnabled()) {
                CameraLog2.d("VideoMonitorReporter", "video report = " + json);
            }
            // Any JSONException above skips this call and is only logged; the reported flag is
            // already true, so no retry happens before the next reset.
            reporter.dispatch("camera_sdk_operate", json, "camera_sdk_video_record");
        } catch (JSONException e) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logException("VideoMonitorReporter", e);
            }
        }
        AnrTracer.recordExit(44145);
    }

    private void reportIfNeeded() {
        AnrTracer.recordEnter(44146);
        // Setting the flag before sending means a second onRecordFinished in the same recording
        // updates the fields but sends nothing.
        if (reported) {
            AnrTracer.recordExit(44146);
            return;
        }
        reported = true;
        reportRecord();
        AnrTracer.recordExit(44146);
    }

    public void setBitrate(int bitrate) {
        AnrTracer.recordEnter(44147);
        this.bitrate = bitrate;
        AnrTracer.recordExit(44147);
    }

    public void setRecordSize(int width, int height) {
        AnrTracer.recordEnter(44148);
        recordVideoWidth = width;
        recordVideoHeight = height;
        AnrTracer.recordExit(44148);
    }

    public void setPreviewSize(int width, int height) {
        AnrTracer.recordEnter(44149);
        previewVideoWidth = width;
        previewVideoHeight = height;
        AnrTracer.recordExit(44149);
    }

    public void setPreloadCodec(boolean preloadCodec) {
        AnrTracer.recordEnter(44150);
        this.preloadCodec = preloadCodec;
        AnrTracer.recordExit(44150);
    }

    public void setCameraType(String cameraType) {
        AnrTracer.recordEnter(44151);
        this.cameraType = cameraType;
        AnrTracer.recordExit(44151);
    }

    /**
     * The error type is stored even when success is true, and it reaches the report whenever it is
     * not empty.
     */
    public void onRecordFinished(boolean success, String errorType) {
        AnrTracer.recordEnter(44152);
        this.recordResult = success ? 1 : 0;
        recordResultStr = success ? "success" : "failure";
        this.errorType = errorType;
        reportIfNeeded();
        AnrTracer.recordExit(44152);
    }

    public void increaseDropFrameCount() {
        AnrTracer.recordEnter(44153);
        // This counter and the two frame counters below start from 0 after each reset and only
        // ever grow.
        dropFrameCount++;
        AnrTracer.recordExit(44153);
    }

    public void increasePreviewFrameCount() {
        AnrTracer.recordEnter(44154);
        previewFrameCount++;
        AnrTracer.recordExit(44154);
    }

    public void increaseRecordFrameCount() {
        AnrTracer.recordEnter(44155);
        recordFrameCount++;
        AnrTracer.recordExit(44155);
    }

    public void setVideoType(String videoType) {
        AnrTracer.recordEnter(44156);
        this.videoType = videoType;
        AnrTracer.recordExit(44156);
    }
}
