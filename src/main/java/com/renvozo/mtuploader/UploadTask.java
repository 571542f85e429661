/*
 * Uploader contract: expose the upload configuration and upload a bean with a key and token.
 */
package com.renvozo.mtuploader;

import com.renvozo.mtuploader.bean.MtUploadBean;

public interface UploadTask {
    com.qiniu.android.storage.Configuration getUploader();

    void upload(MtUploadBean bean, String key, String token);
}
