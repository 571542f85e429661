/*
 * Provides two distinct PluginHolder instances, primary and secondary, created once when the class
 * initializes; the private constructor allows no others.
 */
package com.renvozo.hubble.plugin;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class PluginHolder {

    public static final PluginHolder primary;
    public static final PluginHolder secondary;

    static {
        AnrTracer.recordExit(193);
        primary = new PluginHolder();
        secondary = new PluginHolder();
        AnrTracer.recordEnter(193);
    }

    private PluginHolder() {
    }
}
