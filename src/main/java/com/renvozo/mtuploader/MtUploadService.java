/*
 * Runs a bound Android service that takes upload requests from client processes over a Messenger
 * and reports start, progress, retry, success and failure back to each client's registered
 * Messenger. A new-upload message builds the statistics record, enqueueUpload registers the bean
 * with ClientManager, and dispatchUpload installs a callback and then either fetches a token on
 * TaskExecutor or calls performUpload at once. performUpload picks the backend and token item from
 * the token's order list by fail count, and the callback's failure branch decides between
 * re-dispatching and reporting an error. The messages share retryCount, enableBackupUpload, the
 * static globalConfig and the uploader field. A stop request only marks a bean in UploadUtils, and
 * performUpload drops a marked bean before it starts.
 */
package com.renvozo.mtuploader;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvozo.mtuploader.bean.MtTokenBean;
import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.client.ClientManager;
import com.renvozo.mtuploader.constants.UploadConstants;
import com.renvozo.mtuploader.statistic.StatisticUploadBean;
import com.renvozo.mtuploader.statistic.StatisticUploadUtil;
import com.renvozo.mtuploader.util.Logger2;
import com.renvozo.mtuploader.util.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MtUploadService extends Service {
    /**
     * Keys of the Bundle sent back to clients; every outgoing message carries the upload id and
     * key so the client can match it to its request.
     */
    public static final String EXTRA_UPLOAD_ID = "uploadId";
    public static final String EXTRA_PROGRESS = "progress";
    public static final String EXTRA_KEY_CODE = "keyCode";
    public static final String EXTRA_MESSAGE = "message";

    /**
     * Keys read from incoming Bundles and from the bind Intent's extras.
     */
    public static final String EXTRA_CLEAR_RECORD = "clearRecord";
    public static final String EXTRA_UPLOAD_BEAN = "uploadBean";
    public static final String EXTRA_UPLOAD_CLIENT_ID = "uploadClientId";
    public static final String EXTRA_UPLOAD_KEY = "uploadKey";
    public static final String EXTRA_GLOBAL_PARAMS = "apply_global_params";
    public static final String EXTRA_LOGGER_ENABLE = "logger_enable";

    private static final String TAG = "MtUploadService";
    private final int concurrency = 1;
    /**
     * Holds the uploader from the latest createUploader call for any bean, so it is only
     * meaningful right after createUploader, as in performUpload.
     */
    private UploadTask uploader;
    private final ClientManager clientRegistry = new ClientManager();
    /**
     * Set from msg.arg1 of message 3; zero by default, which with backup off allows no network
     * retry and keeps getCurrentType on the first backend.
     */
    private int retryCount = 0;
    /**
     * Turned on by message 8; no shown path turns it off.
     */
    private boolean enableBackupUpload = false;
    /**
     * Its binder is what onBind hands to every client, so all clients talk to one IncomingHandler
     * running on the thread that created the service.
     */
    private final Messenger messenger = new Messenger(new IncomingHandler());
    /**
     * Static so getGlobalConfig needs no instance; replaced only when a Bundle carries a non-null
     * config.
     */
    private static GlobalConfig globalConfig = new GlobalConfig.Builder().build();

    private void putUploadInfo(@NonNull Bundle bundle, @NonNull MtUploadBean bean) {
        bundle.putString(EXTRA_UPLOAD_KEY, bean.getUploadKey());
        bundle.putString(EXTRA_UPLOAD_ID, bean.getId());
    }

    /**
     * Starts one attempt for a bean that already has a token; it runs on the first dispatch and on
     * every retry.
     */
    private void performUpload(MtUploadBean mtUploadBean) {
        if (UploadUtils.removeBeanIfPresent(mtUploadBean)) {
            Logger2.debug(TAG, "isCurrUploadNeedCancel");
            // cancel upload
            mtUploadBean.getCallback().logCodeMessage(mtUploadBean.getId(), -2, "user cancel upload");
            return;
        }
        // createUploader sets nothing for an order type other than "qiniu" or "mtyun". The null
        // checks below guard a bean without an uploader and a current type with no token item.
        createUploader(mtUploadBean);
        MtTokenItem mtTokenItem = getTokenItem(mtUploadBean);
        if (mtUploadBean.getMtUploader() != null && mtTokenItem != null) {
            // A non-null token item means getCurrentType returned the same type createUploader
            // just matched, so the uploader field belongs to this bean here.
            recordStatistics(uploader, mtTokenItem, mtUploadBean);
            mtUploadBean.getMtUploader().upload(mtUploadBean, mtTokenItem.getKey(), mtTokenItem.getToken());
        }
    }

    /**
     * Lets code holding a service reference start the upload step, since performUpload is private.
     */
    static void performUploadFor(MtUploadService service, MtUploadBean mtUploadBean) {
        service.performUpload(mtUploadBean);
    }

    /**
     * Sends what 105 with the statistics JSON, then always removes the task, even when the client
     * has no Messenger, so the registry keeps no finished bean.
     */
    private void sendErrorMessage(MtUploadBean bean, int keyCode, String message) {
        Messenger messenger = getClientMessenger(bean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 105);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, bean);
                bundle.putInt(EXTRA_KEY_CODE, keyCode);
                bundle.putString(EXTRA_MESSAGE, message);
                bundle.putString("apmuploadinfo", StatisticUploadUtil.toJson(bean));
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        removeUploadTask(bean);
    }

    /**
     * Sends what 103 and leaves the task registered, since more callbacks follow.
     */
    private void sendProgressCallback(MtUploadBean mtUploadBean, int progress) {
        Logger2.debug(TAG, "sendProgressCallback:" + progress);
        Messenger messenger = getClientMessenger(mtUploadBean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 103);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, mtUploadBean);
                bundle.putInt(EXTRA_PROGRESS, progress);
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends what 106; the caller passes the new fail count as keyCode, so the client sees the
     * attempt number.
     */
    private void sendRetryMessage(MtUploadBean mtUploadBean, int keyCode) {
        Messenger messenger = getClientMessenger(mtUploadBean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 106);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, mtUploadBean);
                bundle.putInt(EXTRA_KEY_CODE, keyCode);
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends what 102 with only the id and key.
     */
    private void sendStartMessage(MtUploadBean mtUploadBean) {
        Messenger messenger = getClientMessenger(mtUploadBean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 102);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, mtUploadBean);
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends what 104 with the URL under EXTRA_MESSAGE, then removes the task.
     */
    private void sendSuccessMessage(MtUploadBean mtUploadBean, String url) {
        Messenger messenger = getClientMessenger(mtUploadBean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 104);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, mtUploadBean);
                bundle.putString(EXTRA_MESSAGE, url);
                bundle.putString("apmuploadinfo", StatisticUploadUtil.toJson(mtUploadBean));
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        removeUploadTask(mtUploadBean);
    }

    /**
     * Sends what 101; the message text is added only when non-empty, and the task is always
     * removed.
     */
    private void sendFailureMessage(MtUploadBean mtUploadBean, int keyCode, String message) {
        Messenger messenger = getClientMessenger(mtUploadBean);
        if (messenger != null) {
            try {
                Message msg = Message.obtain(null, 101);
                Bundle bundle = new Bundle();
                putUploadInfo(bundle, mtUploadBean);
                bundle.putInt(EXTRA_KEY_CODE, keyCode);
                bundle.putString("apmuploadinfo", StatisticUploadUtil.toJson(mtUploadBean));
                if (!TextUtils.isEmpty(message)) {
                    bundle.putString(EXTRA_MESSAGE, message);
                }
                msg.setData(bundle);
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        removeUploadTask(mtUploadBean);
    }

    /**
     * Does not interrupt a running transfer; the mark takes effect the next time performUpload
     * checks this bean.
     */
    private void stopUpload(MtUploadBean mtUploadBean) {
        Logger2.debug(TAG, "stopUpload:" + mtUploadBean.getId());
        UploadUtils.addPendingBean(mtUploadBean);
    }

    private void stopUploads(List<MtUploadBean> beans) {
        if (beans != null && beans.size() > 0) {
            Logger2.debug(TAG, "stopUpload:" + beans.size());
            UploadUtils.addPendingBeans(beans);
        } else {
            Logger2.debug(TAG, "stopUpload: is empty");
        }

    }

    /**
     * Copies chunk size, domain and mode from the Qiniu Configuration of the current uploader into
     * the bean's statistics.
     */
    private void recordStatistics(UploadTask uploadTask, MtTokenItem tokenItem, MtUploadBean bean) {
        com.qiniu.android.storage.Configuration configuration = uploadTask.getUploader();
        if (configuration == null) {
            Logger2.warn(TAG, "Configuration == null!!!!!!! Impossible!!!");
            return;
        }
        bean.getStatisticUploadBean().setChunkSize(configuration.chunkSize);
        bean.getStatisticUploadBean().setDomain(tokenItem.getUrl());
        // 0 when the file fits the configured threshold, 1 otherwise
        int uploadType;
        // Qiniu sends files above putThreshold as resumable chunks; with a 4 MB threshold a 3 MB
        // file gives mode 0 and a 5 MB file gives 1. A missing file has length 0 and gives 0.
        if (new File(bean.getFile()).length() <= configuration.putThreshold) {
            uploadType = 0;
        } else {
            uploadType = 1;
        }
        bean.getStatisticUploadBean().setMode(uploadType);
    }

    /**
     * Returns null when the bean's client is not registered, and each sender then skips the send.
     */
    private Messenger getClientMessenger(MtUploadBean bean) {
        String clientId = bean.getClientId();
        Logger2.debug(TAG, "getCMessenger:" + clientId);
        return clientRegistry.getMessenger(clientId);
    }

    private String getCurrentType(MtUploadBean bean) {
        //根据重试次数和排序，得到前缀
        int retryIndex = bean.getFailCount() > retryCount ? 1 : 0;
        List<String> prefixList = bean.getTokenBean().getOrder();
        retryIndex = retryIndex >= prefixList.size() ? (prefixList.size() - 1) : retryIndex;
        String type = bean.getTokenBean().getOrder().get(retryIndex);
        Logger2.debug(TAG, "getCurrentType " + type);
        return type;
    }

    @NonNull
    static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    /**
     * Matches the type case-insensitively and returns null for any other type, which makes
     * performUpload skip the bean.
     */
    private MtTokenItem getTokenItem(MtUploadBean bean) {
        String type = getCurrentType(bean);
        if (type.equalsIgnoreCase("qiniu")) {
            MtTokenItem tokenItem = bean.getTokenBean().getQiniu();
            return tokenItem;
        } else if (type.equalsIgnoreCase("mtyun")) {
            MtTokenItem tokenItem = bean.getTokenBean().getMtyun();
            return tokenItem;
        }
        return null;
    }

    /**
     * A null Bundle changes nothing; the logger flag is applied even when no config is present.
     */
    private void applyGlobalParams(Bundle data) {
        if (data == null) {
            return;
        }
        GlobalConfig globalConfig = (GlobalConfig) data.getSerializable(EXTRA_GLOBAL_PARAMS);
        if (globalConfig != null) {
            MtUploadService.globalConfig = globalConfig;
        }
        applyLoggerEnable(data);
    }

    private void applyLoggerEnable(@NonNull Bundle data) {
        // The current state is the default, so a Bundle without the key leaves logging as it is.
        Logger2.setEnabled(data.getBoolean(EXTRA_LOGGER_ENABLE, Logger2.isEnabled()));
    }

    /**
     * 更据类型创建上传用的uploader
     *
     * @param bean
     */
    private void createUploader(MtUploadBean bean) {
        // Uses the same type as getTokenItem, so the uploader and token item always come from the
        // same backend.
        String type = getCurrentType(bean);
        if (type.equalsIgnoreCase("qiniu")) {
            QnUploadManager qnUploader = QnUploadManager.getInstance(bean, bean.getTokenBean().getQiniu());
            uploader = qnUploader;
            bean.setMtUploader(qnUploader);
        } else if (type.equalsIgnoreCase("mtyun")) {
            MeituUploadManager meituUploader = MeituUploadManager.getInstance(bean, bean.getTokenBean().getMtyun());
            uploader = meituUploader;
            bean.setMtUploader(meituUploader);
        }
    }

    private void addUploadTask(MtUploadBean mtUploadBean) {
        clientRegistry.addUploadBean(mtUploadBean.getClientId(), mtUploadBean);
    }

    private void removeUploadTask(MtUploadBean mtUploadBean) {
        clientRegistry.removeUploadBean(mtUploadBean.getClientId(), mtUploadBean);
    }

    /**
     * 入队
     *
     * @param bean 上传的bean
     */
    public void enqueueUpload(MtUploadBean bean) {
        // register upload
        addUploadTask(bean);
        // remove bean if in stop queue
        UploadUtils.removeBean(bean);
        // add callback
        dispatchUpload(bean);
    }

    /**
     * Installs a fresh callback on every call, retries included; a bean without a token gets one
     * on TaskExecutor, and the start time is passed along with it.
     */
    public void dispatchUpload(MtUploadBean bean) {
        bean.setCallback(new UploadLogCallback() {

            @Override
            public void logCode(String id, int progress) {
                // Forwards each progress value to the client and keeps the last one in the
                // statistics.
                sendProgressCallback(bean, progress);
                StatisticUploadBean statisticUploadBean = bean.getStatisticUploadBean();
                statisticUploadBean.setProgress(progress);
            }

            @Override
            public void logError(String type) {
                // The client's start message (102) is sent from this callback.
                sendStartMessage(bean);
            }

            @Override
            public void logMessage(String id, String url) {
                StatisticUploadBean statisticUploadBean = bean.getStatisticUploadBean();
                statisticUploadBean.setResult(0);
                statisticUploadBean.setEndTime(System.currentTimeMillis());
                statisticUploadBean.setProgress(100);
                sendSuccessMessage(bean, url);
            }

            @Override
            public void logCodeMessage(String id, int keyCode, String message) {
                Logger2.debug(TAG, "onFail:" + id + " failCode:" + keyCode + " message:" + message);
                int resultCode = UploadConstants.remapRetryCode(keyCode);
                StatisticUploadBean statisticUploadBean = bean.getStatisticUploadBean();
                statisticUploadBean.setResult(resultCode);
                // For example -20001 becomes "c:-20001" and 701 becomes "qn:701"; a token expiry
                // later overwrites it with "t:".
                if (keyCode < -20000) {
                    statisticUploadBean.setErrorCode("c:" + keyCode);
                } else {
                    statisticUploadBean.setErrorCode("qn:" + keyCode);
                }
                // 获取token的排列数量
                int backupUploadCount = 0;
                MtTokenBean tokenBean = bean.getTokenBean();
                if (tokenBean != null) {
                    List<String> order = tokenBean.getOrder();
                    if (order != null) {
                        backupUploadCount = order.size();
                    }
                }
                Logger2.debug(TAG, "mEnableBackupUpload:" + enableBackupUpload + " backupUploadCount:" + backupUploadCount);

                // Token expiry clears the token so the next dispatch fetches a new one. The first
                // expiry moves the token fail count from 0 to 1 and re-dispatches, and a second
                // expiry sends an error. The network fail count is not touched here.
                if (UploadUtils.isTokenExpired(keyCode)) {
                    statisticUploadBean.setErrorCode("t:" + keyCode);
                    Logger2.debug(TAG, "isTokenInvalidate auto restart");
                    // invalidate token
                    bean.setTokenBean(null);
                    int getTokenFailCount = bean.getGetTokenFailCount();
                    Logger2.debug(TAG, "getTokenFailCount " + getTokenFailCount);
                    if (getTokenFailCount < 1) {
                        getTokenFailCount++;
                        bean.setGetTokenFailCount(getTokenFailCount);
                        dispatchUpload(bean);
                    } else {
                        sendErrorMessage(bean, keyCode, message);
                    }
                } else if (UploadUtils.isNetworkError(keyCode)
                        && bean.getFailCount() < (enableBackupUpload ? Math.max(1, retryCount * backupUploadCount) : retryCount)) {
                    // 重试上传
                    Logger2.debug(TAG, "retry upload");
                    int failCount = bean.getFailCount();
                    failCount++;
                    bean.setFailCount(failCount);
                    // The client is told before the new attempt starts, and the new attempt runs
                    // under this same callback logic.
                    sendRetryMessage(bean, failCount);
                    dispatchUpload(bean);
                } else {
                    //如果是QN的701问题，需要重新请求上传记录
                    if (keyCode == 701) {
                        Logger2.debug(TAG, "failed code 701, clearUploadRecord, retry upload");
                        UploadUtils.recordBean(bean);
                    }
                    sendErrorMessage(bean, keyCode, message);
                }

            }

            @Override
            public void logStatus(String id, int status) {

            }

            @Override
            public void logStatusMessage(String id, int status, String message) {
                // Reports the status as a failure (101), which also removes the task.
                sendFailureMessage(bean, status, message);
            }

        });
        // A null token means a first dispatch without one or a token just cleared after expiry.
        if (bean.getTokenBean() == null) {
            TaskExecutor.execute(new MtUploadTask(this, bean, System.currentTimeMillis()));
        } else {
            performUpload(bean);
            Logger2.debug(TAG, bean.getTokenBean().toString());
        }
    }

    /**
     * Dispatches client commands by msg.what; any code not listed goes to the default Handler
     * behavior.
     */
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Logger2.debug(TAG, "msg:" + msg.what);
            switch (msg.what) {
                // Register client: the presence of EXTRA_KEY_CODE, not its value, switches
                // TokenUtil to the test server. replyTo becomes the client's Messenger for all
                // later callbacks.
                case 1:
                    Messenger clientMessenger = msg.replyTo;
                    Bundle data = msg.getData();
                    // Needed so the Bundle can unparcel MtUploadBean objects sent from another
                    // process.
                    data.setClassLoader(getClass().getClassLoader());
                    if (data.containsKey(EXTRA_KEY_CODE)) {
                        TokenUtil.setUseTestServer(true);
                    }
                    if (data.containsKey(EXTRA_CLEAR_RECORD)) {
                        ArrayList<MtUploadBean> records = data.getParcelableArrayList(EXTRA_CLEAR_RECORD);
                        UploadUtils.recordBeans(records);
                    }
                    RecorderManager.clearRecorders(true);

                    String clientId = data.getString(EXTRA_UPLOAD_CLIENT_ID);
                    clientRegistry.registerClient(clientId, clientMessenger);
                    break;
                // The client's beans are marked stopped before it is unregistered, while the
                // registry can still list them.
                case 2:
                    Logger2.debug(TAG, "FROM_CLIENT_MSG_UNREGISTER_CLIENT");
                    String unregClientId = msg.getData().getString(EXTRA_UPLOAD_CLIENT_ID);
                    List<MtUploadBean> tasks = clientRegistry.getUploadBeans(unregClientId);
                    stopUploads(tasks);
                    clientRegistry.unregisterClient(unregClientId);
                    Logger2.debug(TAG, "unregister clientId:" + unregClientId);
                    break;
                // Applies to every bean dispatched from now on, including retries of running
                // uploads.
                case 3:
                    retryCount = msg.arg1;
                    Logger2.debug(TAG, "get retry count " + retryCount);
                    break;
                case 4:
                    Bundle fileData = msg.getData();
                    fileData.setClassLoader(getClass().getClassLoader());
                    // The Bundle must hold the bean; the next line reads it without a null check.
                    MtUploadBean mtUploadBean = fileData.getParcelable(EXTRA_UPLOAD_BEAN);
                    String clientIdNew = mtUploadBean.getClientId();
                    Logger2.debug(TAG, "FROM_CLIENT_MSG_NEW_UPLOAD uploadId " + mtUploadBean.getFile() + " clientId:" + clientIdNew);
                    // Statistics are attached before enqueueing because the callbacks and
                    // recordStatistics write into this object.
                    StatisticUploadBean apmParams = new StatisticUploadBean();
                    apmParams.setFileSize(StatisticUploadUtil.getFileLength(new File(mtUploadBean.getFile())));
                    apmParams.setStartTime(System.currentTimeMillis());
                    apmParams.setTokenApp(mtUploadBean.getUploadKey());
                    mtUploadBean.setStatisticUploadBean(apmParams);
                    enqueueUpload(mtUploadBean);
                    break;
                // Stop one upload: marks the bean so performUpload cancels it at its next check.
                case 5:
                    fileData = msg.getData();
                    fileData.setClassLoader(getClass().getClassLoader());
                    mtUploadBean = fileData.getParcelable(EXTRA_UPLOAD_BEAN);
                    stopUpload(mtUploadBean);
                    break;
                // Same call as the 701 error path, applied to a bean named by the client.
                case 6:
                    fileData = msg.getData();
                    fileData.setClassLoader(getClass().getClassLoader());
                    mtUploadBean = fileData.getParcelable(EXTRA_UPLOAD_BEAN);
                    UploadUtils.recordBean(mtUploadBean);
                    break;
                case 8:
                    enableBackupUpload = true;
                    break;
                // Same handling as the bind Intent, but at any time after binding.
                case 9:
                    applyGlobalParams(msg.getData());
                    break;
                // Changes only logging and keeps the global config.
                case 10:
                    Bundle data1 = msg.getData();
                    if (data1 != null) {
                        applyLoggerEnable(data1);
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.debug(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.debug(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The bind Intent's extras may carry a global config and the logger flag, so settings apply
     * before any message arrives.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger2.debug(TAG, "onBind");
        applyGlobalParams(intent.getExtras());
        Message.obtain(null, 1, "sdf");
        return messenger.getBinder();
    }

    /**
     * Drops every registered client and its upload beans.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug(TAG, "onDestroy");
        clientRegistry.clear();
    }

    public class LocalBinder extends Binder {
        /**
         * Returns the enclosing service instance.
         */
        MtUploadService getService() {
            return MtUploadService.this;
        }
    }
}
