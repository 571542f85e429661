/*
 * Requests an upload token for one upload bean. On success it records how long the token took and
 * passes the bean to MtUploadService.performUploadFor. On failure it marks the bean's statistics
 * as failed and reports the code through the bean's callback. startTime comes from the caller, so
 * the measured token time covers everything from that moment to the callback, including any wait
 * before run starts.
 */
package com.renvozo.mtuploader;

import com.renvozo.mtuploader.bean.MtTokenBean;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

/**
 * 请求上传 token，成功后开始上传
 *
 */
class MtUploadTask implements Runnable {
    final MtUploadService service;
    final MtUploadBean uploadBean;
    /**
     * Milliseconds in the same clock as System.currentTimeMillis, since the token time is computed
     * as their difference.
     */
    final long startTime;

    MtUploadTask(MtUploadService service, MtUploadBean uploadBean, long startTime) {
        this.service = service;
        this.uploadBean = uploadBean;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        TokenUtil.requestUploadToken(service.getApplicationContext(), uploadBean, uploadBean.getRequestTokenBean(), new TokenUtil.TokenCallback() {

            @Override
            public void onTokenResult(int errCode, String errMsg, MtTokenBean tokenBean) {
                // -1 且带有 token 才表示 token 获取成功
                if (errCode != -1 || tokenBean == null) {
                    // Failure path: the code is stored with a "t:" prefix, so errCode 0 becomes
                    // "t:0", and a null token with errCode -1 becomes "t:-1".
                    uploadBean.getStatisticUploadBean().setResult(-1);
                    uploadBean.getStatisticUploadBean().setErrorCode("t:" + errCode);

                    uploadBean.getCallback().logCodeMessage(uploadBean.getId(), errCode, errMsg);
                } else {
                    long endTime = System.currentTimeMillis();
                    uploadBean.getStatisticUploadBean().setTokenTime(endTime - startTime);

                    // Stored on the bean before the upload starts and before the debug line below
                    // reads it back through getTokenBean.
                    uploadBean.setTokenBean(tokenBean);

                    MtUploadService.performUploadFor(service, uploadBean);

                    Logger2.debug("MtUploadService", uploadBean.getTokenBean().toString());
                }
            }
        });
    }
}
