/*
 * Uploads a list of files under one upload key and blocks the caller until each file has an
 * outcome, collecting the parsed JSON responses. startUpload sizes a CountDownLatch to the item
 * count. Items marked fromCache are served from UploadResultCache when a stored result exists; the
 * others get an MtUploadBean whose callback counts the latch down on success (through
 * recordResult) or on either error callback. Failures go into the caller's exception list and
 * successes into the shared results list, and each finished path is removed from
 * UploadRecordCache. cancel stops the per-file uploads and drains the latch so a blocked
 * startUpload returns.
 */
package com.renvozo.library.optimus.apm.File;

import android.text.TextUtils;

import com.renvozo.library.optimus.apm.Cancelable;
import com.renvozo.library.optimus.apm.ExceptionInfo;
import com.renvozo.library.optimus.apm.UploadRecordCache;
import com.renvozo.library.optimus.apm.network.ApmLog;
import com.renvozo.mtuploader.MtUploadManager;
import com.renvozo.mtuploader.UploadLogCallback;
import com.renvozo.mtuploader.bean.MtUploadBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploader implements Cancelable {

    private static final String ORG_COLLECT_KEY = "org_collect";

    private static final String FILE_PATH_KEY = "fpath";

    /**
     * Given to each bean and to every UploadRecordCache and MtUploadManager call made here.
     */
    private String uploadKey;

    /**
     * startUpload calls getAbsolutePath on each item it reaches, so those items need a non-null
     * file; cancel skips null items and null files.
     */
    private List<UploadFileItem> uploadItems;

    /**
     * Volatile because the callbacks and cancel read it outside startUpload; each startUpload call
     * replaces it with a new latch.
     */
    private volatile CountDownLatch latch;

    /**
     * Stays null until the first recordResult, so startUpload returns null when nothing was
     * recorded.
     */
    private ArrayList<JSONObject> results;

    /**
     * Keeps the orgCollect value of the latest startUpload so cancel removes records under the
     * same flag.
     */
    private boolean orgCollectFlag;

    /**
     * Once set it stays true, so cancel runs its body only on the first call.
     */
    private volatile boolean canceled = false;

    public FileUploader(List<UploadFileItem> uploadItems, String uploadKey) {
        this.uploadItems = uploadItems;
        this.uploadKey = uploadKey;
    }

    /**
     * Blocks the calling thread until the latch reaches zero; returns null for a null or empty
     * item list, and results are in the order they were recorded, not item order.
     */
    public ArrayList<JSONObject> startUpload(final UploadResultCache cache, final boolean orgCollect,
            final List<ExceptionInfo> exceptions) {
        if (ApmLog.isEnabled()) {
            ApmLog.debug("apm startUpload start " + (uploadItems == null ? 0 : uploadItems.size()));
        }
        if (uploadItems == null || uploadItems.size() == 0) {
            return null;
        }
        orgCollectFlag = orgCollect;
        // One count per item, and each item must release it once (cache hit, success, one of the
        // two error callbacks, or cancel's drain), or await below keeps blocking. Example: three
        // items with one cache hit leave the count at 2 after the loop, cleared by the two
        // remaining outcomes.
        latch = new CountDownLatch(uploadItems.size());
        for (int i = 0; i < uploadItems.size(); i++) {
            // Checked before each item; when it fails the method returns what has been recorded so
            // far without waiting on the latch.
            if (!UploadRecordCache.shouldUpload(orgCollect)) {
                return results;
            }
            final UploadFileItem uploadFileItem = uploadItems.get(i);
            final String path = uploadFileItem.getFile().getAbsolutePath();
            final String itemId = uploadFileItem.getId();
            final boolean fromCache = uploadFileItem.getFromCache();
            // A null or empty cached result falls through to a normal upload.
            if (fromCache) {
                final String result = cache.getResult(path);
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("loadFromCache : path=" + path + ",result=" + result);
                }
                if (!TextUtils.isEmpty(result)) {
                    // Releases this item's latch count and tags the result as cached.
                    recordResult(path, result, orgCollect, true);
                    continue;
                }
            }

            // Of the callback methods, only logCodeMessage, logStatusMessage and logMessage change
            // state; the other three only log.
            final MtUploadBean mMtUploadBean = new MtUploadBean(null, path,
                    new UploadLogCallback() {


                        @Override
                        public void logCode(String id, int state) {
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("mtUploadCallback onProgress id=" + id + " progress=" + state);
                            }

                        }

                        @Override
                        public void logCodeMessage(String id, int failCode, String msg) {
                            // Records the failure for the caller, drops the pending record and
                            // releases this item's latch count before calling uploadWithKey with
                            // the item id.
                            exceptions.add(new ExceptionInfo(id, failCode, msg));
                            UploadRecordCache.removeRecord(orgCollect, path, uploadKey);
                            latch.countDown();
                            MtUploadManager.uploadWithKey(uploadKey, itemId);
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("mtUploadCallback onFail id=" + id + " failCode=" + failCode
                                        + " msg=" + msg);
                            }

                        }

                        @Override
                        public void logStatus(String id, int retryCount) {
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("mtUploadCallback onRetry id=" + id + " retryCount=" + retryCount);
                            }
                        }

                        @Override
                        public void logStatusMessage(String id, int code, String msg) {
                            // Same handling as logCodeMessage, without the uploadWithKey call.
                            exceptions.add(new ExceptionInfo(id, code, msg));
                            UploadRecordCache.removeRecord(orgCollect, path, uploadKey);
                            latch.countDown();
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug(
                                        "mtUploadCallback onGetTokenError id=" + id + " code=" + code + " msg=" + msg);
                            }

                        }

                        @Override
                        public void logMessage(String id, String responseMsg) {
                            // recordResult removes the pending record and releases the latch
                            // count.
                            recordResult(path, responseMsg, orgCollect, false);

                            // Only fromCache items store the fresh response, so a later run with
                            // the same path can skip the upload.
                            if(fromCache){
                                cache.putResult(path,responseMsg);
                            }
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug(
                                        "mtUploadCallback onSuccess id=" + id + " result=" + responseMsg);
                            }

                        }

                        @Override
                        public void logError(String id) {
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("mtUploadCallback onStart id=" +id);
                            }

                        }

                    });
            // A null id leaves the bean's id untouched.
            if (itemId != null) {
                mMtUploadBean.setId(itemId);
            }
            mMtUploadBean.setUploadKey(uploadKey);
            mMtUploadBean.setFileType(uploadFileItem.getFileType());
            mMtUploadBean.setRequestTokenBean(uploadFileItem.getRequestTokenBean());
            if (ApmLog.isEnabled()) {
                ApmLog.debug("onUploadStart ");
            }
            // Registers the bean under the orgCollect flag; the removeRecord calls in the
            // callbacks and recordResult clear that record when the item finishes.
            UploadRecordCache.recordUpload(orgCollect, mMtUploadBean);
            if (ApmLog.isEnabled()) {
                ApmLog.debug("onUploadStart end");
            }
        }
        try {
            if (ApmLog.isEnabled()) {
                ApmLog.debug("mCountDownLatch.wait");
            }
            // Waits for every item count, or for cancel to drain the latch.
            latch.await();
        } catch (InterruptedException e) {
            if (ApmLog.isEnabled()) {
                ApmLog.error("mCountDownLatch.wait error.", e);
            }
            Thread.currentThread().interrupt();
        }
        // Interruption is logged and the interrupt flag restored, so the results may be partial.
        return results;
    }

    /**
     * Shared by cache hits and upload successes: it adds the response, with the path under fpath
     * and the org_collect flag, to results, then releases one latch count. The countDown sits
     * after the try, so a response that is not valid JSON is logged and dropped but still releases
     * its count.
     */
    private void recordResult(String path, String str, boolean orgCollect, boolean fromCache) {
        UploadRecordCache.removeRecord(orgCollect, path, uploadKey);
        // Lazily created under a lock; success callbacks from concurrent uploads can reach
        // this together.
        synchronized (this) {
            if (results == null) {
                results = new ArrayList<JSONObject>();
            }
        }
        try {
            JSONObject obj = new JSONObject(str);
            obj.put(FILE_PATH_KEY, path);
            // 0 when the result came from the cache, 1 for a fresh upload
            obj.put(ORG_COLLECT_KEY, fromCache ? 0 : 1);
            synchronized (this) {
                results.add(obj);
            }
        } catch (JSONException e) {
            ApmLog.error("onFileUploadSuccess error.", e);
        }
        latch.countDown();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        if (canceled || uploadItems == null) {
            return;
        }
        canceled = true;
        for (final UploadFileItem uploadFileItem : uploadItems) {
            if (uploadFileItem == null || uploadFileItem.getFile() == null) {
                continue;
            }
            // Removal uses orgCollectFlag, the flag of the latest startUpload.
            final String absolutePath = uploadFileItem.getFile().getAbsolutePath();
            MtUploadManager.stopUpload(uploadKey, absolutePath);
            UploadRecordCache.removeRecord(orgCollectFlag, absolutePath, uploadKey);
        }
        // Copied to a local so the loop drains a single latch object; bringing it to zero releases
        // a startUpload blocked in await.
        CountDownLatch mCountDownLatch = latch;
        while (mCountDownLatch != null && mCountDownLatch.getCount() > 0) {
            mCountDownLatch.countDown();
        }
        if (ApmLog.isEnabled()) {
            ApmLog.debug("fileUploader cancel !");
        }
    }

}
