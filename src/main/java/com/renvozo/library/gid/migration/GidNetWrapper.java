/*
 * Builds the encrypted binary request that carries old and current device identifiers along with
 * device details, and parses the binary reply into a gid. The constructor fixes all per-instance
 * state: a random AES key, the app key, the RSA key, device info, header type and update count.
 * buildRequestData runs the stages JSON, AES body, MD5 over timestamp plus body, header holding
 * the RSA-processed AES key, and finally prefix plus header plus body. parseResponse must run on
 * the same instance, because it verifies with verifyKey, decrypts with the same aesKey, and writes
 * the outcome into currentInfo.
 */
package com.renvozo.library.gid.migration;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.DeviceUtil.CpuUtil;
import com.renvozo.library.gid.base.DeviceUtil.DeviceIdUtil;
import com.renvozo.library.gid.base.DeviceUtil.NetworkUtil;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.HexUtils;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.JsonObjectBuilder.JsonObjectEditor;
import com.renvozo.library.gid.base.Md5Utils;
import com.renvozo.library.gid.base.StringUtils;
import com.renvozo.library.gid.base.crypto.AesCipher;
import com.renvozo.library.gid.base.crypto.RsaUtils;
import com.renvozo.library.gid.base.storage.StorageKey;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * * Gid网络传输模型，将输入的info进行加密封装，以及将收到的数据解析并校验
 */
class GidNetWrapper {
    /**
     * JSON field names for the request built in buildRequestJson. gidKey is also the field read
     * from the decrypted response.
     */
    private static final String gidKey = "gid";
    private static final String sdkVersionKey = "sdk_version";
    private static final String androidUpdateCountKey = "android_update_count";
    private static final String deviceModelKey = "device_model";
    private static final String brandKey = "brand";
    private static final String osTypeKey = "os_type";
    private static final String osVersionKey = "os_version";
    private static final String carrierKey = "carrier";
    private static final String networkKey = "network";
    private static final String cpuProcessorKey = "cpu_processor";
    private static final String cpuAbisKey = "cpu_abis";
    private static final String deviceInfoKey = "device_info";
    private static final String oldInfoKey = "old_info";
    private static final String currentInfoKey = "current_info";
    // DEVICE INFO
    private static final String imeiKey = "imei";
    private static final String iccidKey = "iccid";
    private static final String androidIdKey = "android_id";
    private static final String macAddrKey = "mac_addr";
    private static final String advertisingIdKey = "advertising_id";
    private static final String guuidKey = "g_uuid";
    private static final String tag = "GidNetWrapper";
    private static final String vaidKey = "vaid";
    private static final String oaidKey = "oaid";
    private static final String aaidKey = "aaid";
    /**
     * parseResponse writes into this object and returns it rather than a copy.
     */
    private final GidInfo currentInfo;
    private final GidInfo oldInfo;
    /**
     * Generated once per instance. It encrypts the request body, travels in the header through
     * RsaUtils, and decrypts the response body, so a response can only be parsed by the instance
     * that built its request.
     */
    private final byte[] aesKey;
    private final String appKey;
    /**
     * Serves two roles: it encrypts the AES key in the header, and it verifies the signature on
     * the response body.
     */
    private final String verifyKey;
    private final JSONObject deviceInfo;
    private final String updateCount;
    /**
     * Written as the first two bytes of the request header.
     */
    private final short headerType;
    /**
     * When nonzero, this replaces a successful server status (1 or 2) in parseResponse. The only
     * constructor sets it to 0.
     */
    private final short overrideStatus;

    /**
     * Device info, app key, RSA key and update count are all read from the context once here, so
     * later changes in the context do not reach this instance.
     */
    public GidNetWrapper(GidContext context, GidInfo identifyInfo, GidInfo oldInfo) {
        this.oldInfo = oldInfo;
        this.currentInfo = identifyInfo;
        // randomKey yields hex text, which is converted to the raw key bytes used by AesCipher.
        this.aesKey = HexUtils.hexToBytes(AesCipher.randomKey());

        this.appKey = context.getAppKey();
        this.verifyKey = context.getRsaKey();
        this.deviceInfo = buildDeviceInfo(context.getContext());
        this.headerType = context.getEtVersion();
        this.updateCount = context.getStorage().get(StorageKey.androidUpdateCount);
        // 默认情况下不覆写Id状态
        this.overrideStatus = 0;
    }

