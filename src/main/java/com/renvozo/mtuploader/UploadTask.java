package com.renvozo.mtuploader;

import com.renvozo.mtuploader.bean.MtUploadBean;

/**
 * Common contract of the upload managers, so callers can drive either platform the same way.
 */
public interface UploadTask {
    f.n.a.c.a getUploader();

    void upload(MtUploadBean bean, String key, String token);
}
