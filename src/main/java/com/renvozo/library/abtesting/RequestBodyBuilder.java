/*
 * Builds the AB request payload: a JSON map of user and device identifiers, AES-encrypted with the
 * channel-name key, behind a binary header of version, length, app key and channel code. Any
 * exception gives null, which ABTestingApi treats as no request.
 */
package com.renvozo.library.abtesting;

import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.abtesting.util.AesCipher;
import com.renvozo.library.abtesting.util.ByteUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RequestBodyBuilder {
    private static final String TAG = "ABTestingRequest";

    private static final String GID_KEY = "gid";
    private static final String ACCOUNT_KEY = "meitu_account";
    private static final String IMEI_KEY = "imei";

    /**
     * 构建加密后的请求体，失败时返回null
     */
    public static byte[] buildRequestBody() {
        AnrTracer.enter(51851);
        try {
            TeemoContext context = TeemoContext.getInstance();
            // 包体信息
            Map<String, Object> bodyMap = new HashMap<>();

            // gid and the account uid are added only when non-empty, so either key may be absent
            // from the JSON.
            String currentGid = AnalyticsFacade.getGid();
            if (!TextUtils.isEmpty(currentGid)) {
                SensitiveDataControl gidSensitiveDataControl = context.getSensitiveDataControl(SensitiveData.GID);
                if (gidSensitiveDataControl == SensitiveDataControl.MD5) {
                    bodyMap.put(GID_KEY, currentGid);
                } else {
                    bodyMap.put(GID_KEY, currentGid);
                }
            }
            String currentUid = DeviceInfoHelper.getUid();
            if (!TextUtils.isEmpty(currentUid)) {
                bodyMap.put(ACCOUNT_KEY, currentUid);
            }
            // From Android 10 (Q) the Android ID is sent under IMEI_KEY instead of an IMEI; in
            // both cases the first element of the returned array is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bodyMap.put(IMEI_KEY, DeviceInfoHelper.getAndroidIds(context)[0]);
            } else {
                bodyMap.put(IMEI_KEY, DeviceInfoHelper.getImeis(context)[0]);
            }

            JSONObject jsonObject = new JSONObject(bodyMap);
            String bodyString = jsonObject.toString();
            AnalyticsLog.debug(TAG, bodyString);

            byte[] key = ByteUtils.hexToBytes(context.getChannelName());
            byte[] content = bodyString.getBytes("utf-8");
            content = AesCipher.encrypt(content, key);

            // 拼接上有用的上报数据
            int packageLen = 14 + content.length;
            byte[] body = ByteUtils.concat(
                new byte[]{ProtocolConstants.PROTOCOL_VERSION}, // 1字节
                ByteUtils.intToBytes(packageLen, true),
                ByteUtils.hexToBytes(context.getAppKey()),
                new byte[]{context.getChannelCode()},
                content
            );

            AnrTracer.exit(51851);
            return body;
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        }

        AnrTracer.exit(51851);
        return null;
    }
}
