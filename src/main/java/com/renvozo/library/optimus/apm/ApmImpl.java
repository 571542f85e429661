/*
 * Implements the upload client: each entry point turns a request into an UploadTask, and start()
 * replays entries held in CacheStore. An UploadTask runs either on the caller's thread or through
 * ExecutorUtils. It checks cancellation, GDPR state and the log-type filter, compresses and
 * uploads any attached files while its CancelToken is attached to the FileUploader, then builds
 * the log payload from the file results and posts it. Failed posts may be saved to CacheStore for
 * a later start(). Results reach callers through UploadCallback.onResult and, for the synchronous
 * entry points, through the returned ApmResponse.
 */
package com.renvozo.library.optimus.apm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvozo.library.optimus.apm.File.FileUploader;
import com.renvozo.library.optimus.apm.File.UploadFileItem;
import com.renvozo.library.optimus.apm.cache.CacheStore;
import com.renvozo.library.optimus.apm.network.ApmLog;
import com.renvozo.library.optimus.apm.network.ExecutorUtils;
import com.renvozo.library.optimus.apm.network.FileCompressor;

import android.annotation.SuppressLint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class ApmImpl extends ApmClient {

    /**
     * Count of cached entries from the last start() whose onResult has not yet arrived; while it
     * is above zero, start() does nothing.
     */
    private AtomicInteger uploadingCount = new AtomicInteger(0);

    public ApmImpl(Context context) {
        // If loading fails, the isLibLoaded() checks in start, uploadAsync, uploadBytes,
        // queryAsync and uploadBytesSync turn each call into a no-op or a lib-load failure
        // response.
        DataProcessor.loadLibrariesOnce(context);
        if (ApmLog.isEnabled()) {
            ApmLog.debug("ApmImpl init() call and DataProcessor.isLibLoaded()=" + DataProcessor.isLibLoaded());
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void start() {
        if (!DataProcessor.isLibLoaded()) {
            return;
        }
        // For example, replaying 3 entries sets the counter to 3; after two onResult calls it is
        // 1, so a new start() still returns here.
        if (uploadingCount.get() > 0) {
            ApmLog.debug("activeCached upload retry waiting..");
            return;
        }
        CacheStore cacheManager = CacheStore.getInstance();
        List<CacheStore.CacheEntry> list = cacheManager.loadAll();
        if (list != null && list.size() > 0) {
            ApmLog.debug(String.format("cache upload size = %d", list.size()));
            // Set before any task is submitted, so a start() racing with these tasks already sees
            // a non-zero count.
            uploadingCount.set(list.size());
            for (final CacheStore.CacheEntry entry : list) {
                // Each entry gets its own fresh CancelToken that nothing else holds, so cached
                // uploads cannot be cancelled from outside.
                ExecutorUtils.execute(new CachedUploadTask(new CancelToken(), entry, new UploadCallback() {

                    @Override
                    public void onProgress(int total, int completed) {

                    }

                    @Override
                    public void onStart() {
                        ApmLog.debug(String.format("cache upload onStart; logType = %s", entry.tag));
                    }

                    @Override
                    public void onResult(boolean ok, ApmResponse result) {
                        uploadingCount.decrementAndGet();
                        ApmLog.debug(String.format("cache upload onComplete: success[%s], logType = %s", ok, entry.tag));
                    }

                    @Override
                    public void onFilesReady(List<UploadFileItem> files) {

                    }
                }));
            }
        }
    }

    @Override
    public ApmResponse upload(UploadRequest request, UploadCallback callback) {
        if (request == null) {
            return ErrorResponses.requestNullResponse();
        }
        // Runs PreUploadTask on the calling thread; unlike the other upload paths there is no
        // lib-loaded check here, and a null request returns a failure without calling the
        // callback.
        final PreUploadTask task = new PreUploadTask(this, request.canceler, request.getFiles(), callback);
        task.run();
        return task.getResponse();
    }

    @Override
    public void uploadAsync(UploadRequest request, UploadCallback callback) {
        // Failure is reported only through the callback; with a null callback the caller gets no
        // signal.
        if (!DataProcessor.isLibLoaded()) {
            if (callback != null) {
                callback.onResult(false, ErrorResponses.libLoadFailedResponse());
            }
            return;
        }
        if (request == null) {
            // A null request returns silently, without onStart or onResult.
            return;
        }
        byte[] bytes = request.getBytes();
        if (bytes == null) {
            // A null payload becomes a zero-length array, so buildData never hands null bytes to
            // DataProcessor.process from this path.
            bytes = "".getBytes();
        }
        UploadTask task = new UploadTask(request.canceler, request.getLogType(), bytes,
                request.getFiles(), callback);
        // Only immediate requests go to the executor; otherwise the whole upload runs on the
        // calling thread and this method returns after it finishes.
        if (request.isImmediate()) {
            ExecutorUtils.execute(task);
        } else {
            task.run();
        }
    }

    @Override
    public void uploadBytes(String logType, byte[] bytes, List<UploadFileItem> files, UploadCallback callback) {
        if (!DataProcessor.isLibLoaded()) {
            if (callback != null) {
                callback.onResult(false, ErrorResponses.libLoadFailedResponse());
            }
            return;
        }
        if (bytes == null) {
            bytes = "".getBytes();
        }
        // Always runs on the executor with a new CancelToken, so the caller has no handle to
        // cancel this upload.
        ExecutorUtils.execute(new UploadTask(new CancelToken(),
                logType, bytes, files, callback));
    }

    @NonNull
    @Override
    public ApmResponse query(UploadRequest request) {
        // Same work as queryAsync with no callback; the result comes back only as the return
        // value.
        return queryAsync(request, null);
    }

    @NonNull
    @Override
    public ApmResponse queryAsync(UploadRequest request, UploadCallback callback) {
        // Lib-load failure is both passed to the callback and returned.
        if (!DataProcessor.isLibLoaded()) {
            ApmResponse failed = ErrorResponses.libLoadFailedResponse();
            if (callback != null) {
                callback.onResult(false, failed);
            }
            return failed;
        }
        if (request == null) {
            return ErrorResponses.requestNullResponse();
        }
        byte[] bytes = request.getBytes();
        if (bytes == null) {
            bytes = "".getBytes();
        }
        UploadTask task = new UploadTask(request.canceler, request.getLogType(), bytes,
                request.getFiles(), callback);
        // Runs synchronously, so getResult() is filled once run() returns, also when execute()
        // threw.
        task.run();
        return task.getResult();
    }

    @Override
    public ApmResponse uploadBytesSync(String logType, byte[] bytes, List<UploadFileItem> files, UploadCallback callback) {
        if (!DataProcessor.isLibLoaded()) {
            // Unlike queryAsync, this failure is returned without calling the callback.
            return ErrorResponses.libLoadFailedResponse();
        }
        if (bytes == null) {
            bytes = "".getBytes();
        }
        UploadTask task = new UploadTask(new CancelToken(),
                logType, bytes, files, callback);
        task.run();
        return task.getResult();
    }

    /**
     * Replays one CacheStore entry: the entry's tag is the log type and no data or files are
     * passed, so execute goes straight to afterUpload with a null file list, and the stored bytes
     * are posted unchanged instead of being rebuilt by DataProcessor.process.
     */
    private class CachedUploadTask extends UploadTask {

        private CacheStore.CacheEntry cachedItem;

        CachedUploadTask(CancelToken token, CacheStore.CacheEntry cacheItem, UploadCallback callback) {
            super(token, cacheItem.tag, null, null, callback);
            cachedItem = cacheItem;
        }

        @Override
        protected byte[] buildData(ArrayList<JSONObject> fileList) {
            return cachedItem.data;
        }

        @Override
        protected void cacheOnFailure(ApmResponse result, byte[] bytes) {
            // The entry is removed only on success; a failed replay leaves it in the store for the
            // next start(), and since this override replaces the save, no second copy is written.
            if (result != null && result.isSuccess()) {
                CacheStore.getInstance().remove(cachedItem);
            }
        }
    }

    /**
     * Single-use upload job; result and uploaded are written during execute, so one instance must
     * not run twice concurrently.
     */
    private class UploadTask implements Runnable {

        private String logType;
        private CancelToken token;
        private byte[] data;
        private ApmResponse result;
        private List<UploadFileItem> files;
        private UploadCallback callback;
        private CacheStore cacheManager;
        /**
         * Set on the first non-cancelled afterUpload; any later afterUpload on the same task
         * reports a cancelled response.
         */
        private boolean uploaded = false;

        UploadTask(CancelToken token, String logType, byte[] data, List<UploadFileItem> files, UploadCallback callback) {
            this.token = token;
            this.logType = logType;
            this.data = data;
            this.files = files;
            this.cacheManager = CacheStore.getInstance();
            this.callback = callback;
        }

        /**
         * Null until execute or the catch in run sets it; synchronous callers read it after run()
         * returns.
         */
        ApmResponse getResult() {
            return result;
        }

        @Override
        public void run() {
            // The thread name gets an "apm_" prefix for the duration of the upload and is restored
            // in finally, since executor threads are reused.
            String oldThreadName = Thread.currentThread().getName();
            try {
                Thread.currentThread().setName("apm_" + oldThreadName);
                execute();
            } catch (Throwable e) {
                ApmLog.error("doRun", e);
                // A result already set means onResult was already sent, so an exception thrown
                // after that is only logged and the callback is not called a second time.
                if (result == null) {
                    result = new ApmResponse();
                    result.setErrorInfo("upload error : " + e);
                    if (callback != null) {
                        callback.onResult(false, result);
                    }
                }
            } finally {
                Thread.currentThread().setName(oldThreadName);
            }
        }

        public void execute() {
            if (ApmLog.isEnabled()) {
                ApmLog.debug("apm start. " + Integer.toHexString(hashCode()));
            }

            if (callback != null) {
                // onStart comes before every check, so a cancelled, GDPR-blocked or filtered
                // upload still sees onStart followed by onResult(false).
                callback.onStart();
            }

            if (token.isCanceled()) {
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("apm canceled. 0");
                }
                result = ErrorResponses.canceledResponse();
                if (callback != null) {
                    callback.onResult(false, result);
                }
                return;
            }

            if (session.isGdpr()) {
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("apm isGDPR. canceled. 1");
                }
                result = ErrorResponses.canceledByGdprResponse();
                if (callback != null) {
                    callback.onResult(false, result);
                }

                return;
            }

            if (StrategyFilter.isFiltered(session, logType)) {
                result = ErrorResponses.canceledByFilterResponse();
                if (callback != null) {
                    callback.onResult(false, result);
                }

                return;
            }

            // Without files the compress and file-upload steps are skipped and afterUpload gets a
            // null file list.
            if (files == null || files.size() == 0) {
                result = afterUpload(null, token);
            } else {
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("apm file compress start... filesize=" + files.size());
                }
                List<File> compressedFiles = FileCompressor.compressFiles(files, true, token);
                try {
                if (token.isCanceled()) {
                    result = ErrorResponses.canceledResponse();
                    // The compressed files are deleted in the finally block below.
                    if (callback != null) {
                        callback.onResult(false, result);
                    }
                    return;
                } else {
                    if (callback != null) {
                        callback.onFilesReady(files);
                    }

                    //上传文件
                    FileUploader fileUploader = new FileUploader(files, ApmImpl.this.getLogType());
                    if (ApmLog.isEnabled()) {
                        ApmLog.debug("apm file mid 01...");
                    }
                    // While attached, a cancel() on the token is forwarded to fileUploader through
                    // CancelToken.cancel, so an in-progress file upload can be stopped.
                    token.attach(fileUploader);
                    if (ApmLog.isEnabled()) {
                        ApmLog.debug("apm file mid 02...");
                    }
                    // If the token was cancelled between attach and here, nothing is uploaded and
                    // the cancellation is reported.
                    if (!token.isCanceled()) {
                        // The token's children list is passed in; afterUpload attaches that same
                        // list to cancelled and no-file responses.
                        ArrayList<JSONObject> fileList = fileUploader.startUpload(
                                resultCache,
                                connectStateEnabled,
                                token.getChildren());
                        // Detached before afterUpload so a later cancel() no longer reaches the
                        // finished uploader.
                        token.detach();
                        if (ApmLog.isEnabled()) {
                            ApmLog.debug("apm file mid 03...");
                        }
                        result = afterUpload(fileList, token);
                        if (ApmLog.isEnabled()) {
                            ApmLog.debug("apm file mid 04...");
                        }
                    } else {
                        token.detach();
                        // The token is cancelled here, so afterUpload takes its cancelled branch
                        // and reports onResult(false).
                        result = afterUpload(null, token);
                    }

                }
                } finally {
                    // Runs on every exit, including the cancel return and exceptions, so
                    // compressed copies never outlive the task.
                    if (compressedFiles != null) {
                        for (int i = 0; i < compressedFiles.size(); i++) {
                            File compressFile = compressedFiles.get(i);
                            compressFile.delete();
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("apm file delete " + compressFile.getPath());
                            }
                        }
                    }
                }
            }
            if (ApmLog.isEnabled()) {
                ApmLog.debug("apm run() end. " + Integer.toHexString(hashCode()));
            }
        }

        protected ApmResponse afterUpload(ArrayList<JSONObject> fileList, CancelToken canceler) {
            if (ApmLog.isEnabled()) ApmLog.debug("apm afterUpload start...");

            // Also guards against a second call on the same task: the first call flips uploaded,
            // so any repeat is answered with a cancelled response.
            if (uploaded || canceler.isCanceled()) {
                final ApmResponse result = ErrorResponses.canceledResponse();
                result.setExceptionsList(canceler.getChildren());
                result.setFileUploadResult(fileList);

                if (ApmLog.isEnabled()) ApmLog.debug("apm canceled. 2");

                if (callback != null) {
                    callback.onResult(false, result);
                }

                return result;
            } else {
                uploaded = true;
                if (files != null && callback != null) {
                    int fileSize = files.size();
                    // For example, 3 attached files with 2 entries in fileList give onProgress(3,
                    // 2); a null fileList counts as 0 successes.
                    int successSize = fileList == null ? 0 : fileList.size();

                    if (ApmLog.isEnabled()) {
                        ApmLog.debug("apm onUploadFileComplete fileSize=" + fileSize + " successCount=" + successSize);
                    }

                    callback.onProgress(fileSize, successSize);
                }
            }

            // When enabled is false, the log is posted only if at least one file result exists;
            // otherwise a failure response is returned and reported.
            if (!enabled) {
                if (fileList == null || fileList.isEmpty()) {
                    ApmResponse result = new ApmResponse();
                    result.setExceptionsList(canceler.getChildren());
                    result.setErrorInfo("upload without file : " + false);

                    if (ApmLog.isEnabled()) {
                        ApmLog.debug("apm onComplete, " + result.getErrorMessage());
                    }

                    if (callback != null) {
                        callback.onResult(false, result);
                    }
                    return result;
                }
            }

            // fileList may be null here when the request had no files.
            reporter.postBatch(fileList);

            // Overridden by CachedUploadTask to return stored bytes instead of processing the raw
            // data.
            final byte[] logData = buildData(fileList);

            //上报日志
            Uploader uploader = new Uploader(reporter);
            ApmResponse result = uploader.post(session,
                    canceler,
                    logData,
                    fileList,
                    callback);

            // Receives the exact bytes that were posted, so a cached copy replays the same
            // payload.
            cacheOnFailure(result, logData);

            if (ApmLog.isEnabled()) ApmLog.debug("apm afterUpload end...");

            return result;
        }

        /**
         * Combines the session, log type, raw bytes and file-upload results into the bytes that
         * get posted.
         */
        protected byte[] buildData(ArrayList<JSONObject> fileList) {
            return DataProcessor.process(session, logType, data, fileList);
        }

        protected void cacheOnFailure(ApmResponse result, byte[] logData) {
            // A null result is never cached; only a non-null unsuccessful result is saved, and
            // only when the session enables caching.
            if (ApmImpl.this.getSession().isCacheEnabled()) {
                if (result != null && !result.isSuccess()) {
                    ApmLog.debug("upload failed! cache for next upload" + ", logType=" + logType);
                    cacheManager.save(logType, logData);
                }
            }
        }
    }

    String getLogType() {
        // TextUtils.isEmpty covers both null and empty channel, so either falls back to "apm".
        return TextUtils.isEmpty(channel) ? "apm" : channel;
    }
}
