/*
 * Receives byte counts during a download and one final result with the saved file path.
 */
package com.renvozo.global.billing.net;

public interface DownloadListener2 {
    void onProgress(long current, long total);

    void onComplete(boolean success, HttpConstant.ErrorMsg msg, String savedFilePath);
}
