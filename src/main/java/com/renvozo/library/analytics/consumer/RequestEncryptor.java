/*
 * Turns a payload into a framed, encrypted request. pack gzips the data and AES-encrypts it with a
 * key generated once per instance. It then signs the ciphertext with an MD5 over timestamp,
 * ciphertext and a secret, builds a header carrying the RSA-encrypted AES key, and prepends an
 * 8-byte frame. The header values come from a TeemoContext read in the constructor. Each helper
 * returns null on failure, and pack logs the failing step and returns null as well.
 */
package com.renvozo.library.analytics.consumer;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.gid.base.crypto.AesCipher;
import com.renvozo.library.gid.base.crypto.RsaUtils;
import com.renvozo.library.analytics.util.HexUtils;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPOutputStream;

class RequestEncryptor {
    private static final String TAG = "DataSecurity";

    private static final byte TYPE_NONE = 0x00;

    private static final byte TYPE_REQUEST = 0x01;

    private static final byte TYPE_RESPONSE = 0x03;

    private final String deviceId;

    private final String appKey;

    private final short appId;

    private final String secret;

    /**
     * Generated from a random hex key when the instance is built, so every pack call on this
     * instance encrypts with the same key and ships it RSA-encrypted in each header.
     */
    private final byte[] aesKey;

    private final byte type;

    RequestEncryptor(TeemoContext context) {
        aesKey = HexUtils.hexStringToBytes(AesCipher.randomKey());
        // The fields are filled from differently named context getters: deviceId takes the app
        // key, appKey the app secret, appId the version code and secret the version string.
        deviceId = context.getAppKey();
        appKey = context.getAppSecret();
        appId = context.getAppVersionCode();
        secret = context.getAppVersion();
        type = context.getLevelCode();
    }

    @Nullable
    private byte[] encryptWithAes(byte[] data) {
        AnrTracer.enter(52350);
        byte[] encrypted = AesCipher.encrypt(aesKey, data);
        AnrTracer.exit(52350);
        return encrypted;
    }

    @Nullable
    private static byte[] buildHeader(byte type, short appId, String deviceId, String appKey, byte[] key, long time, byte[] signature) {
        AnrTracer.enter(52351);
        byte[] encryptedKey;
        try {
            // appKey serves as the RSA public key string; if encryption throws, nothing is built
            // and null is returned.
            encryptedKey = RsaUtils.encryptLongWithPublicKeyString(appKey, key);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Failed call generateHeader, RsaCipher.encryptByPublicKey:" + e.getMessage());
            AnrTracer.exit(52351);
            return null;
        }
        // The 36 bytes hold a zero int, the 8-byte uid, the 8-byte timestamp and a 16-byte
        // signature, the length of an MD5 digest; ByteBuffer writes multi-byte values big-endian.
        byte[] header = new byte[4 /** appId,type,headerLen */ + 36 /** encryptLen,uid,timestamp,signature */ + encryptedKey.length];

        ByteBuffer headerBuffer = ByteBuffer.wrap(header);
        headerBuffer.putShort(appId); //appId
        headerBuffer.put(type); //type
        headerBuffer.put((byte) 44);//headerLen
        headerBuffer.putInt(0);//encryptLen

        byte[] deviceIdBytes = HexUtils.hexStringToBytes(deviceId);
        // Only an id decoding to exactly 8 bytes fits the uid slot; anything else returns null,
        // even though the RSA step has already run.
        if (deviceIdBytes.length != 8) {
            AnalyticsLog.error(TAG, "Failed call generateHeader, appKey hex byte len:" + deviceIdBytes.length);
            AnrTracer.exit(52351);
            return null;
        }
        headerBuffer.put(deviceIdBytes);//uid

        headerBuffer.putLong(time);//timestamp
        headerBuffer.put(signature);//sign

        headerBuffer.put(encryptedKey);

        AnrTracer.exit(52351);
        return header;
    }

    private static byte[] buildFrame(int dataLength, short headerLength) {
        AnrTracer.enter(52347);
        // Eight bytes: two marker bytes, the total request length as an int and the
        // frame-plus-header length as a short.
        byte[] frame = new byte[1 + 1 + 4 + 2];
        ByteBuffer dataBuffer = ByteBuffer.wrap(frame);
        dataBuffer.put((byte) 0x01);
        dataBuffer.put((byte) 0x04);
        dataBuffer.putInt(dataLength);//数据内容总长度
        dataBuffer.putShort(headerLength);//xheader长度
        AnrTracer.exit(52347);
        return frame;
    }

    /**
     * 构建签名 Body
     *
     * @param body      数据内容
     * @param timestamp 时间戳
     * @return body 签名
     */
    private byte[] buildSignedBody(byte[] body, long timestamp, String secret) {
        AnrTracer.enter(52348);
        byte[] secretBytes = secret.getBytes();
        // The digest covers the timestamp first, then the body, then the secret's bytes in the
        // platform default charset.
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 8 + secretBytes.length);
        buffer.putLong(timestamp);
        buffer.put(body);
        buffer.put(secretBytes);
        byte[] digest = Md5Utils.md5Digest(buffer.array());
        AnrTracer.exit(52348);
        return digest;
    }

    private byte[] processGzip(byte[] data) {
        AnrTracer.enter(52349);
        ByteArrayOutputStream arrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            arrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(arrayOutputStream);
            gzipOutputStream.write(data);
            // finish writes the gzip trailer before the bytes are copied; without it, toByteArray
            // could return an incomplete stream.
            gzipOutputStream.finish();
            return arrayOutputStream.toByteArray();
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Failed processGzip:" + e.getMessage());
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (arrayOutputStream != null) {
                try {
                    arrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            AnrTracer.exit(52349);
        }
        return null;
    }

    byte[] pack(byte[] data) {
        AnrTracer.enter(52346);
        byte[] gzipData = processGzip(data);
        if (gzipData == null) {
            AnalyticsLog.error(TAG, "Failed call processGzip, data isnull.");
            AnrTracer.exit(52346);
            return null;
        }

        //数据内容加密
        byte[] dataContents = encryptWithAes(gzipData);
        if (dataContents == null) {
            AnalyticsLog.error(TAG, "Failed call encryptWithAes, data isnull.");
            AnrTracer.exit(52346);
            return null;
        }

        //body签名
        long timestamp = System.currentTimeMillis();
        byte[] bodySign = buildSignedBody(dataContents, timestamp, secret);
        if (bodySign == null) {
            AnalyticsLog.error(TAG, "Failed call buildRequestData, bodySign isnull.");
            AnrTracer.exit(52346);
            return null;
        }


        //构建Xheader
        byte[] xheader = buildHeader(type, appId, deviceId, appKey, aesKey, timestamp, bodySign);
        if (xheader == null) {
            AnalyticsLog.error(TAG, "Failed call buildRequestData, header isnull.");
            AnrTracer.exit(52346);
            return null;
        }

        // The total length includes the frame. For example, a 168-byte header and 500 bytes of
        // ciphertext give 676, with 176 passed as the header length.
        int dataLength = (short) xheader.length /**xheader长度*/ + 8/** frame长度 */ + dataContents.length/** 数据内容长度 */;

        byte[] frame = buildFrame(dataLength, (short) (xheader.length + 8));

        byte[] requestData = new byte[dataLength];

        ByteBuffer requestBuff = ByteBuffer.wrap(requestData);
        // Order in the request is frame, header, then ciphertext, which fills the array exactly.
        requestBuff.put(frame);
        requestBuff.put(xheader);
        requestBuff.put(dataContents);
        AnrTracer.exit(52346);
        return requestData;
    }
}
