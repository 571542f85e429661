/*
 * Keeps a locally stored global ID record in step with the device's current identifiers and
 * refreshes it from a server when needed. Callers read through fetchGidInfo or the static
 * provider, which return the cached or stored record at once. When a refresh is asked for,
 * refreshGid checks GDPR, permission, privacy-control, version and 10-second throttle rules, then
 * posts a fresh instance's updater to a background executor. The updater waits briefly for an
 * Android ID, then loads local and current info, decides via needUpdate, posts to the server and
 * saves or clears the result. Static fields (refreshing flag, lastActiveTime, weak cache, retry
 * counter, ads value) are shared across these steps.
 */
package com.renvozo.library.gid.migration;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.config.GsonHelper;
import com.renvozo.library.config.RequestLimiter;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.DeviceUtil;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.gid.base.http.HttpClient;
import com.renvozo.library.gid.base.http.HttpClientFactory;
import com.renvozo.library.gid.base.identifier.Identifiers;
import com.renvozo.library.gid.base.permission.PermissionUtils;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;
import com.renvozo.library.gid.base.storage.StorageKey;

import java.lang.ref.WeakReference;

/**
 * 全局ID 校正获取助手
 */
public class GidHelper {
    private static final String TAG = "GidHelper";
    /**
     * Starting value for serverRetryCount: with 1, a server-error status allows one repeated post
     * before giving up.
     */
    private static final int INIT_COUNT = 1; // 重试次数
    /**
     * True only while an updater is inside update(); refreshGid reads it under the class lock to
     * skip overlapping refreshes.
     */
    private static volatile boolean refreshing = false;
    /**
     * Time in milliseconds of the last scheduling, or of the start or end of an update; compared
     * with REFRESH_INTERVAL_MS to throttle refreshGid.
     */
    private static volatile long lastActiveTime = 0;
    private static final int REFRESH_INTERVAL_MS = 1000 * 10; // 最小刷新间隔
    /**
     * A refresh request is honoured only while the context reports the app in the foreground;
     * otherwise the provider only reads the stored record.
     */
    private static final Identifiers.Provider gidProvider = new Identifiers.Provider() {
        @Override
        public Identifiers.IdInfo get(boolean refresh) {
            final GidContext context = GidContext.getInstance();
            if (context == null) {
                BlueHoleLogger.error(TAG, "GidContext is null, get Gid failed");
                return null;
            }
            final boolean refreshed = refresh && context.isInForeground();
            return GidHelper.fetchGidInfo(context, refreshed);
        }
    };

    /**
     * Returns the weakly cached record if it has not been collected; otherwise decodes the stored
     * string (missing or empty gives a record with a null ID) and caches it weakly. saveGidInfo
     * drops the cache so the next call rereads storage.
     */
    @NonNull
    private static GidInfo loadGidInfo(GidContext context) {
        WeakReference<GidInfo> info = cachedGidInfo;
        if (info != null) {
            GidInfo gidInfo = info.get();
            if (gidInfo != null) {
                return gidInfo;
            }
        }
        GidInfo result = new GidInfo(context.getStorage().get(StorageKey.gidKey));
        cachedGidInfo = new WeakReference<>(result);
        return result;
    }

