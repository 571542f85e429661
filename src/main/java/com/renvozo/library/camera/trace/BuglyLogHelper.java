/*
 * Gates the Bugly log and crash-report calls for camera events and tracks pause timing. init sets
 * the debug and low-priority flags and probes for the BuglyLog class. The level methods,
 * logWithCode, logWithTag, reportException and checkCostTime act only when that probe passed and
 * debug mode is on. The pause path instead needs init's low-priority flag and setup(true, ...):
 * logStartTime, logStepEnd and logStepTime keep per-step timing entities and a text of ordering
 * errors. collectPauseReport turns these, plus stage timings from the StageProvider, into a map
 * sent to the EngineEventReporter. All state is static and shared, and the timing methods,
 * collectPauseReport and setup synchronize on the class.
 */
package com.renvozo.library.camera.trace;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.strategy2.BaseStrategyConfig;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.engine.StageProvider;
import com.renvozo.library.image.TimeUtils;
import com.renvozo.library.renderarch.arch.input.camerainput.EventAnalysisEntity;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A helper for bugly logging.
 */
public class BuglyLogHelper {
    public static final String TAG = "BuglyLogHelper";
    /**
     * Set only by init, and true only when the BuglyLog class can be loaded; every output gate
     * requires it.
     */
    private static boolean buglyEnabled = false;
    /**
     * Together with buglyEnabled, gates plain logging, cost checks and crash reports.
     */
    private static boolean debugEnabled = false;
    /**
     * Needed, with pauseLogEnabled, for the pause-timing path.
     */
    private static boolean lowPriorityEnabled = false;
    /**
     * Set by setup; setting it false there also clears the pause state.
     */
    private static boolean pauseLogEnabled = false;
    private static final long DEFAULT_TIME_THRESHOLD = 60000;
    /**
     * checkCostTime reports only totals strictly above this; zero or a negative value turns that
     * check off.
     */
    private static long timeThreshold = DEFAULT_TIME_THRESHOLD;
    private static int logLevel = -2;
    /**
     * Middle part of the exception message that checkCostTime posts; setReportPrefix replaces it
     * only with non-empty text.
     */
    private static String reportPrefix = "report_oot_exception";
    /**
     * Filled by appendStep and read as a whole by checkCostTime when a total runs over.
     */
    private static StringBuilder stepBuilder = new StringBuilder();
    /**
     * Collects timing-order mistakes from logStepTime; collectPauseReport sends it under ERROR_KEY
     * and setup(false) empties it.
     */
    private static StringBuilder errorBuilder = new StringBuilder();
    /**
     * One timing entity per step name, read and written only inside synchronized methods.
     */
    private static Map<String, EventAnalysisEntity> eventEntities = new HashMap<>(16);
    /**
     * Source of the three stage tag names and timestamps for collectPauseReport; setup(false)
     * drops it.
     */
    private static StageProvider pauseRecord;
    /**
     * Receives the pause report map; setup(false) leaves it set.
     */
    private static EngineEventReporter pauseCallback;

    public static final String OPEN_CAMERA = "open_camera";
    public static final String QUIT_CAMERA = "quit_camera";
    public static final String SWITCH_CAMERA = "switch_camera";
    public static final String SWITCH_RATIO = "switch_ratio";
    public static final String TAKE_PICTURE_EVENT = "take_picture_event";
    public static final String CAPTURE_EVENT = "capture_event";

    public static final String PRIMARY_RUNNABLE = "primary_runnable";
    public static final String RENDER_RUNNABLE = "render_runnable";
    public static final String RESOURCE_RUNNABLE = "resource_runnable";
    public static final String PRIMARY_RUNNABLE_DURATION = "primary_runnable_duration";
    public static final String RENDER_RUNNABLE_DURATION = "render_runnable_duration";
    public static final String RESOURCE_RUNNABLE_DURATION = "resource_runnable_duration";
    public static final String CAMERA_SDK_FETCH_REMOTE = "camera_sdk_fetch_remote";
    public static final String RESULT = "result";
    /**
     * Event name under which collectPauseReport sends its map.
     */
    public static final String PAUSE_ANR = "camera_sdk_pause_anr";
    public static final String WAIT_RESUME = "wait_resume";
    public static final String WAIT_LAST_FRAME_RENDER = "wait_last_frame_render";
    public static final String CLEAR_FBO_CACHE = "clear_fbo_cache";
    public static final String DRAW_TO_TEXTURE = "draw_to_texture";
    public static final String BEFORE_SWAP_BUFFER = "before_swap_bugger";
    public static final String SWAP_BUFFER = "swap_bugger";
    public static final String AFTER_SWAP_BUFFER = "after_swap_bugger";
    public static final String RELEASE_CONSUMER = "release_consumer";
    public static final String RELEASE_PRODUCER = "release_producer";
    public static final String RELEASE_INPUT = "release_input";

