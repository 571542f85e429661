/*
 * Runnable wrapper whose run() only calls b() on the monitor it was built with.
 */
package com.tencent.bugly.crashreport.crash.anr;

final class AnrCheckTask implements Runnable {

    private b monitor;

    AnrCheckTask(b monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        this.monitor.b();
    }
}
