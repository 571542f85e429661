/*
 * Downloads one URL to one file path and reports progress and outcome to an optional listener. A
 * small state machine in mTaskState guards the flow: start moves it from idle to downloading and
 * launches the request, cancel moves it to a hand-stop state and aborts the request, and the
 * request callbacks return it to idle. Both start and cancel lock on the task, while the callbacks
 * update the state through the static accessors. The request is built lazily once and reused, so
 * the URL and target path it uses are fixed at construction.
 */
package com.elrovio.material;

import com.renvozo.library.util.Debug.Debug;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.network.ApiClient;
import app.network.CallbackUtils;
import app.network.DownloadCallback;
import app.network.DownloadRequest2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;

import okhttp3.Response;

public class DownloadTask {
    /**
     * Task states: idle accepts start, downloading accepts cancel, and hand-stop tells the failure
     * callback that the error came from a cancel.
     */
    private static final int IDLE_STATE = 0x00;
    private static final int DOWNLOADING_STATE = 0x01;
    private static final int HAND_STOP_STATE = 0x02;

    public static final Companion Companion;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3966);
        Companion = new Companion();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3966);
    }

    @Marker
    private int mTaskState = IDLE_STATE;

    private DownloadListener2 downloadListener;
    private final String downloadUrl;

    /**
     * The request is built only on first access, using the final URL and target path.
     * Every later start and cancel reuses this same request object.
     */
    private final Lazy<DownloadRequest2> httpRequest = LazyKt.lazy(new Function0<DownloadRequest2>() {
        @Override
        public DownloadRequest2 invoke() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(33810);
            DownloadRequest2 request = ApiClient.getInstance().newDownloadRequest(DownloadTask.this.getDownloadUrl()).setFilePath(DownloadTask.this.getTargetPath());
            com.renvozo.library.appcia.anr.AnrTracer.exit(33810);
            return request;
        }
    });

    /**
     * A free value set by the caller. isDownloading reports true only when it equals 1,
     * independent of mTaskState.
     */
    private int tag = -1;

    private final String targetPath;

    public DownloadTask(String downloadUrl, String targetPath) {
        super();
        this.downloadUrl = downloadUrl;
        this.targetPath = targetPath;
    }

    /**
     * Static accessors through which the callback object in start reads and writes the state
     * field.
     */
    public static final int getTaskState$p(DownloadTask $this) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3967);
        int state = $this.mTaskState;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3967);
        return state;
    }

    public static final void setTaskState$p(DownloadTask $this, int state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3968);
        $this.mTaskState = state;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3968);
    }

    /**
     * 标记任务状态属性
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Marker {
    }

    public final DownloadListener2 getDownloadListener() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3955);
        DownloadListener2 listener = this.downloadListener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3955);
        return listener;
    }

    public final String getDownloadUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3964);
        String url = this.downloadUrl;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3964);
        return url;
    }

    /**
     * The first call builds the request through the lazy initializer, and later calls return the
     * same object, so cancel aborts the request that start launched.
     */
    public final DownloadRequest2 getHttpRequest() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3957);
        DownloadRequest2 request = this.httpRequest.getValue();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3957);
        return request;
    }

    public final int getTag() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3959);
        int value = this.tag;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3959);
        return value;
    }

    public final String getTargetPath() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3965);
        String path = this.targetPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3965);
        return path;
    }

    /**
     * Reads tag, not mTaskState, so it reflects whatever the caller last passed to setTag.
     */
    public final boolean isDownloading() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3963);
        boolean downloading;
        if (this.tag == 1) {
            downloading = true;
        } else {
            downloading = false;
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(3963);
        return downloading;
    }

    public final void setDownloadListener(DownloadListener2 listener) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3956);
        this.downloadListener = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3956);
    }

    public final void setTag(int tag) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3960);
        this.tag = tag;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3960);
    }

    public void start() {
        synchronized (this) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(3961);
            // Calls made in any state but idle do nothing, so a task runs at most one request at a
            // time. The state changes before the request is started.
            if (this.mTaskState == IDLE_STATE) {
                this.mTaskState = DOWNLOADING_STATE;

                try {
                    // A new callback object is created on each start. It reads the listener
                    // through the getter at every event, so a listener swapped mid-download
                    // receives the later events.
                    this.getHttpRequest().download(new DownloadCallback() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(39722);
                            // Any failure that does not follow a cancel resets the task to idle
                            // and reaches onFailed, wrapped in a RuntimeException.
                            if (DownloadTask.getTaskState$p(DownloadTask.this) != DownloadTask.HAND_STOP_STATE) {

                                DownloadTask.setTaskState$p(DownloadTask.this, DownloadTask.IDLE_STATE);
                                DownloadListener2 listener = DownloadTask.this.getDownloadListener();
                                if (listener != null) {
                                    listener.onFailed(DownloadTask.this, new RuntimeException(throwable));
                                }
                            } else {
                                // A failure after cancel is expected, so the task is reset to idle
                                // without notifying the listener, and it can be started again.
                                DownloadTask.setTaskState$p(DownloadTask.this, DownloadTask.IDLE_STATE);
                            }
                            com.renvozo.library.appcia.anr.AnrTracer.exit(39722);
                        }

                        @Override
                        public void onProgress(long progress, long total) {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(39718);
                            DownloadListener2 listener = DownloadTask.this.getDownloadListener();
                            if (listener != null) {
                                // Passes progress and total through unchanged. No state change
                                // happens here.
                                listener.onProgress2(DownloadTask.this, progress, total);
                            }
                            com.renvozo.library.appcia.anr.AnrTracer.exit(39718);
                        }

                        @Override
                        public void onSuccess(String s) {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(39719);
                            // The state returns to idle before the listener runs, so the listener
                            // may call start again on the same task.
                            DownloadTask.setTaskState$p(DownloadTask.this, DownloadTask.IDLE_STATE);
                            DownloadListener2 listener = DownloadTask.this.getDownloadListener();
                            if (listener != null) {
                                listener.onDownloaded(DownloadTask.this, s);
                            }
                            com.renvozo.library.appcia.anr.AnrTracer.exit(39719);
                        }

                        @Override
                        public void onStart() {
                            com.renvozo.library.appcia.anr.AnrTracer.enter(39721);
                            DownloadListener2 listener = DownloadTask.this.getDownloadListener();
                            if (listener != null) {
                                listener.onStart3(DownloadTask.this);
                            }
                            com.renvozo.library.appcia.anr.AnrTracer.exit(39721);
                        }

                        // 以下回调使用接口的默认实现
                        @Override
                        public boolean onResponse(Response response) {
                            return CallbackUtils.handleResponse(this, response);
                        }

                        @Override
                        public Type getType() {
                            return CallbackUtils.resolveType(this);
                        }

                        @Override
                        public void onComplete() {
                            CallbackUtils.completeCallback(this);
                        }
                    });
                } catch (Exception e) {
                    // If starting the download throws, the exception is logged, the task returns to
                    // idle and the listener is told of the failure.
                    Debug.a0(e);
                    // Without this reset the task would stay in the downloading state, and every
                    // later start would be ignored.
                    this.mTaskState = IDLE_STATE;
                    DownloadListener2 listener = this.downloadListener;
                    if (listener != null) {
                        listener.onFailed(this, new RuntimeException(e));
                    }
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(3961);
        }
    }

    public final void cancel() {
        synchronized (this) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(3962);
            // The request is cancelled only while a download is running. The hand-stop state is
            // set first so that onFailure can tell this cancel from a real error.
            if (this.mTaskState == DOWNLOADING_STATE) {
                this.mTaskState = HAND_STOP_STATE;
                DownloadRequest2 request = this.getHttpRequest();
                request.cancel();
            }

            // onStop is sent on every call, even when the task was idle and nothing was cancelled.
            DownloadListener2 listener = this.downloadListener;
            if (listener != null) {
                listener.onStop(this);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(3962);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
