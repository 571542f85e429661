/*
 * Reacts to files created in the watched directory: a path that b.a rejects for the monitor is
 * logged and dropped, otherwise a(true) is called on the object from b.b.
 */
package com.tencent.bugly.crashreport.crash.anr;

import android.os.FileObserver;

import com.tencent.bugly.proguard.x;

/**
 * 监控私有 ANR 目录中新建的文件，确认由 SIGQUIT 引起后通知处理
 * {@link TraceFileObserver}
 */
final class PrivateAnrObserver extends FileObserver {
    private b monitor;

    PrivateAnrObserver(b monitor, String path, int eventMask) {
        super(path, FileObserver.CREATE);
        this.monitor = monitor;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (path == null) {
            return;
        }
        x.d("startWatchingPrivateAnrDir %s", path);

        if (!b.a(monitor, path)) {
            x.c("trace file not caused by sigquit , ignore ");
            return;
        }

        // A null from b.b skips the call, so an accepted file then produces no notification.
        if (b.b(monitor) != null) {
            b.b(monitor).a(true);
        }

    }

}
