/*
 * Exposes a few static MtUploadManager switches (flush marking, logging, pre-strategy,
 * concurrency) to this package, forwarding each argument without holding any state.
 */
package com.renvozo.library.optimus.apm.File;

import com.renvozo.mtuploader.MtUploadManager;

public class UploadControl {

    public static void reset() {
        MtUploadManager.markFlushPending();
    }

    public static void setEnabled(boolean enable) {
        MtUploadManager.setLoggerEnable(enable);
    }

    public static void start() {
        MtUploadManager.enablePreStrategy();
    }

    public static void setLimit(int limit) {
        MtUploadManager.setConcurrency(limit);
    }
}
