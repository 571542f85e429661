/*
 * Holds one global ID record: the server-assigned ID, status, update time and format version, plus
 * the device identifiers it was issued for. A record is built either from the identifiers
 * currently in storage plus the static ads value, or by decoding a Base64 JSON string read from
 * storage. toBase64 writes the same keys back, so the two forms round-trip. setIdAndStatus stamps
 * a server result with the current time and version.
 */
package com.renvozo.library.gid.migration;

import android.text.TextUtils;
import android.util.Base64;

import com.renvozo.library.deviceid.info.DeviceInfoTag;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.gid.base.identifier.Identifiers;
import com.renvozo.library.gid.base.storage.StorageKey;
import com.renvozo.library.gid.base.storage.StorageManager2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class GidInfo implements Identifiers.IdInfo, DeviceInfoTag {

    /**
     * Format version written into new records; GidHelper skips refreshing when a stored record
     * carries a higher one.
     */
    public static final int CURRENT_VERSION = 1;
    /**
     * 正常
     */
    public static final short STATUS_OK = 1;
    /**
     * 已更新
     */
    public static final short STATUS_UPDATED = 2;
    /**
     * 服务端异常
     */
    public static final short STATUS_SERVER_ERROR = 100;
    /**
     * 建议客户端清空本地，同时再更新
     */
    public static final short STATUS_CLEAR_LOCAL = 202;

    private final String logTag = "GidInfo";

    /**
     * JSON keys shared by toBase64 and the decoding constructor; renaming one stops records
     * already in storage from being read back.
     */
    static final String KEY_ID = "Id";
    static final String KEY_STATUS = "Status";
    static final String KEY_UPDATE_AT = "UpdateAt";
    static final String KEY_IMEI = "Imei";
    static final String KEY_ICC_ID = "IccId";
    // Mac 字段废弃
    static final String KEY_MAC = "Mac";
    static final String KEY_ANDROID_ID = "AndroidId";
    static final String KEY_ADS_ID = "AdsId";
    static final String KEY_VER = "Ver";
    static final String KEY_GUU_ID = "GuuId";
    //用于系统厂商定制
    static final String KEY_OAID = "OAID";
    static final String KEY_VAID = "VAID";
    static final String KEY_AAID = "AAID";

    /**
     * Records built from context or from empty data keep CURRENT_VERSION; decoded records take Ver
     * from the JSON, or 0 when it is absent.
     */
    private int version = CURRENT_VERSION;
    private String id;
    private int status;
    private long updateAt;

    final String imei;
    final String iccId;
    /**
     * Never set from data; the Mac key is still written, always as an empty string.
     */
    final String mac = "";
    final String androidId;
    final String adsId;
    final String guuId;
    final String oaid;
    final String vaid;
    final String aaid;

    /**
     * Describes the current device from values already in storage; id, status and updateAt stay at
     * null, 0 and 0 until setIdAndStatus.
     */
    GidInfo(GidContext info) {
        StorageManager2 storage = info.getStorage();
        imei = storage.get(StorageKey.imei);
        iccId = storage.get(StorageKey.iccId);
        androidId = storage.get(StorageKey.androidId);
        guuId = storage.get(StorageKey.guid);
        adsId = GidHelper.getAds();
        oaid = storage.get(StorageKey.deviceIdOaid);
        vaid = storage.get(StorageKey.deviceIdVaid);
        aaid = storage.get(StorageKey.deviceIdAaid);
    }

    GidInfo(String data) {
        // Null or empty data yields an empty record: every identifier and the id null, status 0,
        // updateAt 0 and version CURRENT_VERSION, which needUpdate treats as missing.
        if (TextUtils.isEmpty(data)) {
            imei = null;
            iccId = null;
            androidId = null;
            adsId = null;
            guuId = null;
            oaid = null;
            vaid = null;
            aaid = null;
            return;
        }

        // Missing keys fall back to the given defaults, so a record stored without Ver reads as
        // version 0 and one without Id reads as missing.
        JsonObjectBuilder.JsonObjectEditor json = JsonObjectBuilder.parse(new String(Base64.decode(data, Base64.DEFAULT)));

        id = json.getString(KEY_ID, null);
        status = json.getInt(KEY_STATUS, 0);
        updateAt = json.getLong(KEY_UPDATE_AT, 0);
        imei = json.getString(KEY_IMEI, null);
        iccId = json.getString(KEY_ICC_ID, null);
        androidId = json.getString(KEY_ANDROID_ID, null);
        adsId = json.getString(KEY_ADS_ID, null);
        version = json.getInt(KEY_VER, 0);
        guuId = json.getString(KEY_GUU_ID, null);
        oaid = json.getString(KEY_OAID, null);
        vaid = json.getString(KEY_VAID, null);
        aaid = json.getString(KEY_AAID, null);
    }

    /**
     * 0 means never updated and prints as empty; a new SimpleDateFormat is made per call, using
     * the default locale and time zone.
     */
    private String formatTime(long time) {
        if (time == 0) {
            return "";
        }
        String stime;
        try {
            Date date = new Date(time);
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            stime = simpleDate.format(date);
        } catch (Exception e) {
            BlueHoleLogger.debug(logTag, "convertTime time: " + time + "," + e.toString());
            stime = "";
        }
        return stime;
    }

    /**
     * 数据转换
     */
    public String toBase64() {
        // The JSON text's bytes are encoded with Base64.DEFAULT, the same flag the decoding
        // constructor uses, so stored strings decode back to the same keys.
        JSONObject json = new JSONObject();
        return Base64.encodeToString(
                JsonObjectBuilder.wrap(json)
                        .putString(KEY_ID, id)
                        .putInt(KEY_STATUS, status)
                        .putLong(KEY_UPDATE_AT, updateAt)
                        .putString(KEY_IMEI, imei)
                        .putString(KEY_ICC_ID, iccId)
                        .putString(KEY_MAC, "")
                        .putString(KEY_ANDROID_ID, androidId)
                        .putString(KEY_ADS_ID, adsId)
                        .putString(KEY_GUU_ID, guuId)
                        .putInt(KEY_VER, version)
                        .putString(KEY_VAID, vaid)
                        .putString(KEY_OAID, oaid)
                        .putString(KEY_AAID, aaid)
                        .get()
                        .toString()
                        .getBytes(),
                Base64.DEFAULT);
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Also sets updateAt to now and version to CURRENT_VERSION, which restarts the 24-hour
     * staleness window checked in needUpdate.
     */
    public void setIdAndStatus(String id, int status) {
        this.id = id;
        this.status = status;
        this.updateAt = System.currentTimeMillis();
        this.version = CURRENT_VERSION;
    }

    @Override
    public String getId() {
        return id;
    }

    String getMac() {
        return mac;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GidInfo{" +
                "\nmId='" + id + '\'' +
                "\nmStatus=" + status +
                "\nmUpdateAt=" + formatTime(updateAt) +
                "\nmVersion=" + version +
                "\nmImei='" + imei + '\'' +
                "\nmIccId='" + iccId + '\'' +
                "\nmAndroidId='" + androidId + '\'' +
                "\nmAdsId='" + adsId + '\'' +
                "\nmGuuId='" + guuId + '\'' +
                "\nmOaid='" + oaid + '\'' +
                "\nmVaid='" + vaid + '\'' +
                "\nmAaid='" + aaid + '\'' +
                "\n"
                + '}';
    }
}
