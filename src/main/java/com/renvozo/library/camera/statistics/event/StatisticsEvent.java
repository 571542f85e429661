/*
 * Times one named operation for statistics reporting. startEvent stores a start time in the shared
 * EventStatisticsRecorder, and optional numbered steps record split durations measured from the
 * previous step's end. endEvent computes the total and builds one JSON action that goes to
 * Callback2.onReport. Steps must arrive in sequence: stepIndex tracks the last accepted one, and
 * any mismatch calls reset, dropping the whole measurement. A flush call makes endEvent hold its
 * report until applyParams supplies extra labels, metrics and baggage; all state changes hold this
 * object's monitor.
 */
package com.renvozo.library.camera.statistics.event;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.renvozo.library.camera.statistics.AbsBaseStatistics;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.trace.BuglyLogHelper;
import com.renvozo.library.render.listener.RenderListener;
import com.renvozo.library.render.listener.RenderListenerProvider;
import com.renvozo.library.image.TimeUtils;

public class StatisticsEvent implements RenderListener {

    protected static final String TAG = "StatisticsEvent";

    public static final String KEY_ACTIONS = "actions";
    public static final String KEY_LABEL = "label";
    public static final String KEY_TOTAL_TIME = "total_time";
    public static final String KEY_METRIC = "metric";

    // When enabled, durations of 10 s or more are recorded as errors instead of being reported
    private boolean slowLogEnabled = false;

    private final EventStatisticsRecorder eventData;
    private boolean enabled = true;
    /**
     * Step that endEvent uses when passed 0. setRotation sets it and reset puts it back to 0.
     */
    private int defaultStep;
    /**
     * Last accepted step number. -1 means no step sequence is active, and then step 0 passes
     * checkStep without counting.
     */
    private int stepIndex = -1;
    private boolean reportEnabled = true;
    /**
     * End time in nanoseconds of each recorded step, in order. Entry k-2 is the start point for
     * step k.
     */
    private final List<Pair<String, Long>> stepRecords;
    /**
     * Duration in milliseconds of each step, keyed by tag. A repeated tag overwrites the earlier
     * value.
     */
    private final Map<String, Long> stepDurations;
    /**
     * Tags whose timers were started through setTag. Their recorder totals go into the metric
     * block, and their timers are cleared on start and reset.
     */
    private List<String> pendingKeys;

    /**
     * Template with category, name and an empty actions array. Each report works on a copy, so the
     * template stays empty.
     */
    private JSONObject baseJson;
    private JSONObject extData;
    private String eventName;
    private String operationName;

    private Callback2 callback;

    /**
     * Set by flush. From then on, an endEvent that gets past its checks defers reporting to
     * applyParams.
     */
    private volatile boolean stopRequested;
    private String traceId;
    /**
     * True while a finished measurement waits for applyParams; reset clears it.
     */
    private boolean deferredEnd;

