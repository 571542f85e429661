/*
 * Parses the binary allocation reply once, in the constructor: a 4-byte package length, a 2-byte
 * status code, then an AES-encrypted payload decrypted with the hex-decoded app id. Failures are
 * logged rather than thrown, so callers check getStatusCode and whether getData is null.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.AesCipher;
import com.renvozo.library.abtest.util.BytesIoUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AllotResponse {

    private static final String TAG = "ABTestingResponse";


    /**
     * 访问成功，不过最终是否符合分配请以数据包内容为准
     */
    public static final int STATUS_SUCCESS = 0x01;
    /**
     * 服务器内部错误
     */
    public static final int STATUS_INTERNAL_ERROR = 0x64;
    /**
     * 上报协议不正常
     */
    public static final int STATUS_PROTOCOL_ERROR = 0xc8;
    /**
     * 上报协议版本号不正常
     */
    public static final int STATUS_VERSION_ERROR = 0xc9;
    /**
     * 上报AES秘钥版本号错误
     */
    public static final int STATUS_KEY_VERSION_ERROR = 0xca;
    /**
     * 上报数据body解析失败
     */
    public static final int STATUS_BODY_PARSE_ERROR = 0xcb;


    /**
     * 包头数据包长度
     */
    private int packageLength;
    /**
     * 协议状态码
     */
    private int statusCode;

    private String data;

    /**
     * ab分配接口的返回，第一个int是协议长度，接下来两个字节是协议状态码， 如果不是1就直接return error。 之后的数据用 协商的秘钥解密即可
     *
     * @param body
     */
    AllotResponse(byte[] body) {
        // 下面解析分配结果
        if (body == null || body.length < 6) {
            // Input shorter than the 6-byte header leaves packageLength and statusCode at 0 and
            // data null; 0 matches no status constant.
            Log2.logError(TAG, "ABTesting response is illegal");
        } else {
            byte[] packageByte = new byte[]{body[0], body[1], body[2], body[3]};
            packageLength = BytesIoUtils.bytesToInt(packageByte, true);

            byte[] statusByte = new byte[]{body[4], body[5]};
            statusCode = BytesIoUtils.bytesToInt(statusByte, true);

            AbTestManager abContext = AbTestManager.getInstance();
            // Full hex dumps are logged only in the test environment.
            if (abContext != null && abContext.isTestEnv()) {
                String resp = BytesIoUtils.toHexString(body, true);
                Log2.logDebug(TAG, resp);

                Log2.logDebug(TAG, "packageLen=" + packageLength + ", statusCode=" + statusCode);
            }
            if (statusCode == STATUS_SUCCESS) { // 成功
                // bodyLen strips the 6 header bytes from the declared length; for a 38-byte reply
                // that declares 38, bytes 6 through 37 are decrypted as 32 bytes.
                int bodyLen = packageLength - 4 - 2;
                // The declared length must equal the received length exactly; a mismatch such as
                // 40 declared against 38 received leaves data null, which also keeps arraycopy
                // within bounds.
                if (packageLength != body.length) {
                    Log2.logDebug(TAG, "ABTesting data is null");
                } else {
                    byte[] respBody = new byte[bodyLen];
                    System.arraycopy(body, 6, respBody, 0, bodyLen);
                    try {

                        // The app id must still be set at parse time, because the key is read from
                        // the manager here rather than kept from the request.
                        byte[] key = BytesIoUtils.hexToBytes(AbTestManager.getInstance().getAppId());

                        // 分配结果
                        data = AesCipher.decrypt(respBody, key);

                    } catch (Exception e) {
                        // A decryption failure is only logged and leaves data null.
                        Log2.logError(TAG, e.toString());
                    }
                }
            } else {
                String error;
                // Non-success codes only produce a log line; unknown codes log an empty message.
                switch (statusCode) {
                    case STATUS_PROTOCOL_ERROR:
                        error = "协议解析错误";
                        break;
                    case STATUS_VERSION_ERROR:
                        error = "上报协议版本号不正常";
                        break;
                    case STATUS_KEY_VERSION_ERROR:
                        error = "上报AES秘钥版本号错误";
                        break;
                    case STATUS_BODY_PARSE_ERROR:
                        error = "上报数据body解析失败";
                        break;
                    case STATUS_INTERNAL_ERROR:
                        error = "服务器内部错误";
                        break;
                    default:
                        error = "";
                }
                Log2.logError(TAG, "status error:" + statusCode + " message:" + error);
            }
        }
    }

    /**
     * Null unless the status was success, the length matched and decryption succeeded.
     */
    public String getData() {
        AnrTracer.enter(50643);
        String result = data;
        AnrTracer.exit(50643);
        return result;
    }

    public int getPackageLength() {
        AnrTracer.enter(50641);
        int result = packageLength;
        AnrTracer.exit(50641);
        return result;
    }

    public int getStatusCode() {
        AnrTracer.enter(50642);
        int result = statusCode;
        AnrTracer.exit(50642);
        return result;
    }
}