    /**
     * Advertising ID set from outside through setAds; GidInfo copies it when describing the
     * current device.
     */
    private static String ads;
    private static WeakReference<GidInfo> cachedGidInfo;
    /**
     * Counts Android ID retries across instances; 0 means an ID was found or retries ran out, and
     * only then does the updater go on to update().
     */
    private static int updateCount = 0;
    /**
     * 校正获取
     *
     * @param context GidContext
     */
    public static void refreshGid(GidContext context) {
        // Refreshing is skipped entirely under GDPR mode or when the permission check denies it.
        if (context.isGdprEnabled() || !PermissionUtils.canRefresh(context, TAG)) {
            return;
        }

        if (!context.isPrivacyControlEnabled(PrivacyControl.C_GID) ||
                !context.isPrivacyControlEnabled(PrivacyControl.C_GID_STATUS)) {
            return;
        }
        final GidInfo localInfo = loadGidInfo(context);
        // A record written by a newer format (for example Ver 2 while CURRENT_VERSION is 1) is
        // left untouched rather than overwritten by this code.
        if (localInfo.getVersion() > GidInfo.CURRENT_VERSION) {
            // just cancel refresh
            BlueHoleLogger.infoFormat(TAG, "Cancel refresh current version(%s) less than local(%s).",
                    GidInfo.CURRENT_VERSION, localInfo.getVersion());
            return;
        }

        // The lock makes the in-progress check, throttle check and timestamp update one step, so
        // two callers within 10 s cannot both post an updater.
        synchronized (GidHelper.class) {
        if (refreshing) {
            BlueHoleLogger.warn(TAG, "last gid request is in refresh, so return");
            return;
        }
        if (!RequestLimiter.isRequestTimedOut(lastActiveTime, REFRESH_INTERVAL_MS)) {
            return;
        }
        // Stamped before posting, so repeated calls within REFRESH_INTERVAL_MS are rejected even
        // before the updater starts.
        lastActiveTime = System.currentTimeMillis();
        // Each refresh uses a new instance, so the per-run fields (current and local info, retry
        // counters) start fresh.
        BackgroundExecutor.getInstance().post(new GidHelper(context).updater);
        }
    }

    /**
     * 快速读取本地Gid,校正获取
     *
     * @param context GidContext
     */
    public static GidInfo fetchGidInfo(GidContext context, boolean refresh) {
        // The record returned is the one loaded before any refresh; the refresh runs on the
        // background executor, so new data shows up only on a later call.
        GidInfo result = loadGidInfo(context);
        if (refresh) {
            refreshGid(context);
        }
        return result;
    }

    public static String getAds() {
        return ads;
    }

    public static Identifiers.Provider getGidProvider() {
        return gidProvider;
    }

    public static void init() {
    }

    public static void setAds(String ads) {
        GidHelper.ads = ads;
    }

    /**
     * 校正逻辑:
     * 1. 获取当前参数,匹配本地参数
     * 2. 不匹配,则上传并更新本地gid
     * 3. 一致则保持
     */
    private final GidContext context;
    private GidInfo curGidInfo; // 当前参数
    private GidInfo localGidInfo; // 本地参数
    /**
     * Reset to INIT_COUNT by prepareLocalInfo at the start of every update() pass.
     */
    private int serverRetryCount = INIT_COUNT;
    /**
     * Limits the clear-local rerun to one per instance; the rerun uses this same instance, so the
     * flag stays set.
     */
    private boolean clearRetried = false;

    /**
     * prepareLocalInfo must run first because needUpdate and postRequest read the fields it fills.
     */
    private void update() {
        if (!prepareLocalInfo()) {
            BlueHoleLogger.error(TAG, "Gid prepare Failed.");
            return;
        }
        if (!needUpdate()) {
            BlueHoleLogger.warn(TAG, "Gid need not update on check.");
            return;
        }
        if (!postRequest()) {
            BlueHoleLogger.error(TAG, "Gid update Failed! try the second refresh.");
            // A false result (only after the server asks to clear local data) reruns the whole
            // updater once, which reloads the now empty local record and so requests again.
            if (!clearRetried) {
                clearRetried = true;
                updater.run();
            }
        } else {
            BlueHoleLogger.info(TAG, "Gid update completed.");
        }
    }

