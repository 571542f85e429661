/*
 * Holds a GID, its query status, update time and format version, together with device identifiers.
 * All of these round-trip through a Base64-encoded JSON string. The TeemoContext constructor
 * gathers identifiers from storage and device utilities. The String constructors rebuild an
 * instance from getBinaryString output. update replaces the GID and status and stamps the time.
 */
package com.renvozo.library.analytics.gid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import com.renvozo.library.analytics.callback.ProviderCallbacks;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONObject;

/**
 * Gid 实体类，保存 Gid 信息及设备信息
 *
 */
@Keep
public class GidInfo implements ProviderCallbacks.Info {

    /**
     * Gid 信息版本
     */
    public static final int GID_VERSION = 1;
    /**
     * Gid 信息key
     */
    static final String KEY_ID = "Id";
    /**
     * IMEI key
     */
    static final String KEY_IMEI = "Imei";
    /**
     * ICC ID key
     */
    static final String KEY_ICC_ID = "IccId";
    /**
     * MAC key
     */
    static final String KEY_MAC = "Mac";
    /**
     * Android ID key
     */
    static final String KEY_ANDROID_ID = "AndroidId";
    /**
     * 广告 ID key
     */
    static final String KEY_ADS_ID = "AdsId";
    /**
     * 设备型号 key
     */
    static final String KEY_DEVICE_MODEL = "DeviceModel";
    /**
     * GUID key
     */
    static final String KEY_G_UUID = "GuuId";
    /**
     * OAID
     */
    static final String KEY_MSA_OAID = "OAID";
    /**
     * VAID
     */
    static final String KEY_MSA_VAID = "VAID";
    /**
     * AAID
     */
    static final String KEY_MSA_AAID = "AAID";
    /**
     * Gid 状态key
     */
    static final String KEY_STATUS = "Status";
    /**
     * 更新时间key
     */
    static final String KEY_UPDATE_AT = "UpdateAt";
    /**
     * JSON key for the format version; getBinaryString writes it and the String constructor reads
     * it back.
     */
    static final String KEY_VERSION = "Ver";
    /**
     * IMEI 值
     */
    final String mImei;
    /**
     * ICC ID 值
     */
    final String mIccId;
    /**
     * MAC 值
     */
    final String mMac;
    /**
     * Android ID值
     */
    final String mAndroidId;
    /**
     * 广告 ID 值
     */
    final String mAdsId;
    /**
     * 设备型号
     */
    final String mDeviceModel;
    /**
     * GUUID
     */
    final String mGuuId;
    /**
     * MSA identifiers; the context constructor reads them from storage, and the String constructor
     * parses them from the KEY_MSA_* keys.
     */
    final String mOaid;
    final String mVaid;
    final String mAaid;

    /**
     * Starts as GID_VERSION. A parsed non-empty string overwrites it, and it becomes 0 when "Ver"
     * is absent; update sets it back to GID_VERSION.
     */
    private int mVersion = GID_VERSION;

    /**
     * Gid 值
     */
    private String mId;
    /**
     * Gid 查询状态
     */
    private int mStatus;
    /**
     * Gid 更新时间
     */
    private long mUpdateAt;

    /**
     * mId, mStatus and mUpdateAt stay null, 0 and 0 here until update is called.
     */
    GidInfo(TeemoContext context) {
        final StorageManager storage = context.getStorage();
        final Context c = context.getContext();
        boolean gdprCompliant = context.isGdprCompliant();
        // With GDPR compliance only the already stored IMEI and ICC ID are used, and the device is
        // not queried for them.
        if (gdprCompliant) {
            mImei = storage.get(PrefsKey.D_IMEI);
            mIccId = storage.get(PrefsKey.D_ICC_ID);
        }
        else
        {
            // Otherwise the device utility is asked for each value, and the stored value is passed
            // along with the Context.
            mImei = DeviceInfoUtil.DeviceIdUtil.getImei(c, storage.get(PrefsKey.D_IMEI));
            mIccId = DeviceInfoUtil.DeviceIdUtil
                    .getIccid(c, storage.get(PrefsKey.D_ICC_ID));
        }
        // The MAC lookup runs in both branches, unlike IMEI and ICC ID.
        mMac = DeviceInfoUtil.NetworkUtil.getMacAddress2(c, storage.get(PrefsKey.D_MAC));
        mAndroidId = storage.get(PrefsKey.D_ANDROID_ID);
        // The ads ID comes from GidHelper, not from storage.
        mAdsId = GidHelper.getAds();
        mDeviceModel = DeviceInfoUtil.BuildInfoUtil.getModel();
        mGuuId = storage.get(PrefsKey.D_G_UUID);
        mOaid = storage.get(PrefsKey.DEVICE_ID_OAID);
        mVaid = storage.get(PrefsKey.DEVICE_ID_VAID);
        mAaid = storage.get(PrefsKey.DEVICE_ID_AAID);
    }

    /**
     * 直接通过二进制格式， Base64 后的 String 构造一个 GidInfo
     *
     * @param value base 64 后的二进制的 String
     */
    public GidInfo(final String value) {
        // Passes false, so the device identifiers are parsed too.
        this(value, false);
    }

