package com.renvozo.library.analytics.gid;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.gid.base.crypto.AesCipher;
import com.renvozo.library.gid.base.crypto.RsaUtils;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.HexUtils;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/*package*/abstract class BaseGidRequest {
    protected final String logTag = getClass().getSimpleName();

    /** 申请 GID 用的密钥 */
    protected String appKey;

    /** GID 的 RSA 公钥 */
    protected String publicKey;

    /** 发起请求的 AES 密钥 */
    protected final byte[] keyBytes;

    /** 协议版本，写入 Header 开头 */
    protected final short protocolVersion;

    /*package*/BaseGidRequest(@NonNull TeemoContext context) {
        appKey = context.getAppKey();
        publicKey = context.getAppSecret();
        // A fresh random AES key for each request object; the response is decrypted with it, so
        // one object must handle both the request and its reply.
        keyBytes = HexUtils.hexStringToBytes(AesCipher.randomKey());
        // The app version code, narrowed to a short, becomes the protocol version in the header.
        protocolVersion = context.getAppVersionCode();
    }

    /*package*/ abstract String decryptResponse(byte[] data);

    /**
     * 构建 RequestBody
     * 对请求数据进行加密。
     *
     * @return 获取 GID 的请求参数
     */
    @Nullable
    protected byte[] buildRequestData() {
        final String jsonData = buildJsonData();
        AnalyticsLog.d(logTag, "Gid info jsonData ->" + jsonData);
        if (TextUtils.isEmpty(jsonData)) {
            AnalyticsLog.e(logTag, "Failed call buildRequestData, jsonData isnull.");
            return null;
        }

        //1.使用AES加密 Body信息
        final byte[] bodyData = encryptWithAes(jsonData);
        if (bodyData == null) {
            AnalyticsLog.e(logTag, "Failed call buildRequestData, bodyData isnull.");
            return null;
        }
        //2.对称加密使用的密钥 使用公钥 RSA 加密，组装 Header 信息
        final long timestamp = System.currentTimeMillis();
        // The timestamp given to signBody must be the same one written into the header, or the
        // signature will not match.
        final byte[] bodySign = signBody(bodyData, timestamp);
        if (bodySign == null) {
            AnalyticsLog.e(logTag, "Failed call buildRequestData, bodySign isnull.");
            return null;
        }
        final byte[] header = generateHeader(protocolVersion,
                appKey,
                publicKey,
                keyBytes,
                timestamp,
                bodySign);
        if (header == null) {
            AnalyticsLog.e(logTag, "Failed call buildRequestData, header isnull.");
            return null;
        }

        //3.组装 Request 信息, 头部为 7 Byte, 1 Byte 版本, 4 Bytes 整个包的长度(包含自己), 后面2 Byte是Header 长度
        final short headerLength = (short) header.length;
        final int packageLength = 5 + 2 + headerLength + bodyData.length;
        final byte[] prefix = buildPrefix(packageLength, headerLength);
        byte[] packageData = new byte[packageLength];
        ByteBuffer byteBuffer = ByteBuffer.wrap(packageData);
        byteBuffer.put(prefix);
        byteBuffer.put(header);
        byteBuffer.put(bodyData);
        return packageData;
    }

    protected abstract String buildJsonData();

    /**
     * 使用 AES 加密
     *
     * @param data 原始数据
     * @return 加密之后的数据
     */
    @Nullable
    protected byte[] encryptWithAes(String data) {
        final byte[] dataBytes;
        try {
            dataBytes = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            AnalyticsLog.e(logTag, "Failed call encryptWithAes, UnsupportedEncodingException.");
            return null;
        }
        // Encrypts with the per-request AES key that generateHeader wraps with RSA.
        return AesCipher.encrypt(keyBytes, dataBytes);
    }

    /**
     * 生成 Header信息
     *
     * @param version 版本号
     * @param appKey GID 申请的 key
     * @param publicKey GID服务端公钥
     * @param aesKey 对称加密算法 AES 的秘钥
     * @param timestamp 时间戳
     * @param bodySign signBody计算出来的MD5
     * @return 生成的 Header
     */
    @Nullable
    protected byte[] generateHeader(short version,
                                     String appKey,
                                     String publicKey,
                                     byte[] aesKey,
                                     long timestamp,
                                     byte[] bodySign) {

        final byte[] encryptedKeyBytes;
        try {
            encryptedKeyBytes = RsaUtils.encryptLongWithPublicKeyString(publicKey, aesKey);
        } catch (Exception e) {
            AnalyticsLog.e(logTag, "Failed call generateHeader, RsaCipher.encryptByPublicKey:" + e.getMessage());
            return null;
        }
        // 2+8+8+16+encryptedKeyBytes
        int headerLen = encryptedKeyBytes.length + 34;
        byte[] header = new byte[headerLen];
        ByteBuffer bb = ByteBuffer.wrap(header);

        bb.putShort(version);
        byte[] appKeyByteArray = HexUtils.hexStringToBytes(appKey);
        // appKey must be a 16-character hex string giving exactly 8 bytes; anything else would
        // overflow or misalign the fixed header fields.
        if (appKeyByteArray.length != 8) {
            AnalyticsLog.e(logTag, "Failed call generateHeader, appKey hex byte len:" + appKeyByteArray.length);
            return null;
        }
        bb.put(appKeyByteArray);
        bb.putLong(timestamp);

        // 签名，对 time + body 拿 md5
        bb.put(bodySign);

        //放会编码之后的对称加密的密钥
        bb.put(encryptedKeyBytes);

        return header;
    }

    /**
     * ByteBuffer is big-endian by default, so both length fields go out in network byte order.
     */
    protected byte[] buildPrefix(int packageLength, short headerLength) {
        byte[] prefix = new byte[5 + 2];
        ByteBuffer byteBuffer = ByteBuffer.wrap(prefix);
        // The first byte is a fixed packet format marker, separate from the header's protocol
        // version.
        byteBuffer.put((byte) 1);
        byteBuffer.putInt(packageLength);
        byteBuffer.putShort(headerLength);
        return prefix;
    }

    /**
     * 计算 Body 的签名，签名算法为 MD5(time + body)。其中 time 为 byte[], body 为 byte[], final bytes is time + body
     * @param bodyData 待签名的数据
     * @param timestamp 时间戳
     * @return body 的签名
     */
    @Nullable
    protected byte[] signBody(byte[] bodyData, long timestamp) {
        // The timestamp is 8 big-endian bytes placed ahead of the encrypted body, so the signature
        // covers the ciphertext and not the JSON.
        ByteBuffer timeAndBody = ByteBuffer.allocate(8 + bodyData.length);
        timeAndBody.putLong(timestamp);
        timeAndBody.put(bodyData);
        return Md5Utils.md5Digest(timeAndBody.array());
    }
}
