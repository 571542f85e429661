package com.renvozo.library.camera.trace;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Engine event reporter.
 */
public class EngineEventReporter {
    public static final String RELEASE_ENGINE = "release";
    public static final String PREPARE_ENGINE = "prepare";
    public static final String GET_MASTER_ENGINE = "getMasterEngine";
    public static final String GET_PRE_ENGINE = "getPreEngine";
    public static final String GET_NEXT_ENGINE = "getNextEngine";
    public static final String GET_CURR_ENGINE = "getCurrEngine";
    private static final String EGL_ERROR_KEY = "egl_error";
    private static final String EVENT_EGL_ERROR = "event_name_egl_error";
    private static final String EVENT_ENGINE_SIZE_ERROR = "event_name_engine_size_error";

    private final EventSink reporter;

    private String traceId;

    /**
     * Event reporter.
     */
    public interface EventSink {
        void reportEvent(String event, Map<String, String> map);

        String getSessionId();

        void reportJsonEvent(String event, JSONObject jsonObject, String from);

        void reportError(String errorCode, String key, String error);
    }

    public EngineEventReporter(@NonNull EventSink sink) {
        reporter = sink;
    }

    protected EventSink getReporter() {
        return reporter;
    }

    /**
     * 日志上报接口
     *
     * @param event        日志名称
     * @param eventMapData 上传的数据
     */
    public void reportEvent(String event, Map<String, String> eventMapData) {
        reporter.reportEvent(event, eventMapData);
    }

    /**
     * 错误日志上传调用
     *
     * @param eventName  the event name
     * @param errorKey   the error key
     * @param errorValue the error value
     */
    public void reportError(String eventName, String errorKey, String errorValue) {
        reporter.reportError(eventName, errorKey, errorValue);
    }

    /**
     * 其他上的数据
     *
     * @param str        the event name
     * @param jsonObject the data
     * @param flag       the flag
     */
    public void reportJsonEvent(String str, JSONObject jsonObject, String flag) {
        reporter.reportJsonEvent(str, jsonObject, flag);
    }


    /**
     * Engine egl error.
     *
     * @param error the error
     */
    public void reportEglError(int error) {
        reporter.reportError(EVENT_EGL_ERROR, EGL_ERROR_KEY, Integer.toHexString(error));
    }

    /**
     * Engine size error.
     *
     * @param position the position
     */
    public void reportEngineSizeError(String position) {
        Map<String, String> map = new HashMap<>(4);
        map.put("position", position);
        map.put("traceId", traceId);
        map.put("sessionId", reporter.getSessionId());
        reportEvent(EVENT_ENGINE_SIZE_ERROR, map);
    }

    /**
     * Set trace id.
     *
     * @param traceId the trace id
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