    /**
     * 直接通过二进制格式， Base64 后的 String 构造一个 GidInfo
     *
     * @param value            base 64 后的二进制的 String
     * @param ignoreDeviceInfo 是否忽略 GidInfo 中关于设备信息的解析。
     */
    public GidInfo(final String value, boolean ignoreDeviceInfo) {
        // For null or "" every identifier is null, mId is null and status and time are 0; mVersion
        // keeps its initializer value 1, whereas a non-empty string lacking "Ver" gives 0.
        if (TextUtils.isEmpty(value)) {
            mImei = null;
            mIccId = null;
            mMac = null;
            mAndroidId = null;
            mAdsId = null;
            mGuuId = null;
            mOaid = null;
            mVaid = null;
            mAaid = null;
            mDeviceModel = null;
            return;
        }

        // Base64.decode throws IllegalArgumentException on malformed input; the bytes are then
        // read with the platform default charset, matching getBytes() in getBinaryString.
        byte[] binary = Base64.decode(value, Base64.DEFAULT);
        JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.parse(new String(binary));
        mId = editor.getString(KEY_ID, null);
        mStatus = editor.getInt(KEY_STATUS, 0);
        mUpdateAt = editor.getLong(KEY_UPDATE_AT, 0);
        mVersion = editor.getInt(KEY_VERSION, 0);
        // GUUID and device model are parsed even when ignoreDeviceInfo is true.
        mGuuId = editor.getString(KEY_G_UUID, null);
        mDeviceModel = editor.getString(KEY_DEVICE_MODEL, null);
        // Each final field has to be assigned exactly once on every path, so the else branch sets
        // the skipped identifiers to null.
        if (!ignoreDeviceInfo) {
            mImei = editor.getString(KEY_IMEI, null);
            mIccId = editor.getString(KEY_ICC_ID, null);
            mMac = editor.getString(KEY_MAC, null);
            mAndroidId = editor.getString(KEY_ANDROID_ID, null);
            mAdsId = editor.getString(KEY_ADS_ID, null);
            mOaid = editor.getString(KEY_MSA_OAID, null);
            mVaid = editor.getString(KEY_MSA_VAID, null);
            mAaid = editor.getString(KEY_MSA_AAID, null);
        } else {
            mImei = null;
            mIccId = null;
            mMac = null;
            mAndroidId = null;
            mAdsId = null;
            mOaid = null;
            mVaid = null;
            mAaid = null;
        }
    }

    /**
     * Serializes every field under the same keys the String constructor reads, so new
     * GidInfo(getBinaryString()) restores the GID, status, time, version and identifiers;
     * Base64.DEFAULT output may contain line breaks, which decoding with DEFAULT accepts.
     */
    public String getBinaryString() {
        AnrTracer.enter(52481);
        JSONObject jsonObject = new JSONObject();
        final byte[] value = JsonObjectBuilder.edit(jsonObject).put(KEY_ID, mId)
                .putInt(KEY_STATUS, mStatus)
                .putLong(KEY_UPDATE_AT, mUpdateAt)
                .put(KEY_IMEI, mImei)
                .put(KEY_ICC_ID, mIccId)
                .put(KEY_MAC, mMac)
                .put(KEY_ANDROID_ID, mAndroidId)
                .put(KEY_DEVICE_MODEL, mDeviceModel)
                .put(KEY_ADS_ID, mAdsId)
                .put(KEY_G_UUID, mGuuId)
                .putInt(KEY_VERSION, mVersion)
                .put(KEY_MSA_VAID, mVaid)
                .put(KEY_MSA_OAID, mOaid)
                .put(KEY_MSA_AAID, mAaid)
                .get().toString().getBytes();
        String binaryString = Base64.encodeToString(value, Base64.DEFAULT);
        AnrTracer.exit(52481);
        return binaryString;
    }

    /**
     * Null for a context-built instance until update runs, or when the parsed JSON has no "Id".
     */
    @Override public String getId() {
        AnrTracer.enter(52477);
        String id = mId;
        AnrTracer.exit(52477);
        return id;
    }

    @Override public int getStatus() {
        AnrTracer.enter(52478);
        int status = mStatus;
        AnrTracer.exit(52478);
        return status;
    }

    public long getUpdateAt() {
        AnrTracer.enter(52479);
        long updateAt = mUpdateAt;
        AnrTracer.exit(52479);
        return updateAt;
    }

    public int getVersion() {
        AnrTracer.enter(52480);
        int version = mVersion;
        AnrTracer.exit(52480);
        return version;
    }

    @Override
    public String toString() {
        AnrTracer.enter(52482);
        String result = "GidInfo{"
                + "mId='" + mId + '\''
                + ", mStatus=" + mStatus
                + ", mUpdateAt=" + mUpdateAt
                + ", mVersion=" + mVersion
                + ", mImei='" + mImei + '\''
                + ", mIccId='" + mIccId + '\''
                + ", mMac='" + mMac + '\''
                + ", mAndroidId='" + mAndroidId + '\''
                + ", mDeviceModel='" + mDeviceModel + '\''
                + ", mAdsId='" + mAdsId + '\''
                + ", mGuuId='" + mGuuId + '\''
                + ", mOaid='" + mOaid + '\''
                + ", mVaid='" + mVaid + '\''
                + ", mAaid='" + mAaid + '\''
                + '}';
        AnrTracer.exit(52482);
        return result;
    }

    /**
     * Only the GID fields change and the device identifiers are left as they are; the version is
     * reset, so an instance parsed with Ver 0 reports 1 afterwards.
     */
    public void update(String id, int status) {
        AnrTracer.enter(52476);
        mId = id;
        mStatus = status;
        mUpdateAt = System.currentTimeMillis();
        mVersion = GID_VERSION;
        AnrTracer.exit(52476);
    }
}
