package com.renvozo.library.engine.callback;

/**
 * Read-only state of an engine: readiness, enablement, lifecycle state and a timestamp that may
 * be null.
 */
public interface EngineInfo {

    boolean isReady();

    boolean isEnabled();

    String getState();

    String getTagName();

    Long getTimestamp();
}