    public static final String MAKE_CURRENT_SUFFIX = "-make_current";
    public static final String CC_KEY = "cc";
    public static final String STR_P_KEY = "str_p";
    /**
     * Key for the errorBuilder text in the pause report.
     */
    public static final String ERROR_KEY = "error";

    private static final String EMPTY_STRING_A = "";
    private static final String EMPTY_STRING_B = "";
    private static final String EMPTY_STRING_C = "";
    public static final String EMPTY_STRING_D = "";
    public static final String EMPTY_STRING_E = "";
    public static final String EMPTY_STRING_F = "";
    public static final String EMPTY_STRING_G = "";
    public static final String EMPTY_STRING_I = "";
    public static final String EMPTY_STRING_J = "";
    public static final String EMPTY_STRING_L = "";
    public static final String EMPTY_STRING_M = "";
    public static final String EMPTY_LOWER_H = "";
    public static final String EMPTY_LOWER_I = "";
    public static final String EMPTY_LOWER_J = "";
    private static final String EMPTY_LOWER_K = "";
    private static final String EMPTY_LOWER_L = "";
    private static final String EMPTY_LOWER_M = "";
    private static final String EMPTY_LOWER_N = "";
    private static final String EMPTY_LOWER_O = "";
    private static final String EMPTY_LOWER_P = "";
    private static final String EMPTY_LOWER_Q = "";
    private static final String EMPTY_LOWER_R = "";
    private static final String EMPTY_LOWER_S = "";
    private static final String EMPTY_LOWER_T = "";
    private static final String EMPTY_LOWER_U = "";
    private static final String EMPTY_LOWER_V = "";
    private static final String EMPTY_LOWER_W = "";
    private static final String EMPTY_LOWER_X = "";
    private static final String EMPTY_LOWER_Y = "";
    private static final String EMPTY_LOWER_Z = "";

    private static boolean isBuglyEnabled() {
        // Plain logs and crash reports need both a loadable BuglyLog and debug mode.
        return buglyEnabled && debugEnabled;
    }

    private static boolean isPauseLogEnabled() {
        // The pause path needs a loadable BuglyLog, setup(true, ...) and init's low-priority flag,
        // but not debug mode.
        return buglyEnabled && pauseLogEnabled && lowPriorityEnabled;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    private static String stackToString(StackTraceElement[] stackTraceElements) {
        StringBuilder builder = new StringBuilder();
        // A null array yields no lines; otherwise each element starts on its own line.
        if (stackTraceElements != null) {
            for (int i = 0; i < stackTraceElements.length; i++) {
                builder.append("\n").append(stackTraceElements[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Init.
     *
     * @param enable         the debug enable
     * @param lowPriority    the low priority enabled
     */
    public static void init(boolean enable,
                            boolean lowPriority) {
        debugEnabled = enable;
        lowPriorityEnabled = lowPriority;
        // With both flags false, buglyEnabled keeps its earlier value, but each gate also needs
        // debugEnabled or lowPriorityEnabled, so all output is off anyway.
        if (enable || lowPriority) {
            try {
                // Probing for the class lets a build without the Bugly library turn logging off
                // here rather than fail with NoClassDefFoundError at the first log call.
                Class.forName("com.tencent.bugly.crashreport.BuglyLog");
                buglyEnabled = true;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                buglyEnabled = false;
            }
        }
    }

    /**
     * log with error code.
     *
     * @param eventTag the event tag
     * @param errorCode    the error code
     */
    public static void logWithCode(String eventTag, int errorCode) {
        if (isBuglyEnabled()) {
            // Both tag and code go through the lookup tables; an unknown tag, or a code such as 0
            // or 14, passes null on.
            logVerbose(mapEventTag(eventTag), mapErrorCode(errorCode));
        }
    }

    /**
     * log with tag.
     *
     * @param eventTag the event tag
     * @param msg the msg
     */
    public static void logWithTag(String eventTag, String msg) {
        if (isBuglyEnabled()) {
            // Only the tag is mapped; a tag outside the six known events becomes null.
            logVerbose(mapEventTag(eventTag), msg);
        }
    }

    /**
     * log warn.
     *
     * @param tag the tag
     * @param msg the msg
     */
    @SuppressWarnings("WeakerAccess")
    public static void logWarn(String tag, String msg) {
        if (isBuglyEnabled()) {
            // When CameraLog2 is on, the same line is mirrored locally before it goes to BuglyLog;
            // logVerbose, logInfo, logDebug and logError repeat this pattern at their own levels.
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "log w to bugly log,tag:" + tag + ",msg:" + msg);
            }
            BuglyLog.w(tag, msg);
        }
    }

    /**
     * log verbose.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void logVerbose(String tag, String msg) {
        if (isBuglyEnabled()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "log v to bugly log,tag:" + tag + ",msg:" + msg);
            }
            BuglyLog.v(tag, msg);
        }
    }

    /**
     * log info.
     *
     * @param tag the tag
     * @param msg the msg
     */
    @SuppressWarnings("WeakerAccess")
    public static void logInfo(String tag, String msg) {
        if (isBuglyEnabled()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "log i to bugly log,tag:" + tag + ",msg:" + msg);
            }
            BuglyLog.i(tag, msg);
        }
    }

    /**
     * log debug.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void logDebug(String tag, String msg) {
        if (isBuglyEnabled()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "log d to bugly log,tag:" + tag + ",msg:" + msg);
            }
            BuglyLog.d(tag, msg);
        }
    }

    /**
     * log error.
     *
     * @param tag the tag
     * @param msg the msg
     */
    @SuppressWarnings("WeakerAccess")
    public static void logError(String tag, String msg) {
        if (isBuglyEnabled()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "log e to bugly log,tag:" + tag + ",msg:" + msg);
            }
            BuglyLog.e(tag, msg);
        }
    }

