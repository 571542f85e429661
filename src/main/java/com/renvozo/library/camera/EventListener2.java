package com.renvozo.library.camera;

/**
 * 日志回调接口
 */
public interface EventListener2 {
    /**
     * Log information
     *
     * @param tag TAG
     * @param msg log message
     */
    @Deprecated
    void log(String tag, String msg);
}
