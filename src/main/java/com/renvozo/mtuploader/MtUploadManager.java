/*
 * Keeps one process-wide static client for a bound upload service. It binds to MtUploadService on
 * demand, turns public calls into numbered Messenger messages, and routes the service's replies
 * (what 101 to 106) back to each bean's callback. Until the binding is up, started uploads wait as
 * pending entries in the state cache, bare ids wait in pendingBeans, and a flush request waits in
 * a flag; onServiceConnected sends the registration message first and then replays them. The state
 * cache decides whether a start is sent, parked or rejected as a duplicate, and terminal replies
 * remove entries from it. A disconnect or closeService empties the cache and fails the unfinished
 * beans through their callbacks after LOCK is released.
 */
package com.renvozo.mtuploader;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MtUploadManager {
    private static final String TAG = "MtUpload";
    /**
     * Monitor for the binding state, the pendingBeans list and the cache updates made around
     * sends; the reply lookups take it too, so replies on the main thread wait while another
     * thread holds it.
     */
    private static final Object LOCK = new Object();
    /**
     * Tracks each upload by a numeric state: 0 makes doUpload start a new upload, 1 is uploading,
     * 2 is pending, and 3 makes doUpload park the bean as pending; isUploading counts only 1 and 2
     * as active.
     */
    private static final UploadBeanStateManager uploadCache = new UploadBeanStateManager();
    /**
     * Null whenever the service is not bound; every send checks it, and callers use it to choose
     * between queueing and sending.
     */
    private static Messenger serviceMessenger = null;
    /**
     * Beans made by enqueueUpload while unbound; the whole list rides on the registration message
     * under the "clearRecord" key.
     */
    private static final ArrayList<MtUploadBean> pendingBeans = new ArrayList<>();
    /**
     * Set by markFlushPending while unbound so that onServiceConnected sends the flush message
     * once bound.
     */
    private static volatile boolean flushPending = false;
    /**
     * Fallback upload key for any bean or call that gives none; also sent as the "message" value
     * when registering.
     */
    private static volatile String globalUploadKey = null;
    /**
     * When true, registration adds keyCode 1 and getStrategyUrl picks the pre-strategy endpoint;
     * nothing in this class sets it back to false.
     */
    private static volatile boolean preStrategyEnabled = false;
    /**
     * Sent as an intent extra when binding, and as message 9 when changed while bound.
     */
    private static GlobalConfig globalConfig = new GlobalConfig.Builder().build();
    /**
     * Its name is the client id that prepareBean stamps on every bean and that goes with
     * registration and close messages.
     */
    private static UploadConfig2 clientInfo = new UploadConfig2.ConfigBuilder("main").build();
    /**
     * Set only by init; notifyUploadEvent reads its recorder.
     */
    private static UploadConfig factory;
    /**
     * Service replies are handled by MessageHandler on the main looper, so every upload callback
     * runs on the main thread.
     */
    private static final Messenger replyMessenger = new Messenger(new MessageHandler(Looper.getMainLooper()));
    /**
     * Zero means no value was ever set; only a positive value is sent, either on change or on
     * connect.
     */
    private static volatile int concurrency = 0;
    /**
     * Stops a second bindService while one is in flight; cleared when the connection comes up or
     * goes away.
     */
    private static volatile boolean serviceStarting = false;

    private static ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Logger2.debug(TAG, "onServiceConnected");
            synchronized (LOCK) {
                // The binder becomes the send channel first, so the replay helpers called below
                // find a non-null messenger.
                serviceMessenger = new Messenger(service);
                try {
                    // Message 1 registers this client, carrying the reply channel, the default
                    // key, the client id, the optional pre-strategy flag and the queued ids in one
                    // bundle.
                    Message msg = Message.obtain(null, 1);
                    msg.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    data.putString("message", globalUploadKey);
                    fillClientId(data);
                    if (isPreStrategy()) {
                        data.putInt("keyCode", 1);
                    }
                    if (!pendingBeans.isEmpty()) {
                        data.putParcelableArrayList("clearRecord", pendingBeans);
                    }
                    msg.setData(data);
                    serviceMessenger.send(msg);
                    // Cleared only after the send so the queued ids are delivered once; if send
                    // throws, the list is kept and every replay step below is skipped.
                    if (!pendingBeans.isEmpty()) {
                        pendingBeans.clear();
                    }
                    // Settings made while unbound are replayed in order: concurrency first, then
                    // flush.
                    if (getConcurrency() > 0) {
                        resendConcurrency();
                    }
                    if (isFlushPending()) {
                        flushPendingNow();
                    }
                    // Uploads started while unbound are stored here as pending beans by
                    // startUpload.
                    HashMap<?, MtUploadBean> mPendingUpload = getUploadCache().getPendingBeans();
                    Logger2.debug(TAG, "mPendingUpload size:" + mPendingUpload.size());
                    for (Iterator<? extends Map.Entry<?, MtUploadBean>> it = mPendingUpload.entrySet().iterator(); it
                            .hasNext(); ) {
                        MtUploadBean uploadBean = it.next().getValue();
                        // Each entry leaves the pending map before doUpload; a bean still pending
                        // would read as state 2 and get -101 already uploading instead of being
                        // sent.
                        it.remove();
                        resumeUpload(uploadBean);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Reset even when the registration send failed, ending the in-flight bind.
                serviceStarting = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            List needNotifyFailed;
            synchronized (LOCK) {
                serviceMessenger = null;
                serviceStarting = false;
                Logger2.debug(TAG, "onServiceDisconnected " + "threadName:" + Thread.currentThread().getName());
                // Taken before the cache is cleared, since clearing would lose the beans that
                // still need a failure callback.
                needNotifyFailed = takeUnfinishedBeans();
                resetCache();
                if (needNotifyFailed.isEmpty()) {
                    Logger2.debug(TAG, "needNotifyFailed is empty");
                    return;
                }
            }
            // Callbacks run after LOCK is released, each with code -20001; entries are cast
            // because the list is raw.
            for (Object object : needNotifyFailed) {
                if (object != null) {
                    UploadLogCallback callback = ((MtUploadBean) object).getCallback();
                    if (callback != null) {
                        callback.logCodeMessage(((MtUploadBean) object).getId(), -20001,
                                "upload server was disconnected!");
                    }
                }
            }
        }
    };

    /**
     * Sends message 2 with the client id, unbinds and fails the unfinished beans with -2. It does
     * nothing when the messenger is null, including while a bind is still in progress.
     */
    public static void closeService() {
        List needNotifyFailed;
        synchronized (LOCK) {
            if (serviceMessenger != null) {
                try {
                    Message msg = Message.obtain(null, 2);
                    msg.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    putClientId(data);
                    msg.setData(data);
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    Logger2.logThrowable(TAG, e);
                }
                // unbindService does not trigger onServiceDisconnected, so the same cleanup is
                // done here by hand.
                BaseApplication.getApplication().unbindService(serviceConnection);
                serviceMessenger = null;
                serviceStarting = false;
                // Uploads already being canceled are left out, because stopUpload gave them -2
                // already.
                needNotifyFailed = collectUnfinishedBeans();
                clearCache();
                if (needNotifyFailed.isEmpty()) {
                    Logger2.debug(TAG, "needNotifyFailed is empty");
                    return;
                }
            } else {
                return;
            }
        }
        // Callbacks run outside LOCK, as in onServiceDisconnected.
        for (Object object : needNotifyFailed) {
            if (object != null) {
                UploadLogCallback callback = ((MtUploadBean) object).getCallback();
                if (callback != null) {
                    callback.logCodeMessage(((MtUploadBean) object).getId(), -2,
                            "close remote service cancelled by user!");
                }
            }
        }
    }

    @Nullable
    public static String getDefaultUploadKey() {
        return globalUploadKey;
    }

    /**
     * Applies a whole UploadConfig: the app name becomes the default key, the log flag turns on
     * pre-strategy, debug mode drives logging, and then the global and task configs are set. A
     * null config throws IllegalArgumentException before anything changes.
     */
    public static void init(UploadConfig uploadConfig) {
        if (uploadConfig != null) {
            factory = uploadConfig;
            setGlobalUploadKey(factory.getAppName());
            // This only turns pre-strategy on; a config with logging off leaves an earlier true
            // value in place.
            if (factory.isLogEnabled()) {
                enablePreStrategy();
            }
            // The logger flag and the global config are pushed to the service at once if it is
            // already bound.
            setLoggerEnable(factory.isDebugMode());
            setGlobalConfig(factory.getGlobalConfig());
            setClientInfo(factory.getTaskConfig());
        } else {
            throw new IllegalArgumentException("factory is null, init error!");
        }
    }

    /**
     * Reads the cached state, first writing the default key into the caller's own bean when it has
     * none; states 1 and 2 count as uploading, and every other value does not. It reads without
     * taking LOCK.
     */
    public static boolean isUploading(@NonNull MtUploadBean bean) {
        if (TextUtils.isEmpty(bean.getUploadKey())) {
            bean.setUploadKey(getDefaultUploadKey());
        }
        int state = uploadCache.getBeanState(bean);
        switch (state) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return false;
        }
        return false;
    }

    /**
     * @param id 和mUpload时file的id一致
     */
    public static boolean isUploadingById(String uploadKey, String id) {
        // The lookup bean gets the default key when uploadKey is empty, plus the client id, like
        // the beans that were started.
        MtUploadBean bean = newBean(uploadKey, id);
        return isUploading(bean);
    }

    /**
     * Unlike startUpload, this never binds the service: while unbound, the bean waits in
     * pendingBeans until a later bind delivers it with registration.
     */
    private static void enqueueUpload(String uploadKey, String id) {
        MtUploadBean bean = newBean(uploadKey, id);
        synchronized (LOCK) {
            if (serviceMessenger == null) {
                pendingBeans.add(bean);
            } else {
                try {
                    // Message 6 carries a bean built only from the key and id.
                    Message msg = Message.obtain(null, 6);
                    msg.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    data.putParcelable("uploadBean", bean);
                    msg.setData(data);
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deferred as a flag while unbound, or sent at once as message 8 while bound.
     */
    public static void markFlushPending() {
        synchronized (LOCK) {
            if (serviceMessenger == null) {
                flushPending = true;
            } else {
                sendFlush();
            }
        }
    }

    /**
     * Each send helper does nothing when unbound and only logs a RemoteException; callers in this
     * class call them while holding LOCK.
     */
    private static void sendFlush() {
        if (serviceMessenger != null) {
            try {
                Message msg = Message.obtain(null, 8);
                msg.replyTo = replyMessenger;
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private static void sendDoUpload(MtUploadBean uploadBean) {
        if (serviceMessenger != null) {
            try {
                Logger2.debug(TAG, "send doUpload Message " + uploadBean.getFile());
                // Message 4 asks the service to upload the prepared bean with its file, key, id
                // and client id.
                Message msg = Message.obtain(null, 4);
                msg.replyTo = replyMessenger;
                Bundle data = new Bundle();
                data.putParcelable("uploadBean", uploadBean);
                msg.setData(data);
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                Logger2.logThrowable(TAG, e);
            }
        }
    }

    private static void sendConcurrency() {
        if (serviceMessenger != null) {
            try {
                // The concurrency value travels in both arg1 and arg2.
                Message msg = Message.obtain(null, 3, concurrency, concurrency);
                msg.replyTo = replyMessenger;
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private static void sendStopUpload(MtUploadBean bean) {
        Logger2.debug(TAG, "sendStopUpload:" + bean.getId());
        if (serviceMessenger != null) {
            try {
                // Message 5 stops the upload that matches the bean's key and id.
                Message msg = Message.obtain(null, 5);
                msg.replyTo = replyMessenger;
                Bundle data = new Bundle();
                data.putParcelable("uploadBean", bean);
                msg.setData(data);
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                Logger2.logThrowable(TAG, e);
            }
        }
    }

    private static void sendStopById(String key, String id) {
        // Builds a bean so the stop message carries the client id and the key fallback.
        sendStopUpload(newBean(key, id));
    }

    @Deprecated
    public static void setGlobalUploadKey(String key) {
        globalUploadKey = key;
    }

    @Deprecated
    public static void setLoggerEnable(boolean b) {
        synchronized (LOCK) {
            // The local logger flag changes even when unbound; the service then gets the value as
            // an intent extra when startUpload binds, and gets message 10 only if already bound.
            Logger2.setEnabled(b);
            if (serviceMessenger != null) {
                try {
                    Message msg = Message.obtain(null, 10);
                    msg.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    data.putBoolean("logger_enable", b);
                    msg.setData(data);
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Deprecated
    public static void enablePreStrategy() {
        preStrategyEnabled = true;
    }

    public static void setConcurrency(int concurrency) {
        synchronized (LOCK) {
            // Zero, negative and unchanged values are ignored. For example, calling
            // setConcurrency(3) twice sends once, because the second call sees 3 == 3. While
            // unbound, the value is only stored and is sent on connect.
            if (concurrency > 0 && MtUploadManager.concurrency != concurrency) {
                MtUploadManager.concurrency = concurrency;
                sendConcurrency();
            }
        }

    }

    @Deprecated
    public static void setClientInfo(@NonNull UploadConfig2 factory) {
        // Only swaps the reference; beans that were already prepared keep the old client id.
        clientInfo = factory;
    }

    @Deprecated
    public static void setGlobalConfig(@NonNull GlobalConfig builder) {
        synchronized (LOCK) {
            globalConfig = builder;
            if (serviceMessenger != null) {
                try {
                    Message msg = Message.obtain(null, 9);
                    msg.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    // Sent as a Serializable under the same key that the bind intent uses for its
                    // extra.
                    data.putSerializable("apply_global_params", globalConfig);
                    msg.setData(data);
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void putClientId(Bundle bundle) {
        bundle.putString("uploadClientId", getClientId());
    }

    private static String getClientId() {
        return clientInfo.getName();
    }

    /**
     * Checks run in this order: with no callback, it returns after only a log line; an empty file
     * path reports -20002 with a null id; an empty key with no default key reports -20002. After
     * prepareBean, an unbound call caches the bean as pending and binds once, while a bound call
     * goes straight to doUpload.
     */
    public static void startUpload(@NonNull MtUploadBean uploadBean) {
        Logger2.debug(TAG, "startUpload");
        if (uploadBean.getCallback() == null) {
            Logger2.debug(TAG, "MtUploadCallback is null");
            return;
        }
        if (TextUtils.isEmpty(uploadBean.getFile())) {
            uploadBean.getCallback().logCodeMessage(null, -20002, "file path is null");
            return;
        }
        if (TextUtils.isEmpty(uploadBean.getUploadKey())) {
            Logger2.debug(TAG, "Use the global default upload key");
            if (TextUtils.isEmpty(globalUploadKey)) {
                uploadBean.getCallback().logCodeMessage(null, -20002,
                        "default uploadKey is null");
                return;
            }

            uploadBean.setUploadKey(globalUploadKey);
        }
        // prepareBean sets the client id and, when no id is given, uses the file path as the id,
        // so the bean has its final id before the cache is checked.
        prepareBean(uploadBean);
        synchronized (LOCK) {
            if (serviceMessenger == null) {
                Logger2.debug(TAG, "mMessenger is null mStartingServer:" + serviceStarting);
                // Example: two starts of the same id before connecting. The first is cached as
                // pending and triggers the bind; the second finds it pending, gets -101, and does
                // not bind again because serviceStarting is already true.
                if (!uploadCache.isPending(uploadBean)) {
                    Logger2.debug(TAG, "add pending upload");
                    uploadCache.addPendingBean(uploadBean);
                } else {
                    Logger2.debug(TAG, "upload is in cache");
                    UploadLogCallback callback = uploadBean.getCallback();
                    if (callback != null) {
                        callback.logCodeMessage(uploadBean.getId(), -101,
                                "file " + uploadBean.getId() + " is already uploading");
                    }
                }
                // serviceStarting stays true until onServiceConnected or onServiceDisconnected
                // resets it, so one bindService is issued per attempt.
                if (!serviceStarting) {
                    serviceStarting = true;
                    Intent intent = new Intent(BaseApplication.getApplication(), MtUploadService.class);
                    intent.putExtra("apply_global_params", globalConfig);
                    intent.putExtra("logger_enable", Logger2.isEnabled());
                    BaseApplication.getApplication().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
            } else {
                Logger2.debug(TAG, "do upload");
                doUpload(uploadBean);
            }
        }
    }

    /**
     * Builds a lookup or command bean from a key and id, falling back to the default key, and runs
     * prepareBean so it carries the same client id as the started beans.
     */
    private static MtUploadBean newBean(String uploadKey, String id) {
        MtUploadBean bean = new MtUploadBean();
        if (TextUtils.isEmpty(uploadKey)) {
            bean.setUploadKey(globalUploadKey);
        } else {
            bean.setUploadKey(uploadKey);
        }
        bean.setId(id);
        prepareBean(bean);
        return bean;
    }

    /**
     * Repeats the key fallback for beans that do not pass through startUpload's check; the id
     * falls back to the file path.
     */
    private static void prepareBean(MtUploadBean uploadBean) {
        if (TextUtils.isEmpty(uploadBean.getUploadKey())) {
            Logger2.debug(TAG, "Use the global default upload key");
            uploadBean.setUploadKey(globalUploadKey);
        }
        uploadBean.setClientId(getClientId());
        if (TextUtils.isEmpty(uploadBean.getId())) {
            String name = uploadBean.getFile();
            Logger2.debug(TAG, "id is empty, set file id:" + name);
            uploadBean.setId(name);
        }
    }

    /**
     * Chooses by cached state: 0 records the bean as uploading and sends message 4; 3 parks it as
     * pending with nothing sent; 1 and 2 report -101. The callback is not null-checked here, and
     * startUpload only accepts beans that have one.
     */
    private static void doUpload(MtUploadBean bean) {
        int state = uploadCache.getBeanState(bean);
        Logger2.debug(TAG, "doUpload state " + state);
        switch (state) {
            case 0:
                uploadCache.addUploadingBean(bean);
                break;
            case 3:
                uploadCache.addPendingBean(bean);
                return;
        }
        if (state == 1 || state == 2) {
            UploadLogCallback callback = bean.getCallback();
            callback.logCodeMessage(bean.getId(), -101,
                    "file " + bean.getId() + " is already uploading");
        } else {
            sendDoUpload(bean);
        }
    }

    public static void uploadWithDefaultKey(String id) {
        uploadWithKey(globalUploadKey, id);
    }

    public static void uploadWithKey(String uploadKey, String id) {
        // An empty id is ignored without any callback or log.
        if (!TextUtils.isEmpty(id)) {
            enqueueUpload(uploadKey, id);
        }
    }

    /**
     * 取消 上传
     */
    public static void stopUpload(String key, String id) {
        Logger2.debug(TAG, "stopUpload");
        synchronized (LOCK) {
            // Only a bean in state 1 or 2 gets the local -2 callback. The stop message is still
            // sent to the service in any state when an id is given and an upload key, given or
            // default, is known.
            MtUploadBean bean = newBean(key, id);
            int state = uploadCache.getBeanState(bean);
            Logger2.debug(TAG, "state: " + state);
            switch (state) {
                case 1:
                    MtUploadBean uploadingBean = uploadCache.getUploadingBean(bean);
                    if (uploadingBean != null && uploadingBean.getCallback() != null) {
                        uploadingBean.getCallback().logCodeMessage(uploadingBean.getId(),
                                -2, "user cancel upload");
                    }
                    // Once marked canceling, findUploadingBean returns null for this key and id,
                    // so later progress, status and error replies for it are dropped.
                    uploadCache.addCancelingBean(uploadingBean);//本地剔除被取消的
                    break;
                case 2:
                    // The pending bean is removed locally, so onServiceConnected will not resume
                    // it.
                    MtUploadBean pendingBean = uploadCache.removePendingBean(bean);
                    if (pendingBean != null && pendingBean.getCallback() != null) {
                        pendingBean.getCallback().logCodeMessage(pendingBean.getId(),
                                -2, "user cancel upload");
                    }
                    break;
            }
            if (serviceMessenger != null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(bean.getUploadKey())) {
                sendStopById(bean.getUploadKey(), id);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private static class MessageHandler extends Handler {
        public MessageHandler() {
        }

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            MtUploadBean bean;
            Logger2.debug(TAG, "msg:" + msg.what);
            switch (msg.what) {
                case 101: {
                    Bundle data = msg.getData();
                    String uploadKey = data.getString("uploadKey");
                    String id = data.getString("uploadId");
                    String message = null;
                    // Bundle.getInt gives 0 when keyCode is absent; the message stays null unless
                    // it is present.
                    int raiseCode = data.getInt("keyCode");
                    if (data.containsKey("message")) {
                        message = data.getString("message");
                    }
                    // A null result means nothing is reported: either no bean matched, or a
                    // pending bean with the same key and id was started instead.
                    bean = onUploadEnd(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logStatusMessage(id, raiseCode, message);
                        reportUploadEvent(data.getString("apmuploadinfo"), id, uploadKey);
                    }
                }
                break;
                case 102: {
                    Bundle data = msg.getData();
                    String uploadKey = data.getString("uploadKey");
                    String id = data.getString("uploadId");
                    // Returns null for beans being canceled, so their errors are not passed on.
                    bean = getUploadingBean(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logError(id);
                    }
                }
                break;
                case 103: {
                    Bundle data = msg.getData();
                    String id = data.getString("uploadId");
                    // The progress value is passed unchanged to logCode.
                    int progress = data.getInt("progress");
                    String uploadKey = data.getString("uploadKey");
                    bean = getUploadingBean(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logCode(id, progress);
                    }
                }
                break;
                case 104: {
                    Bundle data = msg.getData();
                    String id = data.getString("uploadId");
                    String message = data.getString("message");
                    String uploadKey = data.getString("uploadKey");
                    // A success-style end with a message goes to logMessage after the bean is
                    // removed from the cache.
                    bean = onUploadEnd(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logMessage(id, message);
                        reportUploadEvent(data.getString("apmuploadinfo"), id, uploadKey);
                    }
                }
                break;
                case 106: {
                    Bundle data = msg.getData();
                    String id = data.getString("uploadId");
                    // A non-terminal status; the bean stays in the cache.
                    int statusCode = data.getInt("keyCode");
                    String uploadKey = data.getString("uploadKey");
                    bean = getUploadingBean(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logStatus(id, statusCode);
                    }
                }
                break;
                case 105: {
                    Bundle data = msg.getData();
                    String id = data.getString("uploadId");
                    int statusCode = data.getInt("keyCode");
                    String message = data.getString("message");
                    String uploadKey = data.getString("uploadKey");
                    // Ends the upload with a code and message through logCodeMessage.
                    bean = onUploadEnd(uploadKey, id);
                    if (bean != null) {
                        bean.getCallback().logCodeMessage(id, statusCode, message);
                        reportUploadEvent(data.getString("apmuploadinfo"), id, uploadKey);
                    }
                }
                break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * The package-visible wrappers from here to resetCache take no lock themselves; they rely on
     * the caller holding LOCK, as onServiceConnected does.
     */
    static int getConcurrency() {
        return concurrency;
    }

    static void resendConcurrency() {
        sendConcurrency();
    }

    static boolean isFlushPending() {
        return flushPending;
    }

    static void flushPendingNow() {
        sendFlush();
    }

    static UploadBeanStateManager getUploadCache() {
        return uploadCache;
    }

    static void resumeUpload(MtUploadBean uploadBean) {
        doUpload(uploadBean);
    }

    /**
     * Returns the value passed in, not the earlier one.
     */
    static boolean setServiceStarting(boolean serviceStarting) {
        MtUploadManager.serviceStarting = serviceStarting;
        return serviceStarting;
    }

    static List takeUnfinishedBeans() {
        return collectUnfinishedBeans();
    }

    static void resetCache() {
        clearCache();
    }

    /**
     * Settles a terminal reply. State 3 and state 1 entries are removed and returned for the
     * callback. A state 2 entry is removed and started again through doUpload, and null is
     * returned so the handler reports nothing. State 0 also returns null.
     */
    private static MtUploadBean resolveUploadEnd(String key, String id) {
        Logger2.debug(TAG, "onUploadEndThroughFile");
        // Built outside LOCK; newBean reads only the default key and the client info.
        MtUploadBean bean = newBean(key, id);

        synchronized (LOCK) {
            int state = uploadCache.getBeanState(bean);
            Logger2.debug(TAG, "upload state " + state);
            switch (state) {
                case 3:
                    return uploadCache.removeBeanByState(bean, 3);
                case 1:
                    return uploadCache.removeBeanByState(bean, state);
                case 2:
                    bean = uploadCache.removeBeanByState(bean, state);
                    if (bean == null) {
                        // Logged when removal finds nothing even though the state said 2.
                        Logger2.error(TAG, "get state but update error!");
                    } else {
                        doUpload(bean);
                    }
                    return null;
            }
        }
        return null;
    }

    static MtUploadBean onUploadEnd(String key, String id) {
        return resolveUploadEnd(key, id);
    }

    static void reportUploadEvent(String apmInfo, String id, String uploadKey) {
        notifyUploadEvent(apmInfo, id, uploadKey);
    }

    /**
     * Nothing is recorded before init or when the config has no recorder.
     */
    private static void notifyUploadEvent(String apmInfo, String id, String uploadKey) {
        if (factory != null && factory.getRecorder() != null) {
            factory.getRecorder()
                    .record(apmInfo, id, uploadKey);
        }
    }

    static MtUploadBean getUploadingBean(String key, String id) {
        return findUploadingBean(key, id);
    }

    /**
     * Hides beans marked canceling so late non-terminal replies are dropped; otherwise it returns
     * the current uploading entry, or null.
     */
    private static MtUploadBean findUploadingBean(String key, String id) {
        MtUploadBean bean = newBean(key, id);

        synchronized (LOCK) {
            if (uploadCache.isCanceling(bean)) {
                return null;
            }
            return uploadCache.getUploadingBean(bean);
        }
    }

    /**
     * Gathers every pending bean and the uploading beans not being canceled. It takes no lock
     * itself; both callers hold LOCK and clear the cache right after.
     */
    private static List<MtUploadBean> collectUnfinishedBeans() {
        List<MtUploadBean> needNotifyFailed = new LinkedList<>();
        HashMap<?, MtUploadBean> pending = uploadCache.getPendingBeans();
        if (!pending.isEmpty()) {
            for (HashMap.Entry<?, MtUploadBean> entry : pending.entrySet()) {
                Logger2.debug(TAG, "mPendingUpload is not empty");
                needNotifyFailed.add(entry.getValue());
            }
        }
        HashMap<?, MtUploadBean> mUploadingList = uploadCache.getUploadingBeans();
        if (!mUploadingList.isEmpty()) {
            Logger2.debug(TAG, "mUploadingList is not empty");
            for (HashMap.Entry<?, MtUploadBean> entry : mUploadingList.entrySet()) {
                MtUploadBean uploadBean = entry.getValue();
                if (!uploadCache.isCanceling(uploadBean)) {
                    needNotifyFailed.add(uploadBean);
                }
            }
        }
        return needNotifyFailed;
    }

    private static void clearCache() {
        uploadCache.clearAll();
    }

    /**
     * Exposes the monitor so code elsewhere in the package can synchronize with this class.
     */
    static Object getLock() {
        return LOCK;
    }

    static Messenger getServiceMessenger() {
        return serviceMessenger;
    }

    /**
     * Returns its argument.
     */
    static Messenger setServiceMessenger(Messenger messenger) {
        serviceMessenger = messenger;
        return messenger;
    }

    static Messenger getReplyMessenger() {
        return replyMessenger;
    }

    static String getGlobalUploadKey() {
        return globalUploadKey;
    }

    static boolean isPreStrategy() {
        return preStrategyEnabled;
    }

    static void fillClientId(Bundle budle) {
        putClientId(budle);
    }

    /**
     * Returns the live raw list itself, so changes through it affect what registration sends.
     */
    static ArrayList getPendingBeans() {
        return pendingBeans;
    }

    public static String getStrategyUrl() {
        // The pre-strategy flag picks the first endpoint; otherwise the second is returned.
        if (preStrategyEnabled) {
            return "http://prestrategy.uploader.example/";
        }
        return "https://strategy.uploader.example/";
    }
}
