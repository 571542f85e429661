/*
 * Parses one AB assignment reply in its constructor: a 6-byte header holding the total length and
 * status code, then, on success, an AES-encrypted payload decrypted with the channel-name key.
 * Errors are logged, not thrown, and the getters return whatever the constructor managed to set.
 */
package com.renvozo.library.abtesting;

import com.renvozo.library.abtesting.util.AesCipher;
import com.renvozo.library.abtesting.util.ByteUtils;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

class ABTestingResponse {
    private static final String TAG = "ABTestingResponse";

    // 服务返回的状态码
    public static final int STATUS_OK = 0x01;
    public static final int STATUS_SERVER_ERROR = 0x64;
    public static final int STATUS_PROTOCOL_ERROR = 0xC8;
    public static final int STATUS_VERSION_ERROR = 0xC9;
    public static final int STATUS_KEY_VERSION_ERROR = 0xCA;
    public static final int STATUS_BODY_PARSE_ERROR = 0xCB;

    private String content;

    private int packageLength;
    private int statusCode;

    ABTestingResponse(byte[] resp) {
        // Under 6 bytes there is no full header, so packageLength and statusCode stay 0 and
        // content stays null.
        if (resp == null || resp.length < 6) {
            AnalyticsLog.error(TAG, "ABTesting response is illegal");
            return;
        }

        // byte[0-3]：大端4字节整型： packageLen
        // byte[4-5]：大端2字节整型： statusCode
        byte[] tmp = {resp[0], resp[1], resp[2], resp[3]};
        packageLength = ByteUtils.bytesToInt(tmp, true);

        tmp = new byte[] {resp[4], resp[5]};
        statusCode = ByteUtils.bytesToInt(tmp, true);

        TeemoContext context = TeemoContext.getInstance();
        // The full hex dump is logged only in legacy mode or against a test server.
        if (context != null && (context.isLegacyMode() || context.isTestServer())) {
            // response 调试日志
            AnalyticsLog.debug(TAG, ByteUtils.toHexString(resp, true));
            AnalyticsLog.debug(TAG, "packageLen=" + packageLength + ", statusCode=" + statusCode);
        }

        switch (statusCode) {
        case STATUS_OK:
            // 解析内容
            int len = packageLength - 4 - 2; // 4[总数据长度字节数] - 2[statusCode]
            // The declared length must equal the bytes received, so a truncated or padded reply is
            // dropped; for example, a 38-byte reply declaring 38 gives len 32, copied from offset
            // 6.
            if (packageLength != resp.length) {
                AnalyticsLog.debug(TAG, "ABTesting data is null");
                return;
            }
            byte[] cpyResp = new byte[len];
            System.arraycopy(resp, 6, cpyResp, 0, len);

            try {
                //key先转十六进制
                byte[] key = ByteUtils.hexToBytes(TeemoContext.getInstance().getChannelName());
                content = AesCipher.decrypt(cpyResp, key);
            } catch (Exception e) {
                AnalyticsLog.error(TAG, e.toString());
            }
            break;
        case STATUS_SERVER_ERROR:
        case STATUS_PROTOCOL_ERROR:
        case STATUS_BODY_PARSE_ERROR:
        case STATUS_KEY_VERSION_ERROR:
        case STATUS_VERSION_ERROR:
        // Every status other than OK lands here, including unknown values, which log an empty
        // message.
        default:
            //数据包内容的具体错误描述
            String errorMessage = "";
            if (statusCode == STATUS_SERVER_ERROR) {
                errorMessage = "服务器内部错误";
            } else if (statusCode == STATUS_PROTOCOL_ERROR) {
                errorMessage = "协议解析错误";
            } else if (statusCode == STATUS_BODY_PARSE_ERROR) {
                errorMessage = "上报数据body解析失败";
            } else if (statusCode == STATUS_KEY_VERSION_ERROR) {
                errorMessage = "上报AES秘钥版本号错误";
            } else if (statusCode == STATUS_VERSION_ERROR) {
                errorMessage = "上报协议版本号不正常";
            }
            AnalyticsLog.error(TAG, "status error:" + statusCode + " message:" + errorMessage);
            break;
        }
    }

    public int getPackageLength() {
        AnrTracer.enter(51844);
        int length = packageLength;
        AnrTracer.exit(51844);
        return length;
    }

    public int getStatusCode() {
        AnrTracer.enter(51845);
        int code = statusCode;
        AnrTracer.exit(51845);
        return code;
    }

    public String getContent() {
        AnrTracer.enter(51846);
        String result = content;
        AnrTracer.exit(51846);
        return result;
    }
}