    /**
     * Log start time.
     *
     * @param step the step
     */
    public static synchronized void logStartTime(String step) {
        if (isPauseLogEnabled()) {
            // Only the first call for a step creates an entity and starts its clock; a later call
            // for the same step keeps the first start.
            EventAnalysisEntity entity = eventEntities.get(step);
            if (entity == null) {
                entity = new EventAnalysisEntity();
                eventEntities.put(step, entity);
                entity.logStartTime();
            }
        }
    }

    /**
     * Log end time.
     *
     * @param step the step
     */
    public static synchronized void logStepEnd(String step) {
        // A null time means the step started by logStartTime is being ended.
        logStepTime(step, null);
    }

    /**
     * Log step.
     *
     * @param step the step
     * @param time the time
     */
    public static synchronized void logStepTime(String step, Long time) {
        if (isPauseLogEnabled()) {
            EventAnalysisEntity entity = eventEntities.get(step);
            if (entity == null) {
                // No start yet but a time is given: a new entity set to that time is stored, so
                // later lookups of this step find it.
                if (time != null) {
                    entity = new EventAnalysisEntity();
                    entity.refreshTime(time);
                    eventEntities.put(step, entity);
                } else {
                    // No start and no time: only an error mark is kept, and the logged line
                    // carries null as its time.
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.warn(TAG, "l[logPause]og a end time without a start,key:" + step);
                    }
                    errorBuilder.append("noStart:").append(step);
                }
            } else {
                if (time == null) {
                    // Normal end: the entity computes the time value that is logged.
                    time = entity.logEndTime();
                } else {
                    // A start already exists, so the given time is logged but not stored, and the
                    // mismatch is recorded.
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.warn(TAG, "[logPause]log a end time but already exists start,key:" + step);
                    }
                    errorBuilder.append("existsStart:").append(step);
                }
            }
            String stepLog = step + ":" + time;
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[logPause]log pause step,msg:" + stepLog);
            }
            // Written straight to BuglyLog, so unlike logVerbose this needs only the pause gate,
            // not debug mode. Example: after logStartTime("wait_resume"),
            // logStepEnd("wait_resume") logs "wait_resume:" followed by the entity's end value.
            BuglyLog.v(TAG, stepLog);
        }
    }

    /**
     * Append step.
     *
     * @param step the step
     */
    public static void appendStep(String step) {
        // Runs regardless of the enable flags; e.g. appendStep("a") then appendStep("b") leaves
        // "a|b|", which checkCostTime sends when a total runs over.
        stepBuilder.append(step).append("|");
    }

    /**
     * Set log level.
     *
     * @param level the level
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    private static String mapEventTag(String eventTag) {
        // Each of the six event constants maps to its own output constant; any other tag,
        // including null, yields null.
        if (OPEN_CAMERA.equals(eventTag)) {
            return EMPTY_STRING_A;
        } else if (QUIT_CAMERA.equals(eventTag)) {
            return EMPTY_STRING_B;
        } else if (SWITCH_CAMERA.equals(eventTag)) {
            return EMPTY_STRING_C;
        } else if (SWITCH_RATIO.equals(eventTag)) {
            return EMPTY_STRING_D;
        } else if (TAKE_PICTURE_EVENT.equals(eventTag)) {
            return EMPTY_STRING_E;
        } else if (CAPTURE_EVENT.equals(eventTag)) {
            return EMPTY_STRING_F;
        }

        return null;
    }

    private static String mapErrorCode(int errorCode) {
        // Codes 1 to 13 each map to a constant; 0, negatives and anything above 13 give null.
        switch (errorCode) {
            case 1:
                return EMPTY_STRING_B;
            case 2:
                return EMPTY_STRING_C;
            case 3:
                return EMPTY_STRING_D;
            case 4:
                return EMPTY_STRING_E;
            case 5:
                return EMPTY_STRING_F;
            case 6:
                return EMPTY_STRING_G;
            case 7:
                return EMPTY_STRING_I;
            case 8:
                return EMPTY_STRING_J;
            case 9:
                return EMPTY_STRING_L;
            case 10:
                return EMPTY_STRING_M;
            case 11:
                return EMPTY_STRING_A;
            case 12:
                return EMPTY_LOWER_K;
            case 13:
                return EMPTY_LOWER_L;
            default:
                return null;
        }
    }


    /**
     * reportException
     * 上传捕捉异常.
     *
     * @param e the e
     */
    public static void reportException(@NonNull Throwable e) {
        // Non-null is required because the debug line may read the message; nothing is posted
        // unless debug mode and Bugly are both on.
        if (isBuglyEnabled()) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "post exception to bugly:" + e.getMessage());
            }
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 统计耗时.
     *
     * @param eventName the event name
     * @param totalTime the total time
     */
    public static void checkCostTime(String eventName, long totalTime) {
        // A threshold at or below zero skips the whole check, including the under-limit debug
        // line.
        if (isBuglyEnabled() && timeThreshold > 0) {
            // Strictly greater: with the default threshold of 60000, a total of 60000 is only
            // logged locally, while 60001 is reported.
            if (totalTime > timeThreshold) {
                // The accumulated step trail and then the total under the mapped event tag are
                // logged before the exception is posted.
                logVerbose(EMPTY_STRING_A, stepBuilder.toString());
                logWithTag(eventName, "totalTime:" + totalTime);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "event cost time out of limit,name:" + eventName + ",totalTime:" + totalTime);
                }
                // With no test version the message is prefix:event, e.g.
                // report_oot_exception:open_camera; with test version t1 it becomes
                // t1:report_oot_exception:open_camera.
                String appendKey = BaseStrategyConfig.getDefaultInstance().getTestVersion();
                String errorMsg;
                if (TextUtils.isEmpty(appendKey)) {
                    errorMsg = reportPrefix + ":" + eventName;
                } else {
                    errorMsg = appendKey + ":" + reportPrefix + ":" + eventName;
                }
                // A new Exception is built only to carry this message into the crash report, since
                // nothing was thrown.
                CrashReport.postCatchedException(new Exception(errorMsg));
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "event cost time,name:" + eventName + ",totalTime:" + totalTime);
                }
            }
        }
    }

    /**
     * Sets time threshold.
     *
     * @param timeThreshold the time threshold
     */
    public static void setTimeThreshold(long timeThreshold) {
        BuglyLogHelper.timeThreshold = timeThreshold;
    }

    /**
     * Set report prefix.
     *
     * @param prefix Report prefix for not empty.
     */
    public static void setReportPrefix(String prefix) {
        // Null or empty input is ignored and the previous prefix stays.
        if (!TextUtils.isEmpty(prefix)) {
            reportPrefix = prefix;
        }
    }

    /**
     * collect pause process log.
     *
     * @param processName the process name
     * @return the map
     */
    public static synchronized Map<String, String> collectPauseReport(String processName) {
        // Returns null when pause logging is off or the process name is empty.
        if (!isPauseLogEnabled() || TextUtils.isEmpty(processName)) {
            return null;
        }

        // Only process names containing this package text are reported; others get null.
        if (!processName.contains("com.renvozo.library.renderarch.arch")) {
            return null;
        }

        Set<Map.Entry<String, EventAnalysisEntity>> entitySet = eventEntities.entrySet();
        int size = entitySet.size();
        // With no recorded steps nothing is reported and null is returned, even if errorBuilder
        // holds text.
        if (size > 0) {
            Map<String, String> map = new HashMap(4);
            for (Map.Entry<String, EventAnalysisEntity> entry : entitySet) {
                EventAnalysisEntity analysisEntity = entry.getValue();
                // Each step name becomes a key holding that step's summed time.
                map.put(entry.getKey(), analysisEntity.getSumTimeConsuming() + EMPTY_STRING_F);
            }
            // This key is put after the steps, so it overwrites a step that happens to be named
            // error.
            map.put(ERROR_KEY, errorBuilder.toString());

            // Stage details are optional; without a StageProvider the map holds only the steps and
            // the error text.
            if (pauseRecord != null) {
                String primaryStack = pauseRecord.getPreviewStage().getTagName();
                String renderStack = pauseRecord.getCaptureStage().getTagName();
                String resourceStack = pauseRecord.getRecordOutput().getTagName();
                Long primaryWhen = pauseRecord.getPreviewStage().getTimestamp();
                Long renderWhen = pauseRecord.getCaptureStage().getTimestamp();
                Long resourceWhen = pauseRecord.getRecordOutput().getTimestamp();
                // A stage is added only when it has both a timestamp and a tag name; its duration
                // is current nanos minus that timestamp, passed through nanosToMillis.
                if (primaryWhen != null && !TextUtils.isEmpty(primaryStack)) {
                    map.put(PRIMARY_RUNNABLE, primaryStack);
                    map.put(PRIMARY_RUNNABLE_DURATION, TimeUtils
                            .nanosToMillis(TimeUtils.currentNanos() - primaryWhen) + EMPTY_STRING_G);

                }
                if (renderWhen != null && !TextUtils.isEmpty(renderStack)) {
                    map.put(RENDER_RUNNABLE, renderStack);
                    map.put(RENDER_RUNNABLE_DURATION, TimeUtils
                            .nanosToMillis(TimeUtils.currentNanos() - renderWhen) + EMPTY_STRING_G);
                }

                if (resourceWhen != null && !TextUtils.isEmpty(resourceStack)) {
                    map.put(RESOURCE_RUNNABLE, resourceStack);
                    map.put(RESOURCE_RUNNABLE_DURATION, TimeUtils
                            .nanosToMillis(TimeUtils.currentNanos() - resourceWhen) + EMPTY_STRING_G);
                }

                // Full thread stacks go only to the local debug log, never into the map.
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "[logPause]primaryStack:" + stackToString(pauseRecord.getPreviewStage().getThreadStackTrace()));
                    CameraLog2.debug(TAG, "[logPause]renderStack:" + stackToString(pauseRecord.getCaptureStage().getThreadStackTrace()));
                    CameraLog2.debug(TAG, "[logPause]resourceStack:" + stackToString(pauseRecord.getRecordOutput().getThreadStackTrace()));
                }
            }
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "[logPause]reportPauseLog,map:" + map);
            }

            // The same map instance is both sent and returned. Collecting does not clear
            // eventEntities or errorBuilder; only setup(false) does.
            if (pauseCallback != null) {
                pauseCallback.reportEvent(PAUSE_ANR, map);
            }

            return map;
        }
        return null;
    }

    /**
     * Setup bugly log helper.
     *
     * @param pauseLogEnabled the pause log enabled
     * @param record          the record
     * @param reporter        the reporter
     */
    public static synchronized void setup(boolean pauseLogEnabled, StageProvider record,
                                          EngineEventReporter reporter) {
        // Must be called with true, together with init's low-priority flag, before the timing
        // methods record anything.
        BuglyLogHelper.pauseLogEnabled = pauseLogEnabled;
        pauseRecord = record;
        pauseCallback = reporter;
        // Turning pause logging off drops the stage source and all recorded timing and error text,
        // so a later enable starts empty; the reporter is kept.
        if (!pauseLogEnabled) {
            pauseRecord = null;
            eventEntities.clear();
            errorBuilder.setLength(0);
        }
    }
}
