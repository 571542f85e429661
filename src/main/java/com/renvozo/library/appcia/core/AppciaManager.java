package com.renvozo.library.appcia.core;

import android.app.Application;

import com.renvozo.library.appcia.anr.config.TraceConfig;
import com.renvozo.library.appcia.log.LogcatPrinter;
import com.renvozo.library.appcia.log.Logger2;

/**
 * Starts the app's method tracing and its log output with the options set on it.
 */
public final class AppciaManager {
    private boolean debug;
    private int logLevel = Logger2.LEVEL_ERROR;
    private boolean traceSwitch = TraceConfig.enabled;

    private AppciaManager() {
    }

    public static AppciaManager create(Application application) {
        return new AppciaManager();
    }

    public AppciaManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppciaManager setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public AppciaManager setTraceSwitch(boolean traceSwitch) {
        this.traceSwitch = traceSwitch;
        return this;
    }

    /**
     * Tracing runs only while the switch is on; logs print to logcat in debug mode, from the set
     * level up.
     */
    public void start() {
        TraceConfig.enabled = traceSwitch;
        Logger2.setMinLevel(logLevel);
        if (debug) {
            Logger2.setPrinter(new LogcatPrinter(logLevel));
        }
    }
}
