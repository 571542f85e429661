/*
 * Contract for a sink that receives log lines as a tag and a message.
 */
package com.renvozo.webview.utils;

public interface WebLogger {
    void log(String tag, String msg);
}
