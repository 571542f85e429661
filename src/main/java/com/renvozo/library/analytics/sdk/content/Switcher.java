package com.renvozo.library.analytics.sdk.content;

/**
 * Collection switches. APP_LIST and LOCATION are decided by the cloud control config only; the
 * others are kept by SwitcherManager under their names.
 */
public enum Switcher {
    NETWORK("network", false),
    LOCATION("location", true),
    WIFI("wifi", false),
    APP_LIST("app_list", true);

    private final String name;
    private final boolean cloudControlOnly;

    Switcher(String name, boolean cloudControlOnly) {
        this.name = name;
        this.cloudControlOnly = cloudControlOnly;
    }

    public String getName() {
        return name;
    }

    public boolean isCloudControlOnly() {
        return cloudControlOnly;
    }
}
