/*
 * Abstract upload client whose concrete ApmImpl instance is assembled by the nested Builder. The
 * Builder fills missing pieces with defaults: an ApmConfig read from the manifest and a
 * DefaultApmPoster. It then wires in a new ApmSession, the channel, connection-state recording and
 * the enabled flag, and stores the client as the process-wide static instance. The static app
 * context is set as soon as a Builder gets a non-null Application, so getAppContext works even
 * before build(). The JSON helpers serialize to bytes and hand off to the abstract byte upload
 * methods that subclasses implement.
 */
package com.renvozo.library.optimus.apm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.File.UploadFileItem;
import com.renvozo.library.optimus.apm.File.UploadResultCache;
import com.renvozo.library.optimus.apm.network.ExecutorUtils;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.library.optimus.apm.upload.ApmPoster;
import com.renvozo.library.optimus.apm.upload.DefaultApmPoster;
import com.renvozo.mtuploader.bean.MtUploadRequestTokenBean;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public abstract class ApmClient {

    /**
     * Replaced by every Builder.build() call, so the last built client is the one startIfReady
     * starts.
     */
    private static ApmClient instance;

    private static Context appContext;

    /**
     * Poster handed in by the Builder, or a DefaultApmPoster when none was set.
     */
    protected ApmPoster reporter;

    protected UploadResultCache resultCache = new UploadResultCache();

    protected ApmSession session;

    protected String channel;

    protected boolean connectStateEnabled = false;

    protected boolean enabled = true;

    public abstract void start();

    public abstract ApmResponse upload(UploadRequest request, UploadCallback callback);

    public abstract void uploadAsync(UploadRequest request, UploadCallback callback);

    public abstract ApmResponse uploadBytesSync(
            String isManual,
            byte[] content,
            List<UploadFileItem> files,
            UploadCallback callback);

    @NonNull
    public abstract ApmResponse query(UploadRequest request) throws Exception;

    @NonNull
    public abstract ApmResponse queryAsync(UploadRequest request, UploadCallback callback) throws Exception;

    public abstract void uploadBytes(
            String isManual,
            byte[] content,
            List<UploadFileItem> files,
            UploadCallback callback);

    static Context setAppContext(Context context) {
        appContext = context;
        return appContext;
    }

    static ApmClient setInstance(ApmClient client) {
        instance = client;
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Does nothing unless a client has been built, the app context is set and NetworkUtils reports
     * the network enabled; all three are checked on every call.
     */
    protected static void startIfReady() {
        if (instance != null && getAppContext() != null && NetworkUtils.isNetworkEnable(getAppContext())) {
            instance.start();
        }
    }

    public static boolean isValidExecutor(ExecutorService executor) {
        // A null executor returns false without reaching ExecutorUtils.
        return executor != null && ExecutorUtils.isValid(executor);
    }

    public void init2(Context context, boolean openStateRecording) {
        // With a null context the method returns early and connectStateEnabled keeps its previous
        // value.
        if (context == null) {
            return;
        }
        connectStateEnabled = openStateRecording;
        if (openStateRecording) {
            // The receiver goes on the application context, and ConnectStateReceiver allows only
            // one registration per process, so later clients with the flag on add no second
            // receiver.
            ConnectStateReceiver.register(context.getApplicationContext());
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void removeResult(String msgId) {
        // Stores null under msgId in the cache rather than removing the entry.
        resultCache.putResult(msgId, null);
    }

    public interface UploadCallback {

        void onStart();

        void onProgress(int counter, int max);

        void onFilesReady(List<UploadFileItem> files);

        void onResult(boolean success, ApmResponse result);
    }

    public static class Builder {

        private ApmConfig config;

        private Application application;

        private String channel;

        private MtUploadRequestTokenBean tokenBean;

        private ApmPoster reporter;

        private boolean connectStateEnabled = false;

        private boolean enabled = true;

        private String appKey;

        /**
         * Setting the static app context here, not in build(), makes it available as soon as the
         * Builder exists; a null application leaves any earlier context in place.
         */
        public Builder(Application application) {
            this.application = application;
            if (application != null) {
                ApmClient.setAppContext(application);
            }
        }

        public Builder setConfig(ApmConfig config) {
            AnrTracer.enter(55582);
            this.config = config;
            AnrTracer.exit(55582);
            return this;
        }

        public Builder setConnectStateEnabled(boolean connectStateEnabled) {
            AnrTracer.enter(55585);
            this.connectStateEnabled = connectStateEnabled;
            AnrTracer.exit(55585);
            return this;
        }

        public Builder setReporter(ApmPoster reporter) {
            AnrTracer.enter(55587);
            this.reporter = reporter;
            AnrTracer.exit(55587);
            return this;
        }

        public Builder setChannel(String channel) {
            AnrTracer.enter(55584);
            this.channel = channel;
            AnrTracer.exit(55584);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            AnrTracer.enter(55586);
            this.enabled = enabled;
            AnrTracer.exit(55586);
            return this;
        }

        public Builder setAppKey(String appKey) {
            AnrTracer.enter(55583);
            this.appKey = appKey;
            AnrTracer.exit(55583);
            return this;
        }

        public ApmClient build() {
            AnrTracer.enter(55588);
            ApmClient client = new ApmImpl(application);
            // With no explicit config, createConfig reads the manifest meta-data and throws
            // IllegalArgumentException when a required entry is missing, so build() can throw
            // here.
            if (config == null) {
                config = ApmConfig.createConfig(application);
            }

            if (reporter == null) {
                reporter = new DefaultApmPoster();
            }

            // The session is created from the final config and attached before init2 and the other
            // setters run.
            ApmSession session = new ApmSession(application, config);
            client.session = session;

            // Unless setAppKey was called, null is passed here.
            session.setAppKey(appKey);
            client.setChannel(channel);
            client.init2(application, connectStateEnabled);
            client.setEnabled(enabled);
            client.reporter = reporter;

            // Publishing last means startIfReady only sees a fully configured client.
            ApmClient.setInstance(client);
            AnrTracer.exit(55588);
            return client;
        }
    }

    public ApmSession getSession() {
        return session;
    }

    public void uploadJson(
            String isManual,
            JSONObject json,
            List<UploadFileItem> files,
            UploadCallback callback) {
        // A null json is sent as an empty object, so the content becomes the bytes of {}.
        if (json == null) {
            json = new JSONObject();
        }
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] content = json.toString().getBytes();
        uploadBytes(isManual, content, files, callback);
    }

    public ApmResponse uploadJsonSync(String isManual,
                                      JSONObject json,
                                      List<UploadFileItem> files,
                                      UploadCallback callback) {
        // Same null handling and encoding as uploadJson, but returns the result of the blocking
        // uploadBytesSync.
        if (json == null) {
            json = new JSONObject();
        }
        byte[] content = json.toString().getBytes();
        return uploadBytesSync(isManual, content, files, callback);
    }

    public void flush() {
        // Empties only the result cache; session, reporter and static state are left as they are.
        resultCache.clear();
    }
}
