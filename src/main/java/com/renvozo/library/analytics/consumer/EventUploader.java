package com.renvozo.library.analytics.consumer;

import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Uploads the stored events when the app goes to the background (101) or the foreground (102)
 * and when a required event was stored (103); ordinary events (0) wait for the next of those.
 * Each batch is packed by EventDataAssembler, sealed by RequestEncryptor and posted to the rabbit
 * url, and the listener hears every response. A batch is deleted only when the next batch is read
 * after its post succeeded, so a failed post keeps its events for the next upload.
 */
public class EventUploader implements StatusListener {
    private static final String TAG = "EventUploader";

    private final DataListener listener;
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    public EventUploader(DataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusChanged(int code) {
        if (code == CODE_ZERO) {
            return;
        }
        final TeemoContext context = TeemoContext.getInstance();
        if (context == null || !context.isSwitcherEnabled(Switcher.NETWORK)) {
            return;
        }
        // One upload at a time; a trigger during an upload is covered by the running one.
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    upload(context);
                } finally {
                    uploading.set(false);
                }
            }
        });
    }

    @WorkerThread
    void upload(TeemoContext context) {
        HttpClient client = HttpClientFactory.create(context);
        String url = context.getRabbitUrl();
        EventDataAssembler assembler = new EventDataAssembler(System.currentTimeMillis(), context);
        RequestEncryptor encryptor = new RequestEncryptor(context);
        byte[] batch;
        while ((batch = assembler.readBytes()) != null) {
            byte[] body = encryptor.pack(batch);
            if (body == null) {
                AnalyticsLog.error(TAG, "Failed to pack the events.");
                return;
            }
            HttpClient.HttpResponse response = client.post(url, body);
            if (listener != null) {
                listener.onDataReady(batch.length, response);
            }
            if (!response.isSuccess()) {
                return;
            }
        }
    }
}
