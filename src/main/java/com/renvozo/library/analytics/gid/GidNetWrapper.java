/*
 * Builds the payload of a gid refresh request and reads the server's reply to it. The constructor
 * captures device facts and the stored update count once. buildJsonData sends the stored gid with
 * the old and current identifiers. parseResponse splits the binary reply, verifies the RSA
 * signature over the encrypted body, decrypts it with decryptResponse and writes the returned gid
 * and status into currentInfo, which it returns. hasChanged compares the identifiers of two
 * GidInfo records.
 */
package com.renvozo.library.analytics.gid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.gid.base.crypto.AesCipher;
import com.renvozo.library.gid.base.crypto.RsaUtils;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * The gid refresh request: the stored and the current device identifiers, encrypted and framed by
 * BaseGidRequest; parses the server's signed, encrypted answer into the current GidInfo.
 */
class GidNetWrapper extends BaseGidRequest {
    private static final String KEY_GID = "gid";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String KEY_UPDATE_COUNT = "android_update_count";
    private static final String KEY_OLD_INFO = "old_info";
    private static final String KEY_CURRENT_INFO = "current_info";
    private static final String KEY_DEVICE_INFO = "device_info";

    private final GidInfo currentInfo;
    private final GidInfo oldInfo;
    private final JSONObject deviceInfo;
    private final String updateCount;

    /**
     * Device info and the update count are read once here, so buildJsonData sends the values as
     * they were when this request was created.
     */
    GidNetWrapper(@NonNull TeemoContext context, GidInfo currentInfo, GidInfo oldInfo) {
        super(context);
        this.currentInfo = currentInfo;
        this.oldInfo = oldInfo;
        this.deviceInfo = buildDeviceInfo(context.getContext());
        this.updateCount = context.getStorage().get(PrefsKey.N_ANDROID_UPDATE_COUNT);
    }

    /**
     * True when any device identifier the server saw differs from the current one.
     */
    static boolean hasChanged(GidInfo current, GidInfo stored) {
        // OAID, VAID and AAID are not compared, so a change in those ids alone leaves the result
        // false.
        return !StringUtil2.isEqualOrBothEmpty(current.mImei, stored.mImei)
                || !StringUtil2.isEqualOrBothEmpty(current.mIccId, stored.mIccId)
                || !StringUtil2.isEqualOrBothEmpty(current.mMac, stored.mMac)
                || !StringUtil2.isEqualOrBothEmpty(current.mAndroidId, stored.mAndroidId)
                || !StringUtil2.isEqualOrBothEmpty(current.mAdsId, stored.mAdsId)
                || !StringUtil2.isEqualOrBothEmpty(current.mGuuId, stored.mGuuId);
    }

    private static JSONObject buildDeviceInfo(Context context) {
        return JsonObjectBuilder.wrap(new JSONObject())
                .putString("device_model", Build.MODEL)
                .putString("brand", Build.BRAND)
                .putString("os_type", "Android")
                .putString("os_version", Build.VERSION.RELEASE)
                .putString("carrier", DeviceInfoUtil.NetworkUtil.getOperatorName(context, null))
                .putString("network", DeviceInfoUtil.NetworkUtil.getNetworkType(context, null))
                .putString("cpu_processor", DeviceInfoUtil.CpuUtil.getHardwareName(context))
                .putString("cpu_abis", DeviceInfoUtil.CpuUtil.getSupportedAbis())
                .get();
    }

    /**
     * One field set serves both old_info and current_info, so the two objects carry the same keys.
     */
    private static JSONObject toJson(GidInfo info) {
        return JsonObjectBuilder.wrap(new JSONObject())
                .putString("imei", info.mImei)
                .putString("iccid", info.mIccId)
                .putString("android_id", info.mAndroidId)
                .putString("mac_addr", info.mMac)
                .putString("advertising_id", info.mAdsId)
                .putString("g_uuid", info.mGuuId)
                .putString("oaid", info.mOaid)
                .putString("vaid", info.mVaid)
                .putString("aaid", info.mAaid)
                .get();
    }

    @Override
    protected String buildJsonData() {
        String gid = oldInfo.getId();
        // When no gid is stored, old_info goes out as an empty object instead of the old
        // identifiers.
        JSONObject oldJson = TextUtils.isEmpty(gid) ? new JSONObject() : toJson(oldInfo);
        return JsonObjectBuilder.wrap(new JSONObject())
                .putString(KEY_GID, gid)
                .putString(KEY_SDK_VERSION, "5.3.0-beta-1")
                .putJson(KEY_OLD_INFO, oldJson)
                .putJson(KEY_CURRENT_INFO, toJson(currentInfo))
                .putJson(KEY_DEVICE_INFO, deviceInfo)
                .putString(KEY_UPDATE_COUNT, updateCount)
                .toString();
    }

    @Override
    String decryptResponse(byte[] data) {
        // Uses the same keyBytes as the request; a null body or a failed decryption returns null,
        // and text is read in the platform default charset.
        byte[] decrypted = data == null ? null : AesCipher.decrypt(keyBytes, data);
        return decrypted == null ? null : new String(decrypted);
    }

    /**
     * Layout: total length (4), header length (2), status (2), signature, body. Statuses 1 and 2
     * carry a gid in the signed, encrypted body; any other status is stored without a gid. Returns
     * null when the signature or the body does not check out.
     */
    @Nullable
    GidInfo parseResponse(byte[] response) {
        ByteBuffer buffer = ByteBuffer.wrap(response);
        // Example: a totalLength of 300 and a headerLength of 130 give a 128-byte signature,
        // because the header length counts the 2-byte status. They also give a 170-byte body, 300
        // − 130 − 6, where 6 covers the 4-byte total and the 2-byte header length field.
        int totalLength = buffer.getInt();
        short headerLength = buffer.getShort();
        short status = buffer.getShort();
        // info is currentInfo itself, so update changes the object this request was built with
        // rather than a copy.
        GidInfo info = this.currentInfo;
        // For any status other than 1 or 2, the result is returned with a null gid and that
        // status, without reading the signature or the body.
        if (status != 1 && status != 2) {
            info.update(null, status);
            return info;
        }
        byte[] sign = new byte[headerLength - 2];
        buffer.get(sign);
        byte[] body = new byte[totalLength - headerLength - 6];
        buffer.get(body);
        // The signature covers the still-encrypted body, so it is checked before any decryption.
        if (!RsaUtils.verify(body, sign, publicKey)) {
            AnalyticsLog.e(logTag, "ParseResponseData check body sign error.");
            return null;
        }
        String json = decryptResponse(body);
        if (json == null) {
            AnalyticsLog.e(logTag, "ParseResponseData decrypt body error.");
            return null;
        }
        String gid = JsonObjectBuilder.parse(json).getString(KEY_GID, null);
        // A reply with a missing or empty gid counts as a failure even when its signature and
        // decryption succeeded.
        if (TextUtils.isEmpty(gid)) {
            AnalyticsLog.e(logTag, "ParseResponseData get gid from json error.");
            return null;
        }
        // Only a verified, decrypted reply with a non-empty gid reaches this point, storing that
        // gid together with status 1 or 2.
        info.update(gid, status);
        return info;
    }
}
