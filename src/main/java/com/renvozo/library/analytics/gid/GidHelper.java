/*
 * Obtains and refreshes a device group id (gid) from a remote service, caches it in memory and in
 * storage, and announces changes. refreshGid throttles requests and posts an updater Runnable to
 * AnalyticsExecutor. The updater checks permissions, privacy and the Android id, then calls
 * runUpdate. runUpdate compares the stored GidInfo with one built from the current device, posts a
 * request only when needed, and retries through the GidRetryPolicy singleton. Static flags
 * (updating, lastActiveTime, updateCount) are shared by every instance, because retries create new
 * GidHelper objects.
 */
package com.renvozo.library.analytics.gid;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.callback.ProviderCallbacks.Info;
import com.renvozo.library.analytics.callback.ProviderCallbacks.Listener;
import com.renvozo.library.analytics.callback.ProviderCallbacks.Provider;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.http.HttpClient.HttpResponse;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.analytics.util.DeviceInfoUtil.DeviceIdUtil;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.lang.ref.WeakReference;

public class GidHelper {
    private static final String LOG_TAG = "GidHelper";

    /**
     * Set true only while the updater runs startUpdate synchronously; refreshGid reads it to avoid
     * starting a second update during that window.
     */
    private static volatile boolean updating;
    /**
     * Time in milliseconds of the latest update start or finish, written from both refreshGid and
     * the executor thread; refreshGid rejects calls less than 1000 ms after it.
     */
    private static volatile long lastActiveTime;
    /**
     * Provider handed out by getGidProvider, so callers can read the gid without touching
     * GidHelper directly.
     */
    private static final Provider gidProvider;

    private static final int INITIAL_COUNT = 1;
    private static final int RETRY_DELAY_MS = 1000;
    /**
     * Value stored by setAds and read by getAds; in this class it is only written to the
     * needsUpdate log line.
     */
    private static String ads;
    /**
     * Weakly held parsed copy of the stored gid, so repeated reads skip re-parsing until the GC
     * clears it or saveGidInfo or clearCache drops it.
     */
    private static WeakReference<GidInfo> cachedGidInfo;
    /**
     * Count of consecutive updater runs that found no Android id. It is static, so the count
     * carries over to the fresh GidHelper each delayed retry creates.
     */
    private static int updateCount;

    static {
        AnrTracer.begin(52471);
        updating = false;
        lastActiveTime = 0;
        gidProvider =
                new Provider() {
                    @Override
                    public Info provide(TeemoContext content, boolean refresh) {
                        AnrTracer.begin(52475);
                        // A refresh happens only if the caller asks for one and the context allows
                        // it; otherwise the cached value is returned unchanged.
                        GidInfo gidInfo = GidHelper.fetchGidInfo(content, refresh && content.isGidRefreshAllowed());
                        AnrTracer.end(52475);
                        return gidInfo;
                    }
                };
        updateCount = 0;
        AnrTracer.end(52471);
    }

