/*
 * Callbacks reporting a task's connection address and port, its errors and its progress.
 */
package net.jalvovia.task;

import java.net.InetAddress;

public interface TaskListener {
    void onConnected(String fieldId, InetAddress inetAddress, int port);
    void onError(String s, Exception e);
    void onProgress(String s, float f);
}
