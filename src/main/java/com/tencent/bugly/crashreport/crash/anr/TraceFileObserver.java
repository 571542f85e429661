/*
 * Reacts to files closed after writing in the watched directory, rebuilding each name under
 * /data/anr/ and passing paths containing "trace" to the monitor's a(String) inside a Runnable
 * given to the object from b.a.
 */
package com.tencent.bugly.crashreport.crash.anr;

import android.os.FileObserver;

import com.tencent.bugly.proguard.x;

/**
 * 监控 /data/anr 目录下写入完成的 trace 文件
 */
final class TraceFileObserver extends FileObserver {
    final b monitor;

    TraceFileObserver(b monitor, String path, int eventMask) {
        super(path, FileObserver.CLOSE_WRITE);
        this.monitor = monitor;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (path == null) {
            return;
        }
        // The event name is relative, so it is joined to /data/anr/ whatever path the constructor
        // got.
        final String finalPath = "/data/anr/" + path;
        x.d("watching file %s", finalPath);
        if (!finalPath.contains("trace")) {
            x.d("not anr file %s", finalPath);
            return;
        }


        b.a(monitor).a(new Runnable() {

            @Override
            public final void run() {
                TraceFileObserver.this.monitor.a(finalPath);
            }
        });
    }
}
