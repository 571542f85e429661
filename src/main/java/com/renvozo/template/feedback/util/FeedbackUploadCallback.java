/*
 * Carries the file key, the context and a third value, which FeedbackUploader fills with the
 * channel id, into the cloud upload. When the upload ends it hands the result back to
 * FeedbackUploader.onPicUploaded; progress reports are ignored.
 */
package com.renvozo.template.feedback.util;

import android.content.Context;

import com.elrovio.util.CloudStorageUploader;
import com.elrovio.util.NoOpUtils;

public final class FeedbackUploadCallback implements CloudStorageUploader.UploadCallback {
    public final String key;
    public final Context context;
    public final String uid;

    public FeedbackUploadCallback(String key, Context context, String uid) {
        this.key = key;
        this.context = context;
        this.uid = uid;
    }

    /**
     * onPicUploaded receives arg0 as the uploaded URL and arg1 as the object key.
     */
    @Override
    public final void onUploadResult(String arg0, String arg1) {
        FeedbackUploader.onPicUploaded(this.key, this.context, this.uid, arg0, arg1);
    }

    @Override
    public void onProgress(long current, long total) {
        NoOpUtils.doNothing(this, current, total);
    }
}