    /**
     * Returns false only for STATUS_CLEAR_LOCAL; every other outcome, including build, network and
     * parse failures, returns true so update() does not rerun.
     */
    private boolean postRequest() {
        BlueHoleLogger.info(TAG, "Post: started.");
        GidNetWrapper gidNet = new GidNetWrapper(context, curGidInfo, localGidInfo);
        byte[] data = gidNet.buildRequestData();
        if (null == data || 0 == data.length) {
            BlueHoleLogger.error(TAG, "Post: failed build request data.");
            return true;
        }
        BlueHoleLogger.debug(TAG, "Post: request data len:" + data.length);

        String mUrl = context.getRefreshUrl();
        // 请求服务端
        final HttpClient.HttpResponse httpResponse = HttpClientFactory.createForUrl(mUrl).post4(mUrl, data);

        byte[] bytes = httpResponse.getBody();
        if (bytes == null) {
            BlueHoleLogger.error(TAG, "Post: h ttp response data is null. code:" + httpResponse.getCode());
            return true;
        }
        BlueHoleLogger.debug(TAG, "Post: http response code:" + httpResponse.getCode());

        GidInfo info = null;
        // Parse exceptions are printed and then treated like a null result below.
        try {
            info = gidNet.parseResponse(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            BlueHoleLogger.error(TAG, "Post: http response data parse error, length=" + bytes.length);
            return true;
        }
        int gidStatus = info.getStatus();
        BlueHoleLogger.debug(TAG, "Post: http response gid status:" + gidStatus);

        // 处理结果
        switch (gidStatus) {
            case GidInfo.STATUS_OK:
            case GidInfo.STATUS_UPDATED:
                // 保存
                saveGidInfo(info);
                BlueHoleLogger.debug(TAG, "Post: updated local info:" + info.toString());
                break;
            case GidInfo.STATUS_SERVER_ERROR:
                // Pre-decrement: with INIT_COUNT 1 the first server error drops the count to 0 and
                // posts again; a second makes it -1 and stops, so at most two posts per pass.
                if (--serverRetryCount < 0) {
                    BlueHoleLogger.info(TAG, "Post: server error, do stop.");
                    return true;
                }
                BlueHoleLogger.info(TAG, "Post: server error, try again with count:" + serverRetryCount);
                return postRequest();
            case GidInfo.STATUS_CLEAR_LOCAL:
                // 清空本地,并重新发起 check
                saveGidInfo(null);
                BlueHoleLogger.info(TAG, "Post: cleared local info and try again.");
                return false;
            default:
                // Unknown statuses fall through to return true, so nothing is saved and no rerun
                // happens.
                BlueHoleLogger.error(TAG, "Post: other error, do self~~");
        }
        return true;
    }

    /**
     * 准备当前参数和本地参数
     */
    private boolean prepareLocalInfo() {
        localGidInfo = loadGidInfo(context);
        BlueHoleLogger.debug(TAG, "mLocalGidInfo -> " + localGidInfo);

        // Current info comes from identifiers already in storage plus the static ads value, not
        // from the server.
        curGidInfo = new GidInfo(context);
        BlueHoleLogger.debug(TAG, "mCurGidInfo -> " + curGidInfo);

        serverRetryCount = INIT_COUNT;

        return true;
    }

    /**
     * Persists the record as Base64 JSON, invalidates the weak cache and sends a local broadcast
     * whose action and extra key are both gidInfoChangedEvent; storage is written even when no app
     * context is available, but then the broadcast is skipped.
     */
    private void saveGidInfo(@Nullable GidInfo gidInfo) {
        context.getStorage().put(StorageKey.gidKey,
                gidInfo == null ? null : gidInfo.toBase64());
        cachedGidInfo = null;

        final GidContext gidContext = GidContext.getInstance();
        if (gidContext == null || gidContext.getContext() == null) {
            BlueHoleLogger.error(TAG, "notify gid change failed");
            return;
        }

        Intent intent = new Intent();
        String jsonString = GsonHelper.toJson(gidInfo);
        intent.setAction(GidEvents.gidInfoChangedEvent);
        intent.putExtra(GidEvents.gidInfoChangedEvent, jsonString);
        LocalBroadcastManager.getInstance(gidContext.getContext()).sendBroadcast(intent);
    }

    /**
     * If Android ID collection is allowed but the ID is empty, it schedules a new instance's
     * updater after 1 s, 2 s, then 3 s (updateCount 1 to 3) and skips update; on the fourth empty
     * try updateCount resets to 0 and update proceeds without an ID.
     */
    private Runnable updater = new Runnable() {
        @Override
        public void run() {
            BlueHoleLogger.debug(TAG, "Gid updater started with LAST_ACTIVE_TIME:" + lastActiveTime);
            final GidContext gidContext = GidContext.getInstance();
            if (gidContext == null) {
                return;
            }
            if (gidContext.isPrivacyControlEnabled(PrivacyControl.C_ANDROID_ID)) {
                String androidId = DeviceUtil.DeviceIdUtil.getAndroidId(context.getContext(), null);
                if (androidId != null && !androidId.equals("")) {
                    updateCount = 0;
                    //避免当前值与 storage 一致的无意义覆盖存储
                    if (!androidId.equals(context.getStorage().get(StorageKey.androidId))) {
                        context.getStorage().put(StorageKey.androidId, androidId);
                    }
                    BlueHoleLogger.error(TAG, "mUpdater Android id != null updateCount = " + updateCount);
                } else {
                    if (updateCount < 3) {
                        updateCount++;
                        context.getStorage().put(StorageKey.androidUpdateCount, String.valueOf(updateCount));
                        BlueHoleLogger.error(TAG, "mUpdater Android id == null updateCount = " + updateCount + "delayTime = " + 1000 * updateCount);
                        BackgroundExecutor.getInstance()
                                .postDelayed(new GidHelper(context).updater, (long) 1000 * updateCount);
                    } else {
                        updateCount = 0;
                    }
                }
            }

            if (updateCount == 0) {
                BlueHoleLogger.error(TAG, "====== updateCount == 0");
                // refreshing and lastActiveTime bracket the synchronous update(), so refreshGid
                // rejects new requests during it and for 10 s after it ends.
                refreshing = true;
                lastActiveTime = System.currentTimeMillis();
                update();
                refreshing = false;
                lastActiveTime = System.currentTimeMillis();
            }
        }
    };

    /**
     * 本地比较
     * 时间超出域值
     */
    boolean needUpdate() {
        final GidContext gidContext = getGidContext();

        BlueHoleLogger.info(TAG, "Check: started with ads:" + GidHelper.getAds());
        final GidInfo localInfo = getLocalGidInfo();
        // No stored ID (empty storage or a cleared record) always forces a request.
        if (TextUtils.isEmpty(localInfo.getId())) {
            BlueHoleLogger.info(TAG, "Check: not find!");
            return true;
        }

        // Internal test builds use the context's timeout; otherwise a stored record older than 24
        // hours (86,400,000 ms) is refreshed.
        final int timeout = gidContext.isInternalTest() ?
                gidContext.getTimeout() : (24 * 60 * 60 * 1000 /** 24h */);

        if (RequestLimiter.isRequestTimedOut(localInfo.getUpdateAt(), timeout)) {
            BlueHoleLogger.info(TAG, "Check: timed out!");
            return true;
        }

        // Any difference between the current device identifiers and those in the stored record, as
        // judged by GidNetWrapper.differs, triggers a request.
        if (GidNetWrapper.differs(getCurGidInfo(), localInfo)) {
            BlueHoleLogger.info(TAG, "Check: device changed!");
            return true;
        }

        return false;
    }


    GidInfo getCurGidInfo() {
        return curGidInfo;
    }

    GidContext getGidContext() {
        return context;
    }

    GidInfo getLocalGidInfo() {
        return localGidInfo;
    }

    private GidHelper(@NonNull GidContext context) {
        this.context = context;
    }
}
