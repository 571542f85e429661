/*
 * Builds the allocation POST. Device identifiers are gathered into a JSON object and encrypted
 * with AES, using the hex-decoded app id as key. The result is wrapped in a binary frame of
 * protocol byte, length, cache-prefix key bytes, sync-mode byte and ciphertext. buildRequest sends
 * that frame as an octet-stream body to the manager's allot URL, and isAvailable gates the call on
 * a global allocation switch.
 */
package com.renvozo.library.abtest.http;

import com.renvozo.library.abtesting.ABTestingManager;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.AesCipher;
import com.renvozo.library.abtest.util.BytesIoUtils;
import com.renvozo.library.abtest.util.DeviceLogUtil;
import com.renvozo.library.abtest.util.EventDeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AllotRequest implements RequestProvider {

    private static final String TAG = "ABTestingRequest";

    private static final String KEY_GID = "gid";
    private static final String KEY_ACCOUNT = "meitu_account";
    private static final String KEY_ANDROID_ID = "android_id";
    private static final String KEY_ADVERTISING_ID = "advertising_id";
    private static final String KEY_FIREBASE_ID = "firebase_id";

    /**
     * Returns null when any step throws; buildRequest treats that as no body and returns no
     * request.
     */
    private byte[] buildPayload() {
        AnrTracer.enter(50418);
        try {
            AbTestManager manager = AbTestManager.getInstance();

            String gid = EventDeviceInfoHelper.getGid(manager);

            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put(KEY_GID, gid);

            String uid = manager.getDeviceId();
            // The account entry is added only when the device id is non-empty; the other
            // identifiers are put as returned.
            if (!TextUtils.isEmpty(uid)) {
                jsonMap.put(KEY_ACCOUNT, uid);
            }

            jsonMap.put(KEY_ANDROID_ID, EventDeviceInfoHelper.getAndroidIdForEvent(manager));
            jsonMap.put(KEY_ADVERTISING_ID, EventDeviceInfoHelper.getAdvertisingId(manager));
            jsonMap.put(KEY_FIREBASE_ID, EventDeviceInfoHelper.getDeviceIdentifier(manager));

            String jsonBody = new JSONObject(jsonMap).toString();

            Log2.logDebug(TAG, jsonBody);
            DeviceLogUtil.logWithDeviceInfo(jsonBody);

            // 应用Key是16进制hex字符串转换的
            byte[] appIdBytes = BytesIoUtils.hexToBytes(manager.getAppId());

            byte[] enc = AesCipher.encrypt(jsonBody.getBytes("utf-8"), appIdBytes);
            // packageLen is the ciphertext length plus 14, for example 62 for a 48-byte
            // ciphertext, and it is written into the frame right after the protocol byte.
            int packageLen = 10 + enc.length + 4;
            byte[] packageBytes = BytesIoUtils.intToBytes(packageLen, true);

            // 上报协议编号固定3
            byte[] protocol = new byte[1];
            protocol[0] = (byte) 0x03;

            // The cache file prefix is sent as raw key bytes after hex decoding, the same bytes
            // StatusRequest posts as its whole body.
            byte[] key = BytesIoUtils.hexToBytes(manager.getCacheFilePrefix());
            byte env = manager.getSyncMode();
            byte[] environment = new byte[1];
            environment[0] = env;

            // The concatenation order sets the frame layout: protocol, length, key, environment,
            // ciphertext.
            byte[] payload = BytesIoUtils.concat(protocol, packageBytes, key, environment, enc);
            AnrTracer.exit(50418);
            return payload;


        } catch (Exception e) {
            Log2.logError(TAG, e.toString());
        }
        AnrTracer.exit(50418);
        return null;
    }

    @Override
    public Request buildRequest() {
        AnrTracer.enter(50419);
        byte[] requestContent = buildPayload();
        // An empty array is rejected like null, so a request never goes out without a body.
        if (requestContent == null || requestContent.length == 0) {
            Log2.logError(TAG, "ABTesting requestContent=null");
            AnrTracer.exit(50419);
            return null;
        }
        String url = AbTestManager.getInstance().getAllotUrl();
        Log2.logDebug(TAG, "requestABTestingCode url=" + url);

        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(OkHttpRequester.octetStreamType, requestContent))
                .build();
        AnrTracer.exit(50419);
        return request;
    }

    @Override
    public boolean isAvailable() {
        AnrTracer.enter(50420);
        // Availability depends only on ABTestingManager's allot flag, not on the checks
        // StatusRequest makes.
        boolean available = ABTestingManager.isAllotEnabled();
        AnrTracer.exit(50420);
        return available;
    }
}
