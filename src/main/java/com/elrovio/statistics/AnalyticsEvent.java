package com.elrovio.statistics;

import java.util.Map;

/**
 * An event held back until sending is possible: its name and its parameters (null when it has
 * none). The map is kept as given, not copied.
 */
public class AnalyticsEvent {

    private final String name;
    private final Map<String, String> params;

    public AnalyticsEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public String getEventName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
