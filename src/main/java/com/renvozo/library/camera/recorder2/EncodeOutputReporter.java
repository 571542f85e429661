/*
 * Collects encoder statistics for one recording window and sends them once as a JSON event: frames
 * dropped from the encode queue, the largest queue length seen against the configured capacity,
 * the first fence and wait-client GL errors, draw and wait times with a separate tally for slow
 * draws, and record timing. reset opens a window by stamping resetTime and putting "none" and -1
 * markers into the error fields, so it should run before the other calls. The callbacks then
 * accumulate data in fields, and report reads them all and dispatches the event. A reported flag
 * limits sending to one event per window, and the record mode and queue capacity are cleared by
 * reset as well.
 */
package com.renvozo.library.camera.recorder2;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.recorder.EventDispatcher;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.image.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EncodeOutputReporter {

    /**
     * Fixed at construction and marked non-null, so report can dispatch without a null check.
     */
    private final EventDispatcher reporter;
    //标记是否已经上报过了
    private volatile boolean reported;
    //reset time
    private long resetTime;
    //record 异步模式
    private boolean asyncMode;
    //是否通过调用 setRecordMode 设置了 encode output mode
    private boolean hasRecordMode;
    /**
     * These are set by markRecordStart and markRecordEnd; record_real_duration is their
     * difference, while record_total_duration runs from reset to the report call.
     */
    private long recordStartTime;
    private long recordEndTime;
    //编码丢弃的帧数
    private volatile int dropCount;
    //编码队列中的最大值
    private volatile int realMaxPendingCount;
    //设置的编码队列的容量
    private volatile long settingMaxPendingCount;

    //是否检测到Fence错误
    private boolean fenceErrorReported;
    //Fence错误类型
    private String fenceErrorType;
    //检测到Fence错误后的 EGL 错误码
    private String fenceErrorEglResult;
    //检测到 fence错误时已统计的绘制次数
    private int fenceErrorTriggerIndex;

    //是否检测到Wait Client错误
    private boolean waitClientErrorReported;
    //Wait Client错误类型
    private String waitClientErrorType;
    //检测到 Wait Client 错误后的 EGL 错误码
    private String waitClientErrorEglResult;
    //检测到Wait错误时已统计的绘制次数
    private int waitClientErrorTriggerIndex;

    //等待绘制的总时间
    private volatile long totalWaitDrawCost;
    //绘制的总时间
    private volatile long totalDrawCost;
    //绘制的总次数
    private volatile int drawCount;
    //耗时超过 200 的绘制总时间
    private volatile long totalStuckDrawCost;
    //耗时超过 200 的绘制次数
    private volatile int stuckDrawCount;

    public EncodeOutputReporter(@NonNull EventDispatcher reporter) {
        this.reporter = reporter;
    }

    /**
     * Returns "0" unless setRecordMode was last called with isSetByUser true since the reset, then
     * "1" for async and "2" for sync; for example setRecordMode(true, false) gives "2" and
     * setRecordMode(false, true) gives "0".
     */
    public String getRecordMode() {
        AnrTracer.recordEnter(44227);
        if (hasRecordMode) {
            boolean async = asyncMode;
            AnrTracer.recordExit(44227);
            return async ? "1" : "2";
        }
        AnrTracer.recordExit(44227);
        return "0";
    }

    /**
     * Only the first wait-client error after reset is kept; the trigger index is the number of
     * draws finished so far, and codes become lowercase hex, so glError 1285 is stored as "505"
     * and -1 as "ffffffff".
     */
    public void onWaitClientError(int glError, int eglCheckResult) {
        AnrTracer.recordEnter(44235);
        if (!waitClientErrorReported) {
            waitClientErrorTriggerIndex = drawCount;
            waitClientErrorType = Integer.toHexString(glError);
            waitClientErrorEglResult = Integer.toHexString(eglCheckResult);
            if (CameraLog2.isEnabled()) {
                CameraLog2.d("EncodeOutputReporter", "handleRecord wait error:" + waitClientErrorType + " egl error:" + waitClientErrorEglResult);
            }
            waitClientErrorReported = true;
        }
        AnrTracer.recordExit(44235);
    }

    /**
     * Works like onWaitClientError for fence errors, except that the GL code is a long and goes
     * through Long.toHexString.
     */
    public void onFenceError(long glError, int eglCheckResult) {
        AnrTracer.recordEnter(44234);
        if (!fenceErrorReported) {
            fenceErrorTriggerIndex = drawCount;
            fenceErrorType = Long.toHexString(glError);
            fenceErrorEglResult = Integer.toHexString(eglCheckResult);
            if (CameraLog2.isEnabled()) {
                CameraLog2.d("EncodeOutputReporter", "reportUseFenceError:" + fenceErrorType + " egl error:" + fenceErrorEglResult);
            }
            fenceErrorReported = true;
        }
        AnrTracer.recordExit(44234);
    }

    public void updateRealMaxPendingCount(int value) {
        AnrTracer.recordEnter(44237);
        // Keeps the running maximum since reset; since it starts at 0, zero or negative values
        // never change it.
        if (value > realMaxPendingCount) {
            realMaxPendingCount = value;
        }
        AnrTracer.recordExit(44237);
    }

    public void increaseDropCount() {
        AnrTracer.recordEnter(44236);
        dropCount++;
        AnrTracer.recordExit(44236);
    }

    /**
     * Passing isSetByUser false clears any earlier mode, so getRecordMode falls back to "0"
     * whatever asyncMode holds.
     */
    public void setRecordMode(boolean isSetByUser, boolean asyncMode) {
        AnrTracer.recordEnter(44226);
        hasRecordMode = isSetByUser;
        this.asyncMode = asyncMode;
        AnrTracer.recordExit(44226);
    }

    public void setSettingMaxPendingCount(long size) {
        AnrTracer.recordEnter(44238);
        this.settingMaxPendingCount = size;
        AnrTracer.recordExit(44238);
    }

    /**
     * Record mode and the configured queue capacity are cleared here too, so setRecordMode and
     * setSettingMaxPendingCount must be called after reset for their values to appear in the
     * report.
     */
    public void reset() {
        AnrTracer.recordEnter(44228);
        reported = false;
        resetTime = TimeUtils.currentNanos();

        //drop count
        dropCount = 0;
        realMaxPendingCount = 0;
        settingMaxPendingCount = 0;

        // record cost
        recordEndTime = recordStartTime = 0;

        // fence error
        fenceErrorReported = false;
        // The "none" strings and -1 indexes mean that no error was seen, and they keep every error
        // label and index present in each report.
        fenceErrorType = "none";
        fenceErrorEglResult = "none";
        fenceErrorTriggerIndex = -1;

        // wait error
        waitClientErrorReported = false;
        waitClientErrorTriggerIndex = -1;
        waitClientErrorType = "none";
        waitClientErrorEglResult = "none";

        hasRecordMode = false;
        asyncMode = false;

        totalDrawCost = 0;
        drawCount = 0;
        totalStuckDrawCost = 0;
        stuckDrawCount = 0;
        totalWaitDrawCost = 0;
        AnrTracer.recordExit(44228);
    }

    private boolean isStuckDraw(long cost) {
        AnrTracer.recordEnter(44230);
        // The comparison is strict, so a draw costing exactly 200 is not counted as stuck; the
        // unit is whatever the caller passes as cost.
        boolean stuck = cost > 200;
        AnrTracer.recordExit(44230);
        return stuck;
    }

    public void markRecordStart() {
        AnrTracer.recordEnter(44231);
        recordStartTime = TimeUtils.currentNanos();
        AnrTracer.recordExit(44231);
    }

    public void markRecordEnd() {
        AnrTracer.recordEnter(44232);
        recordEndTime = TimeUtils.currentNanos();
        AnrTracer.recordExit(44232);
    }

    /**
     * For costs 100, 300 and 250, each with wait 10, the totals become 3 draws and 650 cost, with
     * 2 stuck draws totalling 550, giving averages of 216, 10 and 275 after integer division.
     */
    public void onDrawFinished(long cost, long waitTime) {
        AnrTracer.recordEnter(44229);
        drawCount++;
        totalDrawCost += cost;
        totalWaitDrawCost += waitTime;
        if (isStuckDraw(cost)) {
            stuckDrawCount++;
            totalStuckDrawCost += cost;
            if (CameraLog2.isEnabled()) {
                CameraLog2.log("EncodeOutputReporter", "async record cost time:" + cost + " wait time:" + waitTime);
            }
        }
        AnrTracer.recordExit(44229);
    }

    public void report() {
        AnrTracer.recordEnter(44233);
        if (reported) {
            AnrTracer.recordExit(44233);
            return;
        }
        // The flag is set before the JSON is built, so a JSONException still ends the window
        // without a retry.
        reported = true;
        // The window runs from the last reset to now; without an earlier reset, resetTime is 0 and
        // the span starts at the clock's zero point.
        long totalDuration = TimeUtils.nanosToMillis(TimeUtils.currentNanos() - resetTime);
        try {
            JSONObject json = new JSONObject();
            json.put("category", "metric");
            json.put("name", "camera_sdk_record");

            JSONObject labelJson = new JSONObject();
            labelJson.put("record_mode", getRecordMode());
            // Queue sizes are sent as strings in the label section, not as numbers in the metric
            // section.
            labelJson.put("setting_max_pending_count", String.valueOf(settingMaxPendingCount));
            labelJson.put("real_max_pending_count", String.valueOf(realMaxPendingCount));
            labelJson.put("fence_error_type", fenceErrorType);
            labelJson.put("fence_error_egl_check_result", fenceErrorEglResult);
            labelJson.put("wait_client_error_type", waitClientErrorType);
            labelJson.put("wait_client_error_egl_check_result", waitClientErrorEglResult);
            json.put("label", labelJson);

            final JSONObject metricJson = new JSONObject();
            metricJson.put("fence_error_trigger_index", fenceErrorTriggerIndex);
            metricJson.put("wait_client_error_trigger_index", waitClientErrorTriggerIndex);
            metricJson.put("drop_count", dropCount);

            metricJson.put("record_total_duration", totalDuration);
            metricJson.put("record_real_duration", TimeUtils.nanosToMillis(recordEndTime - recordStartTime));
            metricJson.put("fence_error", fenceErrorReported ? 1 : 0);
            metricJson.put("wait_client_error", waitClientErrorReported ? 1 : 0);

            // The zero checks avoid division by zero when nothing was drawn or nothing was stuck,
            // and the long division truncates toward zero.
            metricJson.put("avg_draw_cost", drawCount == 0 ? 0 : totalDrawCost / drawCount);
            metricJson.put("avg_wait_draw_cost", drawCount == 0 ? 0 : totalWaitDrawCost / drawCount);
            metricJson.put("avg_stuck_draw_cost", stuckDrawCount == 0 ? 0 : totalStuckDrawCost / stuckDrawCount);
            metricJson.put("total_draw_count", drawCount);
            metricJson.put("total_stuck_draw_count", stuckDrawCount);
            json.put("metric", metricJson);

            JSONObject baggageJson = new JSONObject();
            json.put("baggage", baggageJson);

            // The baggage section is sent as an empty object.
            reporter.dispatch("camera_sdk_operate", json, "camera_sdk_record");
        } catch (JSONException e) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.logException("EncodeOutputReporter", e);
            }
        }
        AnrTracer.recordExit(44233);
    }
}
