// Stand-in for the KOOM Java OOM monitor (its native heap dumper is not available here): it keeps the configuration and never dumps a heap.
package com.kwai.koom.javaoom;

import android.app.Application;

import com.kwai.koom.javaoom.common.b;

/** The monitor: d(app) starts it, b() returns it, k(config) and i(uploader) set it up. */
public class e_2 {
    private static e_2 sInstance;

    private final Application mApplication;
    private b mConfig;
    private com.kwai.koom.javaoom.report.e_2 mHeapReportUploader;

    private e_2(Application application) {
        mApplication = application;
    }

    public static synchronized void d(Application application) {
        if (sInstance == null) {
            sInstance = new e_2(application);
        }
    }

    public static synchronized e_2 b() {
        if (sInstance == null) {
            throw new IllegalStateException("The OOM monitor is not initialized");
        }
        return sInstance;
    }

    public void k(b config) {
        mConfig = config;
    }

    public void i(com.kwai.koom.javaoom.report.e_2 uploader) {
        mHeapReportUploader = uploader;
    }
}
