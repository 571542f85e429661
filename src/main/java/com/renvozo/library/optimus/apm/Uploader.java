/*
 * Sends one upload as an HTTP POST and lets it be cancelled. post returns null at once if the
 * token is already cancelled, otherwise builds a POST request to the session's upload URL,
 * attaches itself to the token, lets ApmPostHelper.post send the content and detaches afterwards.
 * cancel sets a flag once and cancels the request currently held.
 */
package com.renvozo.library.optimus.apm;

import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import com.renvozo.library.optimus.apm.network.ApmLog;
import com.renvozo.library.optimus.apm.upload.ApmPostHelper;
import com.renvozo.library.optimus.apm.upload.ApmPoster;

/**
 * 请求类<br>
 * 当请求即将post的前一步的时候请调用{@link #isCanceled()}判断是否已经cancel
 */
public class Uploader implements Cancelable {
    private HttpRequest request;
    /**
     * Volatile, so a cancel made on another thread is seen by isCanceled.
     */
    private volatile boolean canceled = false;
    private ApmPoster config;

    public Uploader(ApmPoster config) {
        this.config = config;
    }

    public ApmResponse post(ApmSession session, CancelToken token, byte[] content, List<JSONObject> apm_runtime_str, ApmClient.UploadCallback callback) {
        // A cancelled token yields null rather than a response, so callers must handle null.
        if (token.isCanceled()) {
            if (ApmLog.isEnabled()) {
                ApmLog.debug("apmHttpCall isCanceled. return.");
            }
            return null;
        }
        request = new HttpRequest("POST");
        request.setUrl(session.getUploadUrl());
        if (ApmLog.isEnabled()) {
            ApmLog.debug("apmHttpCall callStart");
        }
        // Attach and detach bracket the post call; if ApmPostHelper.post throws, detach is
        // skipped.
        token.attach(this);
        if (ApmLog.isEnabled()) {
            ApmLog.debug("apmHttpCall start 2 post");
        }

        ApmResponse apmResponse = ApmPostHelper.post(config, request, content, apm_runtime_str, token.getChildren(), callback);
        if (ApmLog.isEnabled()) {
            ApmLog.debug("apmHttpCall post end");
        }
        token.detach();
        return apmResponse;
    }

    @Override
    public void cancel() {
        // Repeated calls return early; the request is read into a local so the null check and the
        // cancel use the same reference even if post replaces the field.
        if (canceled) {
            return;
        }
        if (ApmLog.isEnabled()) {
            ApmLog.debug("apmHttpCall cancel!");
        }
        canceled = true;
        HttpRequest request = this.request;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