    /**
     * Returns true when any one of six identifiers differs: imei, iccId, MAC, androidId, adsId or
     * guuId. vaid, oaid, aaid, id and status are not compared. Both arguments must be non-null.
     */
    static boolean differs(GidInfo oldInfo, GidInfo newInfo) {
        final boolean differs = !StringUtils.isEqualOrBothEmpty(oldInfo.imei, newInfo.imei)
                || !StringUtils.isEqualOrBothEmpty(oldInfo.iccId, newInfo.iccId)
                || !StringUtils.isEqualOrBothEmpty(oldInfo.getMac(), newInfo.getMac())
                || !StringUtils.isEqualOrBothEmpty(oldInfo.androidId, newInfo.androidId)
                || !StringUtils.isEqualOrBothEmpty(oldInfo.adsId, newInfo.adsId)
                || !StringUtils.isEqualOrBothEmpty(oldInfo.guuId, newInfo.guuId);
        return differs;
    }

    /**
     * Encodes the JSON as UTF-8 and encrypts it with the instance key. UTF-8 is a charset every
     * Java runtime must support, so the catch branch is not expected to run.
     */
    @Nullable
    private byte[] encryptBody(String jsonInfo) {
        byte[] info;
        try {
            info = jsonInfo.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            BlueHoleLogger.error(tag, "Failed call encryptWithAes, UnsupportedEncodingException.");
            return null;
        }
        return AesCipher.encrypt(aesKey, info);
    }

    /**
     * Builds a big-endian header laid out as: 2-byte type, 8-byte app key, 8-byte timestamp,
     * 16-byte signature, then the RSA output for randomInfo. For example, 128 bytes of RSA output
     * give 2+8+8+16+128 = 162 bytes. Returns null when the RSA call throws or the app key does not
     * decode to 8 bytes.
     */
    @Nullable
    private static byte[] buildHeader(short type, String appKey, String pubKeyInfo,
                                      byte[] randomInfo, long timestamp, byte[] signInfo) {
        byte[] randomEncrypt;
        try {
            randomEncrypt = RsaUtils.encryptLongWithPublicKeyString(pubKeyInfo, randomInfo);
        } catch (Exception e) {
            BlueHoleLogger.error(tag, "Failed call generateHeader, RsaCipher.encryptByPublicKey:" + e.getMessage());
            return null;
        }

        byte[] header = new byte[2 + 8 + 8 + 16 + randomEncrypt.length];
        ByteBuffer buffer = ByteBuffer.wrap(header);

        // 存放具体的内容
        buffer.putShort(type);
        // The app key is hex text and must decode to exactly the 8 bytes reserved for it in the
        // layout. Any other length aborts the header.
        byte[] byteKey = HexUtils.hexToBytes(appKey);
        if (byteKey.length != 8) {
            BlueHoleLogger.error(tag, "Failed call generateHeader, appKey hex byte len:" + byteKey.length);
            return null;
        }

        buffer.put(byteKey);
        // 存放具体的内容
        buffer.putLong(timestamp);
        // The 16 bytes reserved here match the length of an MD5 digest from signBody.
        buffer.put(signInfo);
        buffer.put(randomEncrypt);
        return header;
    }

    /**
     * Builds the 7-byte prefix: a constant byte 1, the 4-byte total length, then the 2-byte header
     * length. For example, a 162-byte header and a 64-byte body give a total of 233 and a header
     * length of 162.
     */
    private static byte[] buildPrefix(int fullDataLen, short headerLen) {
        byte[] preData = new byte[1 + 4 + 2];
        ByteBuffer buffer = ByteBuffer.wrap(preData);
        buffer.put((byte) 1);
        buffer.putInt(fullDataLen);
        buffer.putShort(headerLen);
        return preData;
    }

