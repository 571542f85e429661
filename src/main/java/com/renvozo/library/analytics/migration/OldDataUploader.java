/*
 * Uploads data left in an older format on a background thread when the host lifecycle starts.
 * onStart acts at most once per instance, and only when the shared TeemoContext is set to
 * auto-start. It then calls uploadIfNeeded, which starts an UploadThread unless one is already
 * running or UploadConfig.canUpload returns true. The thread builds an UploadConfig from the
 * context and the statistics provider's id, starts the upload, and clears the running-thread field
 * when done.
 */
package com.renvozo.library.analytics.migration;

import com.renvozo.library.analytics.callback.ProviderCallbacks;
import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;
public class OldDataUploader implements LifecycleListener {
    private static final String TAG = "AnalyticsMigrationHelper";
    private static final String THREAD_NAME = "Teemo-OldDataUploader";
    /**
     * Set on the first onStart and never reset, so if auto-start is off on that first call, later
     * onStart calls still do nothing.
     */
    private boolean uploadStarted = false;
    /**
     * Non-null only while an upload thread is alive: the UploadThread constructor assigns it and
     * the end of run clears it, which lets uploadIfNeeded skip starting a second thread.
     */
    private UploadThread uploadThread;

    private class UploadThread extends Thread {
        private UploadThread() {
            setName(OldDataUploader.THREAD_NAME);
            OldDataUploader.this.uploadThread = this;
        }

        @Override
        public void run() {
            AnrTracer.enter(54123);
            OldDataUploader.this.uploadOldData();
            OldDataUploader.this.uploadThread = null;
            AnrTracer.exit(54123);
        }
    }

    private void uploadIfNeeded(TeemoContext context) {
        AnrTracer.enter(54137);
        if (this.uploadThread != null) {
            AnrTracer.exit(54137);
            return;
        }
        boolean canUpload = UploadConfig.canUpload(context);
        if (canUpload) {
            AnalyticsLog.debug(TAG, "Don't need to upload old data.");
            AnrTracer.exit(54137);
            return;
        }
        new UploadThread().start();
        AnrTracer.exit(54137);
    }

    private void uploadOldData() {
        AnrTracer.enter(54138);
        TeemoContext context = TeemoContext.getInstance();
        ProviderCallbacks.Info idInfo = context.getStatisticsProvider().query(context, false);
        // The id and its status come from the provider query; the network switcher state and the
        // test-server flag are read from the context at the moment the thread runs.
        UploadConfig uploadConfig = new UploadConfig(context.getContext(), context.getAppKey(), context.getAppVersion(), context.getAppSecret(), context.getAppVersionCode(), context.isSwitcherEnabled(Switcher.NETWORK), context.isTestServer(), HttpClientFactory.create(context), idInfo.getId(), idInfo.getStatus());
        uploadConfig.startUpload();
        AnrTracer.exit(54138);
    }

    @Override
    public void onStart() {
        AnrTracer.enter(54135);
        if (this.uploadStarted) {
            AnrTracer.exit(54135);
            return;
        }
        this.uploadStarted = true;
        TeemoContext context = TeemoContext.getInstance();
        if (context.isAutoStart()) {
            uploadIfNeeded(context);
            AnrTracer.exit(54135);
            return;
        }
        AnrTracer.exit(54135);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(54136);
        AnrTracer.exit(54136);
    }
}
