/*
 * Keeps the push SDK's settings, device identity values and channel tokens in one preference
 * store, reached through a process-wide singleton. Many setters compare the new value with the
 * stored one. On a change they raise a persisted reupload flag, and for uid, gid and imei also a
 * rebind-alias flag, which stays set until a caller clears it. The combine key holds the channel
 * mode: 1 for combined, 0 for single, -1 when unset. getPushChannels and isTokenReady derive their
 * answers from it together with the per-channel token records. Pending tokens live only in memory
 * under the instance lock, while list and map values are stored as JSON strings.
 */
package com.renvozo.pushkit;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;
import com.renvozo.pushkit.sdk.info.TokenInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置文件
 */
public class PushConfigStore {
    /**
     * Passed as the store name to every PreferenceUtils call in this class, so all keys below
     * share one namespace; changing it would leave previously stored values unreachable.
     */
    private static final String TAG = "InnerConfig";
    //全局配置
    //hostKey
    private static final String HOST_KEY = "key_host";
    //是否debug模式
    private static final String DEBUG_KEY = "key_debug";
    //是否开启打印日志
    private static final String SHOW_LOG_KEY = "key_show_log";
    //通道模式: 1 合并, 0 单一
    private static final String COMBINE_KEY = "key_combine";
    //重新上传标记
    private static final String REUPLOAD_FLAG_KEY = "key_reupload_flag";
    //重绑定别名标记
    private static final String RE_BIND_ALIAS_FLAG_KEY = "key_re_bind_alias_flag";
    //通知权限
    private static final String NOTIFICATION_PERMISSION_KEY = "key_notification_permission";
    //合并推送通道
    private static final String COMBINE_CHANNEL_KEY = "key_combine_channel";
    //单一推送通道
    private static final String SINGLE_CHANNEL_KEY = "key_single_channel";

    //设备信息
    //IMEI
    private static final String IMEI_KEY = "key_imei";
    //备用imei
    private static final String IMEI_UN_KEY = "key_imei_un";
    //GID
    private static final String GID_KEY = "key_gid";
    //备用GID
    private static final String GID_UN_KEY = "key_gid_un";
    //长uid
    private static final String UID_LONG_KEY = "key_uid_long";
    //备用long uid
    private static final String UID_LONG_UN_KEY = "key_uid_long_un";
    private static final String OS_VERSION_KEY = "key_os_version";
    private static final String VERSION_KEY = "key_version";
    private static final String LANG_KEY = "key_lang";
    private static final String FLAVOR_KEY = "key_flavor";
    private static final String COUNTRY_KEY = "key_country";
    private static final String APP_LANG_KEY = "key_app_lang";
    private static final String DEVICE_ID_KEY = "key_device_id";
    //TOKEN信息key前缀
    public static final String TOKEN_INFO_KEY = "key_token_info";
    //服务器通道设置
    private static final String CHANNEL_ARRAY_KEY = "key_channel_array";
    /**
     * The full key is this prefix followed by the app id given to setLatestWake or getLatestWake,
     * so each app id gets its own key.
     */
    private static final String LATEST_WAKE_PREFIX = "key_latest_wake_";
    private final static String BEEN_WAKE_KEY = "key_been_wake";
    private final static String TO_WAKE_KEY = "key_to_wake";
    private final static String TO_WAKE_SUCCESS_KEY = "key_to_wake_success";
    //静音
    private static final String SILENT_KEY = "key_silent";
    private static final String SHOW_NEW_NOTIFICATION_KEY = "key_show_new_notification";
    //上次绑定token的时间
    private final static String BIND_TOKEN_LAST_TIME_KEY = "key_bind_token_last_time";
    //时间段, 开始
    private final static String START_HOUR_KEY = "key_start_hour";
    //时间段, 结束
    private final static String END_HOUR_KEY = "key_end_hour";
    //自唤醒开关
    private final static String SELF_WAKE_KEY = "key_self_wake";
    //自唤醒时间
    private final static String SELF_WAKE_TIME_KEY = "key_self_wake_time";
    private final static String SELF_WAKE_INTERVAL_KEY = "key_self_wake_interval";
    //SDK版本
    public static String SDK_VERSION = "2.3.17";
    /**
     * Created when the class loads, so getInstance normally returns this object without building a
     * new one.
     */
    private static PushConfigStore instance = new PushConfigStore();
    private int state;
    /**
     * Holds in memory the latest token per channel id that has not been persisted. All access is
     * under synchronized(this), and the contents are lost when the process ends or
     * clearPendingTokens runs.
     */
    private SparseArray<TokenInfo> pendingTokens = new SparseArray<>();

