/*
 * Receives a session id when a session starts and when it ends.
 */
package com.renvozo.library.analytics;

public interface SessionListener {

    void onSessionStart(String sessionId);

    void onSessionEnd(String sessionId);
}
