package com.renvozo.mtuploader.util;

/**
 * Receives log output as a level, a tag and a message.
 */
public interface LogPrinter {

    void print(String level, String tag, String msg);

    /**
     * Receives an upload's APM report with the upload id and app upload key.
     */
    void record(String apmInfo, String id, String uploadKey);
}