    //7:00到8:00之间的随机秒数
    private static final int RANDOM_OFFSET = 7 * 3600 + new Random().nextInt(3600);


    /**
     * Builds the active channel list from the combine mode. Mode 1 gives MT_PUSH first, then the
     * stored combine channel if it is valid, otherwise MT_PUSH alone. Mode 0 gives just the single
     * channel if it is valid, otherwise null. Any other mode, including the unset default -1, also
     * gives null. For example, mode 0 with no single channel stored falls to the NONE default,
     * fails isValid and returns null, so callers must handle a null result.
     */
    public static PushChannel[] getPushChannels() {
        //优先读合并通道
        int combine = PushConfigStore.getInstance().getCombine();
        PushChannel[] channels = null;
        if (combine == 1) {
            //合并通道模式MTPUSH+第三方
            int combinePushChannelId = PushConfigStore.getInstance().getCombineChannel();
            if (PushChannel.isValid(combinePushChannelId)) {
                PushChannel combineChannel = PushChannel.getPushChannel(combinePushChannelId);
                channels = new PushChannel[]{PushChannel.MT_PUSH, combineChannel};
            } else {
                channels = new PushChannel[]{PushChannel.MT_PUSH};
            }

        } else if (combine == 0) {
            //单通道
            int singleChannelId = PushConfigStore.getInstance().getSingleChannelId();
            if (PushChannel.isValid(singleChannelId)) {
                PushChannel channel = PushChannel.getPushChannel(singleChannelId);
                channels = new PushChannel[]{channel};
            }
        }
        return channels;
    }