    private int state = INITIAL_COUNT;
    /**
     * Context captured at construction; storage, URLs, listener and privacy flags all come from
     * it.
     */
    private final TeemoContext sdkContent;
    /**
     * Gid as last saved in storage, filled by prepare before each update.
     */
    private GidInfo localGidInfo;
    /**
     * GidInfo built from the current device state in prepare, compared against localGidInfo to
     * detect device changes.
     */
    private GidInfo currentGidInfo;
    /**
     * Work run on AnalyticsExecutor. It validates prerequisites, waits for an Android id if
     * privacy allows reading one, then runs the update while marking updating and lastActiveTime.
     */
    private Runnable updater = new Runnable() {
        @Override
        public void run() {
            AnrTracer.begin(52483);
            StringBuilder sb = new StringBuilder();
            sb.append("Gid updater started with LAST_ACTIVE_TIME:");
            sb.append(GidHelper.getLastActiveTime());
            AnalyticsLog.d(LOG_TAG, sb.toString());
            TeemoContext content = TeemoContext.getInstance();
            // With no global context there is nothing to update; the retry policy is reset so
            // later refreshGid calls are not blocked by a stale retry count.
            if (content == null) {
                GidReporter.reportFailure(1004, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
                GidRetryPolicy.getInstance().reset();
                AnrTracer.end(52483);
                return;
            }
            // When permissions or gid privacy are refused, this same updater is rescheduled
            // through the retry policy instead of giving up at once.
            if (!canUpdate(GidHelper.this, content)) {
                retryUpdate(getUpdater(GidHelper.this));
                AnrTracer.end(52483);
                return;
            }

            // The Android id wait runs only when that id may be read. Otherwise updateCount is
            // left as is and the update proceeds if it is zero.
            if (content.isPrivacyAllowed(PrivacyControl.C_ANDROID_ID) && DeviceInfoHelper.isEnabled()) {
                String dev_aid = DeviceIdUtil.getAndroidId(GidHelper.getSdkContent(GidHelper.this).getContext(), null);
                if (dev_aid != null && !dev_aid.equals("")) {
                    GidHelper.setUpdateCount(0);
                    // The Android id is written to storage only when it differs from the stored
                    // value, which avoids a storage write on every run.
                    if (!dev_aid.equals(GidHelper.getSdkContent(GidHelper.this).getStorage().get(PrefsKey.D_ANDROID_ID))) {
                        GidHelper.getSdkContent(GidHelper.this).getStorage().put(PrefsKey.D_ANDROID_ID, dev_aid);
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("mUpdater Android id != null updateCount = ");
                    sb2.append(GidHelper.getUpdateCount());
                    AnalyticsLog.e(LOG_TAG, sb2.toString());
                } else if (GidHelper.getUpdateCount() < 3) {
                    // Android id not available yet: retry later with a growing delay
                    GidHelper.incrementUpdateCount();
                    GidHelper.getSdkContent(GidHelper.this).getStorage().put(PrefsKey.N_ANDROID_UPDATE_COUNT, String.valueOf(GidHelper.getUpdateCount()));
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("mUpdater Android id == null updateCount = ");
                    sb3.append(GidHelper.getUpdateCount());
                    sb3.append("delayTime = ");
                    sb3.append(GidHelper.getUpdateCount() * RETRY_DELAY_MS);
                    AnalyticsLog.e(LOG_TAG, sb3.toString());
                    // Delay grows with the count. The first miss posts after 1000 ms, the second
                    // after 2000 ms and the third after 3000 ms. A new GidHelper is posted, and
                    // the current run skips the update because updateCount is no longer zero.
                    AnalyticsExecutor.getInstance().postDelayed(GidHelper.getUpdater(new GidHelper(GidHelper.getSdkContent(GidHelper.this))), GidHelper.getUpdateCount() * RETRY_DELAY_MS);
                } else {
                    // After three misses the count resets to zero, so the update below proceeds
                    // without an Android id.
                    GidHelper.setUpdateCount(0);
                }
            }
            // Only runs that ended with a zero count perform the update. A run that just scheduled
            // a delayed retry stops here.
            if (GidHelper.getUpdateCount() == 0) {
                GidHelper.triggerDeviceCheck(GidHelper.this);
                AnalyticsLog.d(LOG_TAG, "====== updateCount == 0");
                // Setting updating and lastActiveTime around the synchronous update makes
                // refreshGid ignore calls during the update and for one second after it.
                GidHelper.setUpdating(true);
                GidHelper.setLastActiveTime(System.currentTimeMillis());
                GidHelper.startUpdate(GidHelper.this);
                GidHelper.setUpdating(false);
                GidHelper.setLastActiveTime(System.currentTimeMillis());
            }
            AnrTracer.end(52483);
        }
    };

    private GidHelper(@NonNull TeemoContext content) {
        this.sdkContent = content;
    }

    /**
     * Reloads the stored gid and snapshots the current device into a new GidInfo. runUpdate must
     * call this before needsUpdate or postGidRequest, which read both fields.
     */
    private boolean prepare() {
        AnrTracer.begin(52446);
        this.localGidInfo = getCachedGidInfo(this.sdkContent);
        StringBuilder sb = new StringBuilder();
        sb.append("mLocalGidInfo -> ");
        sb.append(this.localGidInfo);
        AnalyticsLog.d(LOG_TAG, sb.toString());
        this.currentGidInfo = new GidInfo(this.sdkContent);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("mCurGidInfo -> ");
        sb2.append(this.currentGidInfo);
        AnalyticsLog.d(LOG_TAG, sb2.toString());
        this.state = INITIAL_COUNT;
        AnrTracer.end(52446);
        return true;
    }

    /**
     * Drops only the in-memory copy; the next getCachedGidInfo re-parses the value from storage.
     */
    public static void clearCache() {
        AnrTracer.begin(52444);
        cachedGidInfo = null;
        AnrTracer.end(52444);
    }

    /**
     * Each call uses one retry. Example: if the policy still has retries left after increment, the
     * updater is posted after getNextDelay(); once they run out, the policy is reset and no
     * further attempt is scheduled.
     */
    private static void scheduleRetry(Runnable updater) {
        AnrTracer.begin(52456);
        GidRetryPolicy.getInstance().increment();
        if (GidRetryPolicy.getInstance().hasRetriesLeft()) {
            StringBuilder sb = new StringBuilder();
            sb.append("retryGid currentNum:");
            sb.append(GidRetryPolicy.getInstance().getRetryCount());
            AnalyticsLog.d(LOG_TAG, sb.toString());
            AnalyticsExecutor.getInstance().postDelayed(updater, GidRetryPolicy.getInstance().getNextDelay());
        } else {
            GidRetryPolicy.getInstance().reset();
        }
        AnrTracer.end(52456);
    }

    /**
     * Persists the gid (null clears it), then notifies the context listener and sends local
     * broadcasts. Listeners therefore see the new value only after storage holds it.
     */
    private void saveGidInfo(@Nullable GidInfo info) {
        AnrTracer.begin(52453);
        String stringValue;
        if (info == null) {
            stringValue = null;
        } else {
            stringValue = info.getBinaryString();
        }
        this.sdkContent.getStorage().put(PrefsKey.GID, stringValue);
        // The weak cache is invalidated so later reads parse the value just written rather than a
        // stale object.
        cachedGidInfo = null;
        Listener listener = this.sdkContent.getGidListener();
        if (listener != null) {
            listener.onChanged(info);
        }
        broadcastGidInfo(info);
        AnrTracer.end(52453);
    }

    public static void setAds(String ads) {
        AnrTracer.begin(52440);
        GidHelper.ads = ads;
        AnrTracer.end(52440);
    }

    /**
     * A request is sent only when needsUpdate says so. A true result from postGidRequest resets
     * the retry policy, while false schedules another attempt of this instance's updater.
     */
    private void runUpdate() {
        AnrTracer.begin(52455);
        if (!prepare()) {
            AnalyticsLog.e(LOG_TAG, "Gid prepare Failed.");
            AnrTracer.end(52455);
        } else if (!needsUpdate()) {
            AnalyticsLog.i(LOG_TAG, "Gid need not update on check.");
            GidRetryPolicy.getInstance().reset();
            AnrTracer.end(52455);
        } else if (!postGidRequest()) {
            AnalyticsLog.e(LOG_TAG, "Gid update Failed! try refresh.");
            scheduleRetry(this.updater);
            AnrTracer.end(52455);
        } else {
            GidRetryPolicy.getInstance().reset();
            AnalyticsLog.i(LOG_TAG, "Gid update completed.");
            AnrTracer.end(52455);
        }
    }

    static long getLastActiveTime() {
        AnrTracer.begin(52459);
        long j = lastActiveTime;
        AnrTracer.end(52459);
        return j;
    }

    static long setLastActiveTime(long j) {
        AnrTracer.begin(52469);
        lastActiveTime = j;
        AnrTracer.end(52469);
        return j;
    }

    /**
     * Package-level static wrappers let the anonymous updater reach the outer instance's private
     * members through a static call.
     */
    static boolean canUpdate(GidHelper gidHelper, TeemoContext teemoContext) {
        AnrTracer.begin(52460);
        boolean checkPrerequisites = gidHelper.checkPrerequisites(teemoContext);
        AnrTracer.end(52460);
        return checkPrerequisites;
    }

    static Runnable getUpdater(GidHelper gidHelper) {
        AnrTracer.begin(52461);
        Runnable runnable = gidHelper.updater;
        AnrTracer.end(52461);
        return runnable;
    }

    static void retryUpdate(Runnable runnable) {
        AnrTracer.begin(52462);
        scheduleRetry(runnable);
        AnrTracer.end(52462);
    }

    static TeemoContext getSdkContent(GidHelper gidHelper) {
        AnrTracer.begin(52463);
        TeemoContext teemoContext = gidHelper.sdkContent;
        AnrTracer.end(52463);
        return teemoContext;
    }

    static int getUpdateCount() {
        AnrTracer.begin(52464);
        int i = updateCount;
        AnrTracer.end(52464);
        return i;
    }

    static int setUpdateCount(int i) {
        AnrTracer.begin(52466);
        updateCount = i;
        AnrTracer.end(52466);
        return i;
    }

    /**
     * Returns the count before the increment, not the new value.
     */
    static int incrementUpdateCount() {
        AnrTracer.begin(52465);
        int i = updateCount;
        updateCount = i + 1;
        AnrTracer.end(52465);
        return i;
    }

    static void triggerDeviceCheck(GidHelper gidHelper) {
        AnrTracer.begin(52467);
        gidHelper.checkDeviceChanges();
        AnrTracer.end(52467);
    }

    static boolean setUpdating(boolean z) {
        AnrTracer.begin(52468);
        updating = z;
        AnrTracer.end(52468);
        return z;
    }

    static void startUpdate(GidHelper gidHelper) {
        AnrTracer.begin(52470);
        gidHelper.runUpdate();
        AnrTracer.end(52470);
    }

    /**
     * Never returns null. On a cache miss it parses the stored gid with the context's gid key and
     * caches the result weakly.
     */
    @NonNull
    private static GidInfo getCachedGidInfo(TeemoContext content) {
        AnrTracer.begin(52445);
        WeakReference<GidInfo> reference = cachedGidInfo;
        if (reference != null) {
            GidInfo info = reference.get();
            if (info != null) {
                AnrTracer.end(52445);
                return info;
            }
        }
        GidInfo info2 = new GidInfo(content.getStorage().get(PrefsKey.GID), content.getGidKey());
        cachedGidInfo = new WeakReference<>(info2);
        AnrTracer.end(52445);
        return info2;
    }

    /**
     * Refreshes stored hardware identifiers before an update so the request reflects the device's
     * current IMEI and ICC id.
     */
    private void checkDeviceChanges() {
        AnrTracer.begin(52457);
        if (this.sdkContent == null) {
            AnrTracer.end(52457);
            return;
        }
        String oIMEI = this.sdkContent.getStorage().get(PrefsKey.D_IMEI);
        String sIMEI = DeviceIdUtil.getImei(this.sdkContent.getContext(), "");
        // TextUtils.equals treats two nulls as equal, so nothing is written when both values are
        // missing.
        if (!TextUtils.equals(sIMEI, oIMEI)) {
            AnalyticsLog.d(LOG_TAG, "IMEI change!");
            this.sdkContent.getStorage().put(PrefsKey.D_IMEI, sIMEI);
        }

        String oICCId = this.sdkContent.getStorage().get(PrefsKey.D_ICC_ID);
        String sICCId = DeviceIdUtil.getIccid(this.sdkContent.getContext(), "");
        if (!TextUtils.equals(oICCId, sICCId)) {
            AnalyticsLog.d(LOG_TAG, "ICC_ID change!");
            this.sdkContent.getStorage().put(PrefsKey.D_ICC_ID, sICCId);
        }

        GidInfo info = getCachedGidInfo(this.sdkContent);
        if (info == null || TextUtils.isEmpty(info.mDeviceModel)) {
            AnrTracer.end(52457);
        } else if (TextUtils.equals(info.mDeviceModel, Build.MODEL)) {
            AnrTracer.end(52457);
        } else {
            AnalyticsLog.d(LOG_TAG, "Guuid change!");
            this.sdkContent.getStorage().put(PrefsKey.D_G_UUID, DeviceIdUtil.getOrCreateUuid(this.sdkContent.getContext(), null, true));
            AnrTracer.end(52457);
        }
    }

    /**
     * Two gates apply in order: the refresh permission check, then gid privacy. Each refusal
     * reports its own failure code before returning false.
     */
    private boolean checkPrerequisites(@NonNull TeemoContext info) {
        AnrTracer.begin(52458);
        if (!PermissionUtils.canRefresh(info, LOG_TAG)) {
            GidReporter.reportFailure(1001, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
            AnrTracer.end(52458);
            return false;
        } else if (info.isPrivacyAllowed(PrivacyControl.C_GID)) {
            AnrTracer.end(52458);
            return true;
        } else {
            GidReporter.reportFailure(1005, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
            AnrTracer.end(52458);
            return false;
        }
    }

    /**
     * Synchronized on the class, so concurrent callers cannot both pass the throttle checks and
     * post two updaters.
     */
    public static synchronized void refreshGid(TeemoContext info) {
        AnrTracer.begin(52443);
        if (info.isGidRefreshDisabled()) {
            AnrTracer.end(52443);
            return;
        }
        GidInfo localInfo = getCachedGidInfo(info);
        // Refresh is abandoned when the stored gid's version is above 1, the version this code
        // handles.
        if (localInfo.getVersion() > INITIAL_COUNT) {
            AnalyticsLog.w(LOG_TAG, "Cancel refresh current version(%s) less than local(%s).", Integer.valueOf(INITIAL_COUNT), Integer.valueOf(localInfo.getVersion()));
            AnrTracer.end(52443);
            return;
        }
        // While an update runs or retries remain, no new updater is posted. A failure is reported
        // only if no gid id is stored yet.
        if (updating || GidRetryPolicy.getInstance().hasRetriesLeft()) {
            if (TextUtils.isEmpty(localInfo.getId())) {
                GidReporter.reportFailure(1003, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
            }
            AnrTracer.end(52443);
        } else if (System.currentTimeMillis() - lastActiveTime < 1000) {
            if (TextUtils.isEmpty(localInfo.getId())) {
                GidReporter.reportFailure(1002, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
            }
            AnrTracer.end(52443);
        } else {
            // lastActiveTime is stamped before posting so an immediate second call is throttled
            // even before the updater starts.
            lastActiveTime = System.currentTimeMillis();
            AnalyticsExecutor.getInstance().post(new GidHelper(info).updater);
            AnrTracer.end(52443);
        }
    }

    /**
     * Returns the value cached before any refresh. A requested refresh runs asynchronously, so its
     * result shows only in later calls or through the listener and broadcasts.
     */
    public static GidInfo fetchGidInfo(TeemoContext info, boolean refresh) {
        AnrTracer.begin(52442);
        GidInfo gidInfo = getCachedGidInfo(info);
        if (refresh) {
            refreshGid(info);
        }
        AnrTracer.end(52442);
        return gidInfo;
    }

    public static String getAds() {
        AnrTracer.begin(52441);
        String ads = GidHelper.ads;
        AnrTracer.end(52441);
        return ads;
    }

    public static Provider getGidProvider() {
        AnrTracer.begin(52439);
        Provider provider = gidProvider;
        AnrTracer.end(52439);
        return provider;
    }

    /**
     * Short validity window of 300000 ms (5 minutes), used when the context asks for a short gid
     * valid period.
     */
    private long getValidPeriod() {
        AnrTracer.begin(52448);
        long j = 300000;
        AnrTracer.end(52448);
        return j;
    }

    /**
     * Sends the same JSON payload under two different actions, both using the same extra key.
     * LocalBroadcastManager keeps delivery within the app process.
     */
    private void broadcastGidInfo(GidInfo info) {
        AnrTracer.begin(52454);
        TeemoContext mContext = TeemoContext.getInstance();
        if (mContext != null) {
            Context context = mContext.getContext();
            if (context != null) {
                String value = GsonUtils.toJson5(info);
                Intent intent = new Intent();
                intent.setAction(GidEvents.GID_INFO_CHANGED_EVENT);
                intent.putExtra(GidEvents.GID_INFO_CHANGED_EVENT, value);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                Intent intentNew = new Intent();
                intentNew.setAction(GidEvents.GID_INFO_CHANGED_ACTION);
                intentNew.putExtra(GidEvents.GID_INFO_CHANGED_EVENT, value);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentNew);
            }
        }
        AnrTracer.end(52454);
    }

    /**
     * The return value tells runUpdate whether to stop (true) or retry (false). Success and
     * unrecoverable local errors return true; network, server and reset statuses return false.
     */
    private boolean postGidRequest() {
        AnrTracer.begin(52452);
        AnalyticsLog.i(LOG_TAG, "Post: started.");
        TeemoContext sdkContent = this.sdkContent;
        GidNetWrapper wrapper = new GidNetWrapper(sdkContent, this.currentGidInfo, this.localGidInfo);
        byte[] data = wrapper.buildRequestData();
        // Empty or missing request data returns true, so runUpdate resets the retry policy rather
        // than retrying a request that cannot be built.
        if (data == null || data.length == 0) {
            GidReporter.reportFailure(1007, 2, GidRetryPolicy.getInstance().getRetryCount(), "");
            AnalyticsLog.e(LOG_TAG, "Post: failed build request data.");
            AnrTracer.end(52452);
            return true;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Post: request data len:");
        sb.append(data.length);
        AnalyticsLog.d(LOG_TAG, sb.toString());
        String url = sdkContent.getGidUrl();
        HttpResponse response = HttpClientFactory.createForUrl(url).post3(url, data);
        byte[] responseData = response.getBody();
        // A missing body counts as a transient network failure and triggers a retry.
        if (responseData == null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Post: h ttp response data is null. code:");
            sb2.append(response.getCode());
            AnalyticsLog.e(LOG_TAG, sb2.toString());
            AnrTracer.end(52452);
            return false;
        }

        StringBuilder sb3 = new StringBuilder();
        sb3.append("Post: http response code:");
        sb3.append(response.getCode());
        AnalyticsLog.d(LOG_TAG, sb3.toString());

        GidInfo resGidInfo = null;
        // Any exception while parsing is swallowed and leads to the null branch below.
        try {
            resGidInfo = wrapper.parseResponse(responseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A body that cannot be parsed returns true, which ends the retry chain and reports the
        // body length.
        if (resGidInfo == null) {
            GidReporter.reportFailure(1009, 1, GidRetryPolicy.getInstance().getRetryCount(), "Post: http response data parse error, length=" + responseData.length);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("Post: http response data parse error, length=");
            sb4.append(responseData.length);
            AnalyticsLog.e(LOG_TAG, sb4.toString());
            AnrTracer.end(52452);
            return true;
        }

        int status = resGidInfo.getStatus();
        StringBuilder sb5 = new StringBuilder();
        sb5.append("Post: http response gid status:");
        sb5.append(status);
        AnalyticsLog.d(LOG_TAG, sb5.toString());

        // Statuses 1 and 2 are accepted and saved. Saving fires the listener and broadcasts.
        if (status == 1 || status == 2) {
            saveGidInfo(resGidInfo);
            StringBuilder sb6 = new StringBuilder();
            sb6.append("Post: updated local info:");
            sb6.append(resGidInfo.toString());
            AnalyticsLog.d(LOG_TAG, sb6.toString());
            AnrTracer.end(52452);
            return true;
        } else if (status == 100) {
            GidReporter.reportFailure(100, 1, GidRetryPolicy.getInstance().getRetryCount(), "");
            AnrTracer.end(52452);
            return false;
        } else if (status != 202) {
            GidReporter.reportFailure(1008, 1, GidRetryPolicy.getInstance().getRetryCount(), "http code: " + response.getCode());
            AnalyticsLog.e(LOG_TAG, "Post: other error, do self~~");
            AnrTracer.end(52452);
            return false;
        } else {
            // Status 202 clears the stored gid before retrying, so the next request is sent
            // without the old local info.
            saveGidInfo(null);
            AnalyticsLog.i(LOG_TAG, "Post: cleared local info and try again.");
            GidReporter.reportFailure(202, 1, GidRetryPolicy.getInstance().getRetryCount(), "");
            AnrTracer.end(52452);
            return false;
        }
    }

    /**
     * Update is needed when no id is stored, when the stored gid is older than its validity
     * window, or when the current device differs from the stored info. prepare must have run
     * first.
     */
    boolean needsUpdate() {
        AnrTracer.begin(52447);
        long validPeriod;
        TeemoContext info = getContent();
        StringBuilder sb = new StringBuilder();
        sb.append("Check: started with ads:");
        sb.append(getAds());
        AnalyticsLog.i(LOG_TAG, sb.toString());

        GidInfo info2 = getLocalGidInfo();
        if (TextUtils.isEmpty(info2.getId())) {
            AnalyticsLog.i(LOG_TAG, "Check: not find!");
            AnrTracer.end(52447);
            return true;
        }
        // Choosing the window: useShortGidValidPeriod picks 300000 ms; otherwise 86400000 ms (24
        // hours) applies.
        if (info.useShortGidValidPeriod()) {
            validPeriod = getValidPeriod();
        } else {
            validPeriod = 86400000;
        }
        // Example: updateAt 1000000 with now 1400000 gives a 400000 ms age. That exceeds the
        // 300000 ms short window but not the 24-hour one.
        if (System.currentTimeMillis() - info2.getUpdateAt() > validPeriod) {
            AnalyticsLog.i(LOG_TAG, "Check: timed out!");
            AnrTracer.end(52447);
            return true;
        } else if (GidNetWrapper.hasChanged(getCurrentGidInfo(), info2)) {
            AnalyticsLog.i(LOG_TAG, "Check: device changed!");
            AnrTracer.end(52447);
            return true;
        } else {
            AnrTracer.end(52447);
            return false;
        }
    }

    /**
     * Returns the snapshot from the latest prepare call, or null before the first one.
     */
    GidInfo getCurrentGidInfo() {
        AnrTracer.begin(52450);
        GidInfo gidInfo = this.currentGidInfo;
        AnrTracer.end(52450);
        return gidInfo;
    }

    GidInfo getLocalGidInfo() {
        AnrTracer.begin(52451);
        GidInfo gidInfo = this.localGidInfo;
        AnrTracer.end(52451);
        return gidInfo;
    }

    TeemoContext getContent() {
        AnrTracer.begin(52449);
        TeemoContext teemoContext = this.sdkContent;
        AnrTracer.end(52449);
        return teemoContext;
    }
}
