package com.renvozo.library.engine.callback;

/**
 * Read-only state of an engine: readiness, enablement, identity and a timestamp that may be null.
 */
public interface EngineInfo {

    boolean isReady();

    boolean isEnabled();

    String getId();

    String getTagName();

    Long getTimestamp();
}