    /**
     * Produces an MD5 digest over the 8-byte big-endian timestamp followed by the encrypted body.
     * The same timestamp goes into the header, so the receiver can recompute the digest.
     */
    @Nullable
    private byte[] signBody(byte[] body, long timestamp) {
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 8);
        buffer.putLong(timestamp);
        buffer.put(body);
        byte[] bytes = buffer.array();
        byte[] sign = Md5Utils.md5Digest(bytes);
        return sign;
    }

    /**
     * Collects model, brand, OS version, carrier, network type and CPU details once, at
     * construction. The same JSON object is then embedded in every request this instance builds.
     */
    private JSONObject buildDeviceInfo(Context context) {
        JSONObject jsonData = new JSONObject();
        JSONObject deviceInfo = JsonObjectBuilder.wrap(jsonData)
                .putString(deviceModelKey, Build.MODEL)
                .putString(brandKey, Build.BRAND)
                .putString(osTypeKey, "Android")
                .putString(osVersionKey, Build.VERSION.RELEASE)
                .putString(carrierKey, NetworkUtil.getOperatorName(context, null))
                .putString(networkKey, NetworkUtil.getNetworkType(context, null))
                .putString(cpuProcessorKey, CpuUtil.getCpuModel(context))
                .putString(cpuAbisKey, CpuUtil.getCpuAbi())
                .get();
        return deviceInfo;
    }

    /**
     * When the old info has no id, old_info is sent as an empty object. The gid field always
     * carries the old id, even when it is empty. oldInfo and currentInfo must both be non-null.
     */
    @Nullable
    private String buildRequestJson() {
        GidInfo oldInfo = this.oldInfo;
        GidInfo currentInfo = this.currentInfo;
        String gid = oldInfo.getId();
        JSONObject oldInfoJson = null;
        if (TextUtils.isEmpty(gid)) {
            oldInfoJson = new JSONObject();
        } else {
            oldInfoJson = JsonObjectBuilder.wrap(new JSONObject())
                    .putString(imeiKey, oldInfo.imei)
                    .putString(iccidKey, oldInfo.iccId)
                    .putString(androidIdKey, oldInfo.androidId)
                    .putString(macAddrKey, oldInfo.getMac())
                    .putString(advertisingIdKey, oldInfo.adsId)
                    .putString(guuidKey, oldInfo.guuId)
                    .putString(vaidKey, oldInfo.vaid)
                    .putString(oaidKey, oldInfo.oaid)
                    .putString(aaidKey, oldInfo.aaid)
                    .get();
        }

        JSONObject currentInfoJson = JsonObjectBuilder.wrap(new JSONObject())
                .putString(imeiKey, currentInfo.imei)
                .putString(iccidKey, currentInfo.iccId)
                .putString(androidIdKey, currentInfo.androidId)
                .putString(macAddrKey, currentInfo.getMac())
                .putString(advertisingIdKey, currentInfo.adsId)
                .putString(guuidKey, currentInfo.guuId)
                .putString(vaidKey, currentInfo.vaid)
                .putString(oaidKey, currentInfo.oaid)
                .putString(aaidKey, currentInfo.aaid)
                .get();
        // The two identifier JSONs are dumped only when DEBUG logging is enabled for this tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.e("KEY_INFO_OLD ", oldInfoJson.toString());
            Log.e("KEY_INFO_CUR ", currentInfoJson.toString());
        }
        String allInfo = JsonObjectBuilder.wrap(new JSONObject())
                .putString(gidKey, gid)
                .putString(sdkVersionKey, "1.0.0-beta-2")
                .putJson(oldInfoKey, oldInfoJson)
                .putJson(currentInfoKey, currentInfoJson)
                .putJson(deviceInfoKey, this.deviceInfo)
                .putString(androidUpdateCountKey, this.updateCount)
                .get()
                .toString();
        return allInfo;
    }

    private String describeSelf() {
        GidContext context = GidContext.getInstance();
        return "{Time：" + System.currentTimeMillis() + " mAppKey：" + appKey +
                " A_GUUID :" + DeviceIdUtil.getUuid(context.getContext(), null) +
                " A_ANDROID_ID：" + DeviceIdUtil.getAndroidId(context.getContext(), null) +
                '}';
    }

    /**
     * Runs the stages in order: JSON, AES body, signature, header, then assembly. Any stage that
     * returns null is logged and makes the whole result null.
     */
    @Nullable
    byte[] buildRequestData() {
        // 1.构造Json数据
        String jsonData = buildRequestJson();
        BlueHoleLogger.debug(tag, "Gid info jsonData ->" + jsonData);
        if (TextUtils.isEmpty(jsonData)) {
            BlueHoleLogger.error(tag, "Failed call buildRequestData, jsonData isnull.");
            return null;
        }
        // 2.对jsonData加密 (这里的加密方案只用了单纯的AES加密)
        byte[] bodyData = encryptBody(jsonData);
        if (bodyData == null) {
            BlueHoleLogger.error(tag, "Failed call buildRequestData, bodyData isnull.");
            return null;
        }
        // 3.对bodyData生成签名，(Time+Body) md5
        long timestamp = System.currentTimeMillis();
        byte[] bodySign = signBody(bodyData, timestamp);
        if (bodySign == null) {
            BlueHoleLogger.error(tag, "Failed call buildRequestData, bodySign isnull.");
            return null;
        }
        // 4. 构件header
        byte[] header = buildHeader(headerType, this.appKey, this.verifyKey, this.aesKey, timestamp, bodySign);
        if (header == null) {
            BlueHoleLogger.error(tag, "Failed call buildRequestData, header isnull.");
            return null;
        }

        // 5. 合成最后数据
        short headerLen = (short) header.length;
        // The total includes the 7 prefix bytes: a 162-byte header and a 64-byte body give
        // 162+7+64 = 233.
        int fullDataLen = headerLen + 7 + bodyData.length;
        // 数据合成
        byte[] prefixData = buildPrefix(fullDataLen, headerLen);

        // 组合完整数据
        byte[] fullData = new byte[fullDataLen];
        ByteBuffer buffer = ByteBuffer.wrap(fullData);
        buffer.put(prefixData);
        buffer.put(header);
        buffer.put(bodyData);
        return fullData;
    }

    /**
     * Reads a big-endian reply laid out as: 4-byte total length, 2-byte header length, 2-byte
     * status. For status 1 or 2, a signature of headerLen-2 bytes and a body of
     * totalLen-headerLen-6 bytes follow. For example, totalLen 184 with headerLen 130 gives a
     * 128-byte signature and a 48-byte body. Other statuses return currentInfo with a null id and
     * that status. A verification, decryption or missing-gid failure returns null.
     */
    @Nullable
    GidInfo parseResponse(byte[] response) {
        // 响应数据解析
        GidInfo info = this.currentInfo;
        short status;

        ByteBuffer buffer = ByteBuffer.wrap(response);
        int totalLen = buffer.getInt();
        short headerLen = buffer.getShort();
        status = buffer.getShort();

        // 错误状态码解析
        if (status != 1 && status != 2) {
            info.setIdAndStatus(null, status);
        } else {
            byte[] sign = new byte[headerLen - 2];
            buffer.get(sign);

            byte[] body = new byte[totalLen - headerLen - 6];
            buffer.get(body);
            // The signature covers the encrypted body, so it is checked before decryption is
            // attempted.
            boolean verifyed = RsaUtils.verify(body, sign, this.verifyKey);
            if (!verifyed) {
                BlueHoleLogger.error(tag, "ParseResponseData check body sign error.");
                return null;
            }

            // 解密body部分
            byte[] decrypted = AesCipher.decrypt(this.aesKey, body);
            if (decrypted == null) {
                BlueHoleLogger.error(tag, "ParseResponseData decrypt body error.");
                return null;
            }

            // The decrypted bytes are read as text in the platform default charset before being
            // parsed as JSON.
            String responseBody = new String(decrypted);
            JsonObjectEditor responseBodyJson = JsonObjectBuilder.parse(responseBody);
            String gid = responseBodyJson.getString(gidKey, null);
            if (TextUtils.isEmpty(gid)) {
                BlueHoleLogger.error(tag, "ParseResponseData get gid from json error.");
                return null;
            }
            info.setIdAndStatus(gid, status);
        }
        // 配置覆写gid状态解析
        boolean needOverrideStatus = (this.overrideStatus != 0)
                && (status == 1 || status == 2);
        if (needOverrideStatus) {
            info.setIdAndStatus(info.getId(), this.overrideStatus);
            BlueHoleLogger.infoFormat(tag, "ParseResponseData override gid status; real:%s, test:%s.",
                    status, this.overrideStatus);
        }
        return info;
    }
}
