/*
 * Abstract hook that subclasses fill in with the debug, app-name and logging settings; the global
 * config and the task config named "main" fall back to builder defaults, and getRecorder to null.
 */
package com.renvozo.mtuploader;

import com.renvozo.mtuploader.util.LogPrinter;

public abstract class UploadConfig {

    public abstract boolean isDebugMode();

    public abstract String getAppName();

    public abstract boolean isLogEnabled();

    public GlobalConfig getGlobalConfig() {
        return new GlobalConfig.Builder()
                .build();
    }

    public UploadConfig2 getTaskConfig() {
        return new UploadConfig2.ConfigBuilder("main")
                .build();
    }

    public LogPrinter getRecorder() {
        return null;
    }

}
