/*
 * Runs one file pre-upload on a worker thread. It compresses the given files, uploads them through
 * a FileUploader and reports progress to an optional callback. The result is left in a field for
 * getResponse. The CancelToken is checked before work starts, after compression and after the
 * uploader is attached. Every exit after onStart calls onResult exactly once and removes the
 * generated files. The upload uses the ApmImpl's result cache, connect-state flag and GDPR state.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.File.FileUploader;
import com.renvozo.library.optimus.apm.File.UploadFileItem;
import com.renvozo.library.optimus.apm.network.FileCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class PreUploadTask implements Runnable {
    private ApmImpl context;
    private CancelToken session;
    private List<UploadFileItem> files;
    private ApmClient.UploadCallback callback;
    /**
     * Set on every path out of run; it stays null until run has returned.
     */
    private ApmResponse response;

    PreUploadTask(ApmImpl context, CancelToken session, List<UploadFileItem> files, ApmClient.UploadCallback callback) {
        this.context = context;
        this.session = session;
        this.files = files;
        this.callback = callback;
    }

    public ApmResponse getResponse() {
        AnrTracer.enter(55454);
        AnrTracer.exit(55454);
        return response;
    }

    @Override
    public void run() {
        AnrTracer.enter(55453);
        // A cancel seen before anything starts returns without calling the callback at all, not
        // even onStart or onResult.
        if (session.isCanceled()) {
            response = ErrorResponses.canceledResponse();
            AnrTracer.exit(55453);
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // From here on, each exit calls onResult once with false, except the final success path,
        // which passes true.
        if (context.session.isGdprRestricted()) {
            response = ErrorResponses.canceledByGdprResponse();
            if (callback != null) {
                callback.onResult(false, response);
            }
            AnrTracer.exit(55453);
            return;
        }

        // A null or empty list fails with a plain ApmResponse whose errorInfo gives the reason and
        // whose code stays -1.
        if (files == null || files.size() == 0) {
            response = new ApmResponse();
            response.setErrorInfo("pre upload failed: no files");
            if (callback != null) {
                callback.onResult(false, response);
            }
            AnrTracer.exit(55453);
            return;
        }

        // Like the later check, a cancel found after compression sets the response, calls
        // onResult, and deletes the generated files.
        List<File> generatedFiles = FileCompressor.compressFiles(files, true, session);
        // cancellation point
        if (session.isCanceled()) {
            response = ErrorResponses.canceledResponse();
            deleteFiles(generatedFiles);
            if (callback != null) {
                callback.onResult(false, response);
            }
            AnrTracer.exit(55453);
            return;
        }
        if (callback != null) {
            callback.onFilesReady(files);
        }

        FileUploader fileUploader = new FileUploader(files, context.getLogType());
        // Attaching the uploader before the next check lets a cancel arriving now reach it. detach
        // runs after startUpload returns, or when this check finds a cancel.
        session.attach(fileUploader);
        // cancellation point
        if (session.isCanceled()) {
            session.detach();
            response = ErrorResponses.canceledResponse();
            deleteFiles(generatedFiles);
            if (callback != null) {
                callback.onResult(false, response);
            }
            AnrTracer.exit(55453);
            return;
        }
        // Blocks until the upload ends. The session's children list is passed to the uploader and
        // is also stored below as the response's exception list.
        ArrayList<JSONObject> uploadResults = fileUploader.startUpload(context.resultCache, context.connectStateEnabled, session.getChildren());
        session.detach();

        response = new ApmResponse();
        // Only uncancelled runs reach this point. The code becomes SUCCESS_CODE and onResult
        // receives true whatever uploadResults contains.
        response.setCode(ApmResponse.SUCCESS_CODE);
        response.setFileUploadResult(uploadResults);
        response.setExceptionsList(session.getChildren());

        if (callback != null) {
            callback.onResult(true, response);
        }

        // 上传后删除文件
        if (generatedFiles != null) {
            // Deletion follows onResult, so the callback still finds the generated files on disk.
            for (int i = 0; i < generatedFiles.size(); i++) {
                generatedFiles.get(i).delete();
            }
        }
        AnrTracer.exit(55453);
    }

    private static void deleteFiles(List<File> generatedFiles) {
        if (generatedFiles != null) {
            for (int i = 0; i < generatedFiles.size(); i++) {
                generatedFiles.get(i).delete();
            }
        }
    }
}