    private int getSingleChannelId() {
        // Defaults to NONE's id, so an unset value fails PushChannel.isValid wherever it is
        // checked.
        return PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, SINGLE_CHANNEL_KEY, PushChannel.NONE.getPushChannelId());
    }

    private String getVersion() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, VERSION_KEY, "");
    }

    /**
     * Every method reads and writes the same preference store, so persisted state is shared
     * however the object is reached; only pendingTokens belongs to the instance itself.
     */
    public static PushConfigStore getInstance() {
        if (instance == null) {
            instance = new PushConfigStore();
        }
        return instance;
    }

    /**
     * Kept private because the mode is changed through setSingleChannel (0) or setCombineChannel
     * (1), which write the matching channel id at the same time.
     */
    private PushConfigStore setCombine(int type) {
        PushUtils.getLogger().debug("setCombine type=" + type);
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, COMBINE_KEY, type);
        return this;
    }

    private String getOsVersion() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, OS_VERSION_KEY, "");
    }

    /**
     * Returns null when no pending token is held for this id; it takes the same lock as
     * setPendingTokenInfo and clearPendingTokens.
     */
    public TokenInfo getPendingTokenInfo(int channelId) {
        synchronized (this) {
            return pendingTokens.get(channelId);
        }
    }

    public void setSelfWake(boolean toShow) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_KEY, toShow);
    }

    public void setSelfWakeTime(long time) {
        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_TIME_KEY, time);
    }

    /**
     * Returns 0 when no interval has been stored.
     */
    public long getSelfWakeInterval() {
        return PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_INTERVAL_KEY, 0L);
    }

    public void setShowLog(boolean showLog) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, SHOW_LOG_KEY, showLog);
    }


    /**
     * Returns a boxed Boolean, but the false default means the stored lookup yields a value even
     * when the key was never written.
     */
    public Boolean getSelfWake() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_KEY, false);
    }

    /**
     * Returns true only when the value actually changes, and in that case also raises the reupload
     * flag. The stored default is 1, so calling this with 1 on a fresh store writes nothing and
     * returns false.
     */
    public boolean setShowNewNotification(int showNewNotification) {
        if (getShowNewNotification() != showNewNotification) {
            PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, SHOW_NEW_NOTIFICATION_KEY, showNewNotification);
            PushConfigStore.getInstance().setReuploadFlag(true);
            PushUtils.getLogger().debug("set show new notification : " + showNewNotification + " and reupload true.");
            return true;
        }
        return false;
    }

    public long getSelfWakeTime() {
        return PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_TIME_KEY, 0);
    }

    public boolean setSilent(int silent) {
        // Because the default here is -1, the first call with any value other than -1 counts as a
        // change: it writes the value and raises the reupload flag.
        if (PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, SILENT_KEY, -1) != silent) {
            PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, SILENT_KEY, silent);
            PushConfigStore.getInstance().setReuploadFlag(true);
            PushUtils.getLogger().debug("set new silent : " + silent + " and reupload true.");
            return true;
        }
        return false;
    }

    /**
     * Always switches the mode to single (0), even when it was combined, and raises no reupload
     * flag. The old combine channel id stays stored and still counts in isChannelEnabled.
     */
    public PushConfigStore setSingleChannel(int singleChannelId) {
        PushUtils.getLogger().debug("set single channel id=" + singleChannelId);
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, SINGLE_CHANNEL_KEY, singleChannelId);
        getInstance().setCombine(0);
        return this;
    }

    /**
     * Returns null when the stored single channel id is unset or invalid, or when no token record
     * exists for it.
     */
    public TokenInfo getSingleChannelTokenInfo() {
        TokenInfo tokenInfo = null;
        int singleChannelId = getSingleChannelId();
        if (PushChannel.isValid(singleChannelId)) {
            tokenInfo = loadTokenInfo(singleChannelId);
        }
        return tokenInfo;
    }

    /**
     * 存储TOKEN信息
     */
    public void saveTokenInfo(TokenInfo tokenInfo) {
        // Null input, a null channel, a null token or an invalid channel id are all dropped
        // silently. An empty token is still saved, for example as "3_"; it reads back as a
        // TokenInfo with an empty token, which isTokenReady treats as not ready.
        if (tokenInfo == null) return;
        PushChannel pushChannel = tokenInfo.pushChannel;
        if (pushChannel == null || tokenInfo.deviceToken == null) return;
        int pushChannelId = pushChannel.getPushChannelId();
        if (!PushChannel.isValid(pushChannelId)) return;
        String channelId = Integer.toString(pushChannelId);
        String key = TOKEN_INFO_KEY + "_" + channelId;
        // The value repeats the channel id before the token so that parseTokenInfo can rebuild the
        // channel from the value alone.
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, key, channelId + "_" + tokenInfo.deviceToken);
    }

    /**
     * Returns null for an invalid id without touching the store.
     */
    public TokenInfo loadTokenInfo(int channelId) {
        if (!PushChannel.isValid(channelId)) return null;
        return parseTokenInfo(TOKEN_INFO_KEY + "_" + Integer.toString(channelId));
    }

    /**
     * An argument of 0 means the uid is cleared: a non-zero previous uid is first copied to the
     * UID_LONG_UN_KEY backup. A non-zero uid that differs from the stored one raises both the
     * rebind-alias and reupload flags. getUidLong runs first, so a legacy string uid is migrated
     * before the comparison; a legacy "42" followed by setUid(42) raises no flags.
     */
    public PushConfigStore setUid(long uid) {
        long uidStored = getUidLong();
        if (uid == 0) {
            //uid被清空时保存旧uid
            if (uidStored != 0) {
                PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, UID_LONG_UN_KEY, uidStored);
            }
        } else {
            if (uidStored != uid) {
                //uid变化, 需要上传别名
                setReBindAliasFlag(true);
                setReuploadFlag(true);
            }
        }
        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, UID_LONG_KEY, uid);
        //移除老的SP
        PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, "key_uid");
        return this;
    }

    public TokenInfo getTokenInfo(@NonNull PushChannel pushChannel) {
        // Guards against a null passed at runtime despite the annotation, returning null rather
        // than throwing.
        if (pushChannel == null) return null;
        int pushChannelId = pushChannel.getPushChannelId();
        TokenInfo tokenInfo = loadTokenInfo(pushChannelId);
        return tokenInfo;
    }

    public void setUseHttpSig(boolean useHttpSig) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, "key_use_httpSig", useHttpSig);
    }

    /**
     * Splits the stored value at its first '_', so underscores inside the token are kept: "3_ab_c"
     * gives channel 3 and token "ab_c". A missing value returns null. A non-numeric id is caught,
     * logged and also returns null.
     */
    public TokenInfo parseTokenInfo(String key) {
        String tokenString = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, key, "");
        if (TextUtils.isEmpty(tokenString)) return null;
        TokenInfo tokenInfo = null;
        int index = tokenString.indexOf('_');
        String id = tokenString.substring(0, index);
        String deviceId = tokenString.substring(index + 1);
        try {
            PushChannel channel = PushChannel.getPushChannel(Integer.parseInt(id));
            tokenInfo = new TokenInfo(channel, deviceId);
        } catch (Exception e) {
            PushUtils.getLogger().error("getTokenInfo parse failed ", e);
        }
        return tokenInfo;
    }

    public void setUseJpush(boolean jpush) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, "key_use_jpush", jpush);
    }

    /**
     * Reads the long uid. When it is 0, the method tries the legacy string key instead; for
     * example "123" becomes 123 and is written to the long key. The finally block removes the
     * legacy key whether or not parsing succeeds, so a malformed value such as "abc" is dropped
     * and 0 is returned. When a long uid already exists, the legacy key is removed as well.
     */
    public long getUidLong() {
        long uid = PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, UID_LONG_KEY, 0);
        if (uid == 0) {
            //如果没有读到, 尝试读取老接口存储的uid
            String uidStr = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, "key_uid", "");
            if (!TextUtils.isEmpty(uidStr)) {
                try {
                    uid = Long.parseLong(uidStr);
                    // A parsed 0 is not written, so the long key stays absent and later reads fall
                    // back to 0.
                    if (uid != 0) {
                        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, UID_LONG_KEY, uid);
                    }
                } catch (Exception e) {
                    // 解析失败时保持0
                } finally {
                    PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, "key_uid");
                }
            }
        } else {
            //已有long uid, 删除老接口的uid
            PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, "key_uid");
        }
        return uid;
    }

    /**
     * Empty input is ignored. A value is written, and the reupload flag raised, only when it
     * differs from the stored one; setCountry, setFlavor, setLang and setOsVersion follow the same
     * rule.
     */
    public PushConfigStore setVersion(String version) {
        String oldVersion = getVersion();
        if (!TextUtils.isEmpty(version) && !oldVersion.equals(version)) {
            setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, VERSION_KEY, version);
        }
        return this;
    }

    public String getGidUn() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, GID_UN_KEY, "");
    }

    /**
     * The string is stored exactly as given, and getToWake parses it as a JSON string array, so
     * callers must pass that format; the same holds for setToWakeSuccess and setBeenWake.
     */
    public void setToWake(@NonNull String beWook) {
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, TO_WAKE_KEY, beWook);
    }

    public String getImeiUn() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, IMEI_UN_KEY, "");
    }

    public void setToWakeSuccess(@NonNull String beWook) {
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, TO_WAKE_SUCCESS_KEY, beWook);
    }

    public long getUidLongUn() {
        return PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, UID_LONG_UN_KEY, 0L);
    }

    /**
     * Returns null when nothing is stored, unlike getBeenWake, which returns an empty list.
     */
    public List<String> getToWake() {
        String appId = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, TO_WAKE_KEY, "");
        List<String> appIdList = null;
        if (!TextUtils.isEmpty(appId)) {
            appIdList = new Gson().fromJson(appId, new TypeToken<List<String>>() {
            }.getType());
        }
        return appIdList;
    }

    public List<String> getToWakeSuccess() {
        String appId = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, TO_WAKE_SUCCESS_KEY, "");
        List<String> appIdList = null;
        if (!TextUtils.isEmpty(appId)) {
            appIdList = new Gson().fromJson(appId, new TypeToken<List<String>>() {
            }.getType());
        }
        return appIdList;
    }

    /**
     * Returns -1 when the mode was never set; that is neither mode, so getPushChannels returns
     * null and isTokenReady returns false.
     */
    public int getCombine() {
        return PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, COMBINE_KEY, -1);
    }

    public boolean isDebug() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, DEBUG_KEY, false);
    }

    /**
     * The flag is stored as 1 under "key_NO_wake" plus the channel id. Only setNoWake writes it,
     * and no method here resets it.
     */
    public boolean isNoWake(int channelId) {
        return PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, "key_NO_wake" + Integer.toString(channelId), 0) == 1;
    }

    public boolean isReBindAliasFlag() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, RE_BIND_ALIAS_FLAG_KEY, false);
    }

    public boolean isReuploadFlag() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, REUPLOAD_FLAG_KEY, false);
    }

    public int getShowNewNotification() {
        return PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, SHOW_NEW_NOTIFICATION_KEY, 1);
    }

    /**
     * Returns true when the id matches the stored combine channel, the stored single channel or
     * MT_PUSH, whatever the current mode is. For example, after setCombineChannel(3) and then
     * setSingleChannel(5), both 3 and 5 count as enabled. The argument must not be null, since it
     * is dereferenced at once.
     */
    public boolean isChannelEnabled(PushChannel pushChannel) {
        int channelId = pushChannel.getPushChannelId();

        if (channelId == getCombineChannel()) {
            return true;
        }

        if (channelId == getSingleChannelId()) {
            return true;
        }

        return channelId == PushChannel.MT_PUSH.getPushChannelId();
    }

    /**
     * Checks only persisted tokens, not pendingTokens. Combined mode needs non-empty tokens for
     * both MT_PUSH and the combine channel, so an invalid combine channel makes the combine token
     * null and the result false. Single mode needs a non-empty token for the single channel, and
     * an unset mode gives false.
     */
    public boolean isTokenReady() {
        int combine = getCombine();
        boolean ready = false;
        if (combine == 1) {
            TokenInfo mtInfo = getTokenInfo(PushChannel.MT_PUSH);
            TokenInfo combineInfo = getCombineTokenInfo();
            ready = !(mtInfo == null || TextUtils.isEmpty(mtInfo.deviceToken)) &&
                    !(combineInfo == null || TextUtils.isEmpty(combineInfo.deviceToken));
        } else if (0 == combine) {
            TokenInfo info = getSingleChannelTokenInfo();
            ready = !(info == null || TextUtils.isEmpty(info.deviceToken));
        }
        return ready;
    }

    public boolean isUseHttpSig() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, "key_use_httpSig", false);
    }

    /**
     * Removes the same "key_light_push" entry that setLightPush writes and getLightPush reads.
     */
    public void clearLightPush() {
        PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, "key_light_push");
    }

    public boolean isUseJpush() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, "key_use_jpush", false);
    }

    /**
     * 清理临时变量,TOKEN等
     */
    public void clearPendingTokens() {
        synchronized (this) {
            PushUtils.getLogger().debug("clearPendingTokenInfo");
            pendingTokens.clear();
        }
    }

    /**
     * app语言变更,需要重新上传
     *
     * @param appLang app语言
     */
    public PushConfigStore setAppLang(String appLang) {
        // Unlike the other change-tracking setters, this one has no emptiness check, so an empty
        // value that differs from the stored one is written and raises the reupload flag.
        if (!getAppLang().equals(appLang)) {
            PushConfigStore.getInstance().setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, APP_LANG_KEY, appLang);
        }
        return this;
    }

    /**
     * Removes the backup values that setGid, setUid and setImei save when their main value is
     * cleared.
     */
    public void clearUnIdentifiers() {
        PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, GID_UN_KEY);
        PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, UID_LONG_UN_KEY);
        PreferenceUtils.removeKey(PushConfig.APP_CONTEXT, TAG, IMEI_UN_KEY);
    }

    public void setBeenWake(@NonNull String beWook) {
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, BEEN_WAKE_KEY, beWook);
    }

    public PushConfigStore setBindTokenLastTime(long bindTokenLastTime) {
        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, BIND_TOKEN_LAST_TIME_KEY, bindTokenLastTime);
        return this;
    }

    public void setNoWake(int channelId) {
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, "key_NO_wake" + Integer.toString(channelId), 1);
    }

    /**
     * 设置服务器通道数组
     *
     * @param channelId 通道信息
     */
    public PushConfigStore setChannelArray(String channelId) {
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, CHANNEL_ARRAY_KEY, channelId);
        return this;
    }

    public String getAppLang() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, APP_LANG_KEY, "");
    }

    public String getDefaultHost() {
        return PushConfig.getPushHost(isDebug());
    }

    /**
     * The channel id is always written. The mode is set to 1, and the reupload flag raised, only
     * when the mode was not already 1, so changing the partner channel while already in combined
     * mode raises no flag.
     */
    public PushConfigStore setCombineChannel(int channel) {
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, COMBINE_CHANNEL_KEY, channel);
        if (getCombine() != 1) {
            getInstance().setCombine(1);
            getInstance().setReuploadFlag(true);
        }
        return this;
    }

    /**
     * Never returns null: an absent value, or JSON that Gson parses to null, yields an empty
     * LinkedList.
     */
    public List<String> getBeenWake() {
        String appId = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, BEEN_WAKE_KEY, "");
        List<String> appIdList = null;
        if (!TextUtils.isEmpty(appId)) {
            appIdList = new Gson().fromJson(appId, new TypeToken<List<String>>() {
            }.getType());
        }
        return (appIdList == null) ? new LinkedList<>() : appIdList;
    }

    public PushConfigStore setCountry(String country) {
        String tmp = getCountry();
        if (!TextUtils.isEmpty(country) && !tmp.equals(country)) {
            setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, COUNTRY_KEY, country);
        }
        return this;
    }

    /**
     * Returns 0 when no bind time has been recorded.
     */
    public long getBindTokenLastTime() {
        return PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, BIND_TOKEN_LAST_TIME_KEY, 0L);
    }

    public PushConfigStore setDebug(boolean mode) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, DEBUG_KEY, mode);
        return this;
    }

    public String getChannelArray() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, CHANNEL_ARRAY_KEY, "");
    }

    public PushConfigStore setDeviceId(String deviceId) {
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, DEVICE_ID_KEY, deviceId);
        return this;
    }

    public int getCombineChannel() {
        return PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, COMBINE_CHANNEL_KEY, PushChannel.NONE.getPushChannelId());
    }

    /**
     * Stores both hours without any range or ordering check; getQuietHours reads them back.
     */
    public void setQuietHours(int startHour, int endHour) {
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, START_HOUR_KEY, startHour);
        PreferenceUtils.putInt(PushConfig.APP_CONTEXT, TAG, END_HOUR_KEY, endHour);
    }

    /**
     * Returns null when the combine channel is unset or invalid, or when no token has been saved
     * for it.
     */
    public TokenInfo getCombineTokenInfo() {
        TokenInfo tokenInfo = null;
        int combineChannelId = getCombineChannel();
        if (PushChannel.isValid(combineChannelId)) {
            tokenInfo = loadTokenInfo(combineChannelId);
        }
        return tokenInfo;
    }

    public PushConfigStore setFlavor(String flavor) {
        String tmp = getFlavor();
        if (!TextUtils.isEmpty(flavor) && !tmp.equals(flavor)) {
            setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, FLAVOR_KEY, flavor);
        }
        return this;
    }

    public String getCountry() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, COUNTRY_KEY, "");
    }

    /**
     * An empty gid clears the value: a non-empty previous gid is first copied to GID_UN_KEY, then
     * the empty value overwrites the main key. A changed non-empty gid raises both the
     * rebind-alias and reupload flags, the same shape as setImei and setUid.
     */
    public PushConfigStore setGid(String gid) {
        String tmp = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, GID_KEY, "");
        if (TextUtils.isEmpty(gid)) {
            if (!TextUtils.isEmpty(tmp)) {
                PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, GID_UN_KEY, tmp);
            }
        } else {
            if (!tmp.equals(gid)) {
                //GID变化, 需要上传别名
                setReBindAliasFlag(true);
                setReuploadFlag(true);
            }
        }
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, GID_KEY, gid);
        return this;
    }

    public String getDeviceId() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, DEVICE_ID_KEY, "");
    }

    /**
     * Appends '/' to a non-empty host that lacks one, so "h" becomes "h/". An empty host is stored
     * unchanged, and getHost then falls back to the default.
     */
    public PushConfigStore setHost(String host) {
        String finalHost = host;
        if (!TextUtils.isEmpty(host) && !host.endsWith("/")) {
            finalHost = host + "/";
        }
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, HOST_KEY, finalHost);
        return this;
    }

    /**
     * 返回(startHour, endHour), 默认0-24 小时
     */
    public Pair<Integer, Integer> getQuietHours() {
        // Both hours default to (0, 24) when unset, and no check is made that start is before end.
        return new Pair<>(PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, START_HOUR_KEY, 0), PreferenceUtils.getInt(PushConfig.APP_CONTEXT, TAG, END_HOUR_KEY, 24));
    }

    /**
     * An empty imei saves a non-empty previous value to IMEI_UN_KEY before it is overwritten. A
     * changed non-empty value raises both flags.
     */
    public PushConfigStore setImei(String imei) {
        String tmp = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, IMEI_KEY, "");
        if (TextUtils.isEmpty(imei)) {
            if (!TextUtils.isEmpty(tmp)) {
                PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, IMEI_UN_KEY, tmp);
            }
        } else {
            if (!tmp.equals(imei)) {
                //IMEI变化, 需要上传别名
                setReBindAliasFlag(true);
                setReuploadFlag(true);
            }
        }
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, IMEI_KEY, imei);
        return this;
    }

    public String getFlavor() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, FLAVOR_KEY, "");
    }

    /**
     * A null or empty list is stored as an empty string, which getInstall then reads back as null.
     */
    public void setInstall(List<String> appIdList) {
        String appId = "";
        if (appIdList != null && appIdList.size() != 0) {
            appId = new Gson().toJson(appIdList);
        }
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, "key_install", appId);
    }


    public String getGid() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, GID_KEY, "");
    }

    public PushConfigStore setLang(String lang) {
        String tmp = getLang();
        if (!TextUtils.isEmpty(lang) && !tmp.equals(lang)) {
            setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, LANG_KEY, lang);
        }
        return this;
    }

    /**
     * Uses the stored host only when URLUtil.isNetworkUrl accepts it, which means an http or https
     * URL. Otherwise it returns the default host that PushConfig chooses from the debug flag. A
     * trailing '/' is added for stored values that lack one.
     */
    public String getHost() {
        String host = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, HOST_KEY, "");
        if (URLUtil.isNetworkUrl(host)) {
            if (!host.endsWith("/")) {
                return host + "/";
            }
            return host;
        }
        return getDefaultHost();
    }

    public void setLatestWake(String appId, long time) {
        // Writes one key per app id, holding the time passed in.
        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, LATEST_WAKE_PREFIX + appId, time);
    }

    public String getImei() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, IMEI_KEY, "");
    }

    /**
     * Turns each pair into a JSON object with "payload" and a numeric "channelId", then stores the
     * whole array as one string; each first must be a PushInfo and each second a PushChannel for
     * the casts to succeed. A null or empty list removes the key instead. The write happens only
     * after the whole array is built, so a JSONException is logged and the previously stored value
     * stays in place.
     */
    public void setLightPush(List<Pair<PushInfo, PushChannel>> pushInfos) {
        if (pushInfos == null || pushInfos.size() == 0) {
            clearLightPush();
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Pair pair : pushInfos) {
                JSONObject json = new JSONObject();
                json.put("payload", ((PushInfo) pair.first).payload);
                json.put("channelId", ((PushChannel) pair.second).getPushChannelId());
                array.put(json);
            }
            String payloadStr = array.toString();
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, "key_light_push", payloadStr);
        } catch (JSONException e) {
            PushUtils.getLogger().error("set light push cache", e);
        }
    }

    /**
     * Gson yields null for an empty string, so if nothing is stored, or an empty list was saved
     * through setInstall, the result is null.
     */
    public List<String> getInstall() {
        String appId = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, "key_install", "");
        List<String> appIdList = new Gson().fromJson(appId, new TypeToken<List<String>>() {
        }.getType());
        return appIdList;
    }

    /**
     * A null or empty map is stored as an empty string, so getMonitor then returns null.
     */
    public void setMonitor(Map<String, String> map) {
        String monitorStr = "";
        if (map != null && !map.isEmpty()) {
            monitorStr = new Gson().toJson(map);
        }
        PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, "key_monitor", monitorStr);
    }

    public String getLang() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, LANG_KEY, "");
    }

    public void setNotificationPermission(boolean enable) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, NOTIFICATION_PERMISSION_KEY, enable);
    }

    /**
     * Returns 0 for an app id that has never been recorded.
     */
    public long getLatestWake(String appId) {
        return PreferenceUtils.getLong(PushConfig.APP_CONTEXT, TAG, LATEST_WAKE_PREFIX + appId, 0L);
    }

    public PushConfigStore setOsVersion(String osVersion) {
        String tmp = getOsVersion();
        if (!TextUtils.isEmpty(osVersion) && !tmp.equals(osVersion)) {
            setReuploadFlag(true);
            PreferenceUtils.putString(PushConfig.APP_CONTEXT, TAG, OS_VERSION_KEY, osVersion);
        }
        return this;
    }

    public String getLightPush() {
        return PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, "key_light_push", "");
    }

    /**
     * Returns false without storing anything when the info, its channel or its token is null or
     * empty, or when the channel id is invalid. It is stricter than saveTokenInfo, which accepts
     * an empty token. A later call for the same channel replaces the earlier entry.
     */
    public boolean setPendingTokenInfo(TokenInfo tokenInfo) {
        // Puts and clears are synchronized on this instance. getPendingTokenInfo reads under the
        // same lock.
        synchronized (this) {
            if (tokenInfo == null || tokenInfo.pushChannel == null || TextUtils.isEmpty(tokenInfo.deviceToken)) {
                return false;
            }
            int channelId = tokenInfo.pushChannel.getPushChannelId();
            if (!PushChannel.isValid(channelId)) {
                return false;
            }
            PushUtils.getLogger().debug("setPendingTokenInfo " + tokenInfo.pushChannel.name());
            pendingTokens.put(channelId, tokenInfo);
            return true;

        }

    }

    /**
     * Returns null when nothing is stored, because Gson parses an empty string to null.
     */
    public Map<String, String> getMonitor() {
        String pushList = PreferenceUtils.getString(PushConfig.APP_CONTEXT, TAG, "key_monitor", "");
        Map<String, String> appIdList = new Gson().fromJson(pushList, new TypeToken<Map<String, String>>() {
        }.getType());
        return appIdList;
    }

    public PushConfigStore setReBindAliasFlag(boolean flag) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, RE_BIND_ALIAS_FLAG_KEY, flag);
        return this;
    }

    public Boolean getNotificationPermission() {
        return PreferenceUtils.getBoolean(PushConfig.APP_CONTEXT, TAG, NOTIFICATION_PERMISSION_KEY, false);
    }

    /**
     * Setters in this class only ever pass true here; the flag is cleared only when some caller
     * passes false.
     */
    public PushConfigStore setReuploadFlag(boolean flag) {
        PreferenceUtils.putBoolean(PushConfig.APP_CONTEXT, TAG, REUPLOAD_FLAG_KEY, flag);
        return this;
    }

    public void setSelfWakeInterval(long interval) {
        PreferenceUtils.putLong(PushConfig.APP_CONTEXT, TAG, SELF_WAKE_INTERVAL_KEY, interval);
    }
}