    public StatisticsEvent(String eventName, EventStatisticsRecorder data, Callback2 callback) {
        this.eventName = eventName;
        this.callback = callback;
        this.eventData = data;
        stepRecords = new ArrayList<>();
        stepDurations = new HashMap<>(4);
        pendingKeys = new ArrayList<>();
        // Operation name passed with every onReport call.
        operationName = "camera_sdk_op-" + eventName;
        try {
            baseJson = new JSONObject(
                    "{\"category\":\"metric\",\"name\": \"" + "camera_sdk_op" +
                            "\",\"actions\":[]}");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and sends one report from timeConsuming plus the optional extra maps, then resets. It
     * returns false when the time is not positive (state kept), when appendExtras refuses (state
     * reset), or on a JSON error. Example: timeConsuming 100, steps a=30 and b=50, and metricMap
     * x=20 give sub_event_total_time 100 and total_time 120.
     */
    private boolean reportEvent(final long timeConsuming, Map<String, String> labelMap, Map<String, Long> metricMap, Map<String, String> baggageMap) {
        // With reporting off, the measurement is dropped but the call still returns true, so
        // callers treat it as handled. onSkip is called only when the recorder has statistics
        // enabled.
        if (!reportEnabled) {
            reset();
            if (eventData.isStatisticsEnabled() && callback != null) {
                callback.onSkip();
            }
            return true;
        }

        if (timeConsuming <= 0) {
            return false;
        }
        try {
            JSONObject eventRoot = new JSONObject(baseJson.toString());
            JSONObject eventActions = new JSONObject();
            JSONObject label = new JSONObject();
            JSONObject baggage = new JSONObject();
            label.put("function", eventName);
            JSONObject metric = new JSONObject();
            long totalSubEventTime = 0;
            // Null or negative step durations are left out of both the metric block and the sum.
            if (stepDurations.size() > 0) {
                for (Map.Entry<String, Long> entry : stepDurations.entrySet()) {
                    String key = entry.getKey();
                    Long value = entry.getValue();
                    if (value == null || value < 0) {
                        continue;
                    }
                    metric.put(key, value);
                    totalSubEventTime += value;
                }
            }
            // Tag timers only appear as metrics and count toward neither total.
            if (pendingKeys.size() > 0) {
                for (int i = 0; i < pendingKeys.size(); i++) {
                    long time = eventData.getTotalTime(pendingKeys.get(i));
                    if (time <= 0) {
                        continue;
                    }
                    metric.put(pendingKeys.get(i), time);
                }
            }
            long eventTotalTime = timeConsuming;
            // Caller-supplied metrics count toward both the sub-event total and the event total.
            if (metricMap != null && metricMap.size() > 0) {
                for (Map.Entry<String, Long> entry : metricMap.entrySet()) {
                    String key = entry.getKey();
                    Long value = entry.getValue();
                    if (value == null) {
                        continue;
                    }
                    if (value < 0) {
                        continue;
                    }
                    eventTotalTime += value;
                    totalSubEventTime += value;
                    metric.put(key, value);
                }
            }
            metric.put("sub_event_total_time", totalSubEventTime);
            metric.put(KEY_TOTAL_TIME, eventTotalTime);
            if (labelMap != null && labelMap.size() > 0) {
                for (Map.Entry<String, String> entry : labelMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Null or empty label and baggage values are skipped rather than written.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    label.put(key, value);
                }
            }
            if (baggageMap != null && baggageMap.size() > 0) {
                for (Map.Entry<String, String> entry : baggageMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    baggage.put(key, value);
                }
            }
            // Subclasses add their fields here, and a false result discards the measurement.
            if (!appendExtras(label, metric, baggage)) {
                reset();
                return false;
            }
            eventActions.put(KEY_LABEL, label);
            eventActions.put(KEY_METRIC, metric);
            eventRoot.put("baggage", baggage);
            eventRoot.getJSONArray(KEY_ACTIONS).put(eventActions);
            // Log levels -1, 0 and 1 produce one onTrack call. The level is then set to -2,
            // outside that set, so later reports do not track it again unless it changes.
            int level = BuglyLogHelper.getLogLevel();
            if ((level == -1 || level == 0 || level == 1) && callback != null) {
                Map<String, String> map = new HashMap<>(2);
                map.put("result", level + "");
                callback.onTrack("camera_sdk_fetch_remote", map);
            }
            BuglyLogHelper.setLogLevel(-2);
            // extData is cleared only when a report is actually delivered; otherwise it carries
            // over to the next report.
            if (eventData.isStatisticsEnabled() && callback != null) {
                BuglyLogHelper.checkCostTime(eventName, eventTotalTime);
                callback.onReport(eventRoot, operationName);
                extData = null;
            }
            reset();
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void resetStep() {
        stepIndex = -1;
        defaultStep = 0;
    }

    private void clearStepData() {
        stepRecords.clear();
        stepDurations.clear();
    }

    /**
     * Adds extData and the trace id to baggage when present. CaptureEvent calls this first and
     * then adds its own fields, and returning false cancels the report.
     */
    protected boolean appendExtras(JSONObject label, JSONObject metric, JSONObject baggage) throws JSONException {
        if (extData != null || !TextUtils.isEmpty(traceId)) {
            if (extData != null) {
                baggage.put("extData", extData);
            }
            if (!TextUtils.isEmpty(traceId)) {
                baggage.put("trace_id", traceId);
            }
        }
        return true;
    }

    protected String getEventName() {
        return eventName;
    }

    protected EventStatisticsRecorder getEventData() {
        return eventData;
    }

    protected void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Whether have a start time of the event
     *
     * @return true if already have
     */
    public boolean hasStartTime() {
        return eventData.getStartTime2(eventName) != null;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    /**
     * Empty ids are ignored, so the last non-empty trace id stays in place across steps and
     * resets.
     */
    public void setTraceId(String traceId) {
        if (!TextUtils.isEmpty(traceId)) {
            this.traceId = traceId;
        }
    }

    /**
     * the start of event record
     *
     * @param step the event step
     */
    public void startEvent(int step) {
        // Nothing happens while the event is closed, or while the recorder is not running or
        // cannot report. The step check runs before anything is cleared: a stepped caller passes 1
        // after setRotation, and an unstepped one passes 0.
        synchronized (StatisticsEvent.this) {
            if (enabled && eventData.isRunning() && eventData.canReport()) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[StatisticsLog]event:" + eventName + " start");
                }
                if (!isSupported(step)) return;
                clearStepData();
                // Clears step data and tag timers left from an earlier run before recording the
                // new start time.
                flushPendingKeys();
                BuglyLogHelper.logWithTag(eventName, "s");
                eventData.startEvent(eventName);
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[StatisticsLog]event:" + eventName + " start fail,"
                            + "mEnable:" + enabled
                            + ",mEventStatisticsData.collectOpened():" + eventData.isRunning()
                            + ",mEventStatisticsData.collectEventOpened():" + eventData.canReport());
                }
            }
        }
    }

    /**
     * the end of event record
     *
     * @param step the event step
     * @param data the name of the last step, defaults to the event name with "_last"
     * @return true if the record of event complete,return false if the event record wrong.
     */
    public boolean endEvent(int step, String data) {
        synchronized (StatisticsEvent.this) {
            if (!enabled || !eventData.isRunning() || !eventData.canReport()) {
                return false;
            }
            // Step 0 means the default step set by setRotation. The check here does not advance
            // stepIndex, because the closing sub-step below advances it.
            if (step == 0) {
                step = defaultStep;
            }
            if (!checkStep(step, false)) {
                return false;
            }
            Long startTime = eventData.getStartTime2(eventName);
            // No start time means startEvent was skipped or the event was reset, so the
            // measurement is dropped.
            if (startTime == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[StatisticsLog]do not have a start time,event name:" + eventName);
                }
                reset();
                return false;
            }
            long endTime = TimeUtils.currentNanos();
            // Elapsed milliseconds, used for logging and the slow check; the reported value comes
            // from markEnd.
            long resultTime = TimeUtils.nanosToMillis(endTime - startTime);
            if (slowLogEnabled && resultTime >= (1000 * 10)) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.info(TAG, "[StatisticsLog]eventStatistics,log a error time consuming:" + resultTime + ",event name:" + eventName);
                }
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "[StatisticTest]事件打点结束，超过最大时间:" + AbsBaseStatistics.getEventLabel(eventName) + ",耗时:" + resultTime);
                }
                eventData.clearStartTime2(eventName);
                eventData.clearEvent(eventName);
                eventData.recordErrorData(eventName, resultTime);
                reset();
                return true;
            }
            BuglyLogHelper.logWithTag(eventName, "e");
            long result = eventData.markEnd(eventName, endTime);
            // The closing sub-step, timed from the last step's end to endTime, is added only when
            // at least one step was recorded. Its number is stepRecords.size() + 1, which
            // checkStep accepts as the next step.
            if (stepDurations.size() > 0) {
                if (TextUtils.isEmpty(data)) {
                    data = eventName + "_last";
                }
                enqueueWithFlags(data, stepRecords.size() + 1, true, null, endTime);
            }
            // Step durations, including the closing one, go to the recorder even when the report
            // is later deferred or skipped.
            eventData.recordTimeConsumings(stepDurations);

            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "[StatisticsLog]eventStatistics,event:" + eventName + " end time consuming:" + resultTime);
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[StatisticTest]事件打点结束:" + AbsBaseStatistics.getEventLabel(eventName) + ",耗时:" + resultTime);
            }
            // reporting is deferred until applyParams supplies the extra data
            if (stopRequested) {
                deferredEnd = true;
                return false;
            }
            return reportEvent(result, null, null, null);
        }
    }

    @Override
    public void setTag(String tag) {
        // Starts a recorder timer under tag and remembers the tag, so its total is reported and
        // cleared with this event. Adding the same tag twice keeps one entry.
        synchronized (StatisticsEvent.this) {
            if (!pendingKeys.contains(tag)) {
                pendingKeys.add(tag);
            }
            eventData.startEvent(tag);
        }
    }

    @Override
    public long enqueueTask(@NonNull String tag, int step, String traceId, Long timeNanos) {
        return enqueueWithFlags(tag, step, true, traceId, timeNanos);
    }

    @Override
    public long queueEvent(@NonNull String tag, int step, String traceId) {
        return enqueueWithFlags(tag, step, true, traceId, null);
    }

    @Override
    public boolean isSupported(int step) {
        synchronized (StatisticsEvent.this) {
            return checkStep(step, true);
        }
    }

    @Override
    public long allocateBuffer(@NonNull String tag, int step) {
        return enqueueWithFlags(tag, step, true, null, null);
    }

    @Override
    public void reset() {
        // Drops the measurement: start time, deferred flag, step counters, step data and tag
        // timers. traceId, extData, stopRequested and enabled are left as they are.
        synchronized (StatisticsEvent.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "[StatisticsLog]event:" + eventName + " clear a start log");
            }
            eventData.clearStartTime2(eventName);
            eventData.clearEvent(eventName);
            deferredEnd = false;
            BuglyLogHelper.logWithTag(eventName, "c");
            resetStep();
            clearStepData();
            flushPendingKeys();
        }
    }

    @Override
    public void close() {
        synchronized (StatisticsEvent.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "[StatisticsLog]event:" + eventName + " close!");
            }
            enabled = false;
            reset();
        }
    }

    @Override
    public void setRotation(int rotationStep) {
        // Sets the step that endEvent(0, ...) closes with and starts a step sequence at 0, so the
        // next startEvent must pass step 1.
        synchronized (StatisticsEvent.this) {
            defaultStep = rotationStep;
            stepIndex = 0;
        }
    }

    @Override
    public long lookupId(String tag) {
        // Ends the recorder timer for tag and returns the recorder's result.
        synchronized (StatisticsEvent.this) {
            return eventData.endEvent(tag);
        }
    }

    @Override
    public void writeConfig(@NonNull JSONObject json) {
        synchronized (StatisticsEvent.this) {
            extData = json;
        }
    }

    @Override
    public void start() {
        startEvent(0);
    }

    @Override
    public boolean isReady() {
        return endEvent(0, null);
    }

    @Override
    public void flush() {
        stopRequested = true;
    }

    @Override
    public boolean applyParams(Map<String, String> extLabels, Map<String, Long> appendExts, Map<String, String> baggages) {
        // Completes a report deferred by endEvent, merging the given labels, metrics and baggage,
        // with the recorder's total for the event as the base time. A non-positive total clears
        // the deferred flag without reporting; with nothing deferred the call returns false.
        synchronized (StatisticsEvent.this) {
            if (deferredEnd) {
                long startTime = eventData.getTotalTime(eventName);
                if (startTime > 0) {
                    return reportEvent(startTime, extLabels, appendExts, baggages);
                } else {
                    deferredEnd = false;
                }
            }
            return false;
        }
    }

    @Override
    public void open() {
        synchronized (StatisticsEvent.this) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(TAG, "[StatisticsLog]event:" + eventName + " open!");
            }
            enabled = true;
        }
    }

    /**
     * Clears the recorder's start time and entry for each tag timer, then forgets the tags.
     */
    private void flushPendingKeys() {
        if (pendingKeys.size() > 0) {
            for (int i = 0; i < pendingKeys.size(); i++) {
                eventData.clearStartTime2(pendingKeys.get(i));
                eventData.clearEvent(pendingKeys.get(i));
            }
            pendingKeys.clear();
        }
    }

    /**
     * Accepts a step only when it is exactly stepIndex + 1, and advances stepIndex only if
     * autoIncrement is set. Any other step resets the measurement and returns false, while with no
     * sequence active step 0 passes unchanged. Example: after setRotation stepIndex is 0, so step
     * 1 passes and makes it 1, but step 2 would reset.
     */
    public boolean checkStep(int step, boolean autoIncrement) {
        synchronized (StatisticsEvent.this) {
            if (stepIndex >= 0 || step != 0) {
                if (stepIndex + 1 != step) {
                    reset();
                    return false;
                } else {
                    if (autoIncrement) {
                        stepIndex++;
                    }
                    return true;
                }
            }
            return true;
        }
    }

    /**
     * Records the given step number under tag and returns its duration in milliseconds, or -1 when
     * rejected. With assertLimit, isSupported(step + 1) both checks and advances the sequence, so
     * after step k stepIndex is k + 1. Step 1 is timed from the event start, and step k from step
     * k-1's stored end time.
     */
    @Override
    public long enqueueWithFlags(@NonNull String tag, int step, boolean assertLimit, String traceId, Long timeNanos) {
        synchronized (StatisticsEvent.this) {
            if (step <= 0) {
                return -1;
            }
            if (assertLimit && !isSupported(step + 1)) {
                return -1;
            }
            setTraceId(traceId);
            Long startRecord;
            if (step == 1) {
                startRecord = eventData.getStartTime2(eventName);
            } else {
                // A gap or repeat in the recorded steps resets the measurement.
                if (stepRecords.size() != step - 1) {
                    reset();
                    return -1;
                }
                startRecord = stepRecords.get(step - 2).second;
            }
            if (startRecord == null) {
                return -1;
            }
            BuglyLogHelper.logWithCode(eventName, step);
            long endNanos, duration;
            // A positive caller time in nanoseconds becomes the step's end; otherwise the current
            // time is used.
            if (timeNanos != null && timeNanos > 0) {
                endNanos = timeNanos;
            } else {
                endNanos = TimeUtils.currentNanos();
            }
            duration = TimeUtils.nanosToMillis(endNanos - startRecord);
            stepDurations.put(tag, duration);
            stepRecords.add(new Pair<>(tag, endNanos));
            return duration;
        }
    }

    /**
     * Receives finished reports. onReport gets the JSON document and the operation name, onTrack
     * gets log-level tracking, and onSkip is called when reporting is switched off.
     */
    public interface Callback2 extends RenderListenerProvider {
        void onReport(JSONObject jSONObject, String operationName);

        void onTrack(String eventName, Map<String, String> data);

        void onSkip();
    }
}
