package com.elrovio.util;

import com.renvozo.mtuploader.MtUploadManager;
import com.renvozo.mtuploader.UploadLogCallback;
import com.renvozo.mtuploader.bean.MtUploadBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads a local file to the cloud storage under the global upload key and reports the stored
 * file's url and key; a failed upload reports a null url.
 */
public final class CloudStorageUploader {

    public interface UploadCallback {

        void onUploadResult(String url, String key);

        void onProgress(long current, long total);
    }

    public static void uploadFileToStorage(String path, final UploadCallback callback) {
        MtUploadManager.startUpload(new MtUploadBean(null, path, new UploadLogCallback() {
            @Override
            public void logMessage(String file, String msg) {
                // the response is the storage's JSON answer; a plain text answer is the url itself
                String url = msg;
                String key = null;
                try {
                    JSONObject json = new JSONObject(msg);
                    url = json.optString("url", null);
                    key = json.optString("key", null);
                } catch (JSONException | NullPointerException ignored) {
                }
                callback.onUploadResult(url, key);
            }

            @Override
            public void logCode(String file, int code) {
                callback.onProgress(code, 100);
            }

            @Override
            public void logCodeMessage(String file, int code, String msg) {
                callback.onUploadResult(null, null);
            }

            @Override
            public void logError(String msg) {
            }

            @Override
            public void logStatus(String file, int status) {
            }

            @Override
            public void logStatusMessage(String file, int status, String msg) {
                callback.onUploadResult(null, null);
            }
        }));
    }
}
