/*
 * Builds the "pushkit" JSON section of an outgoing payload from the registration state in
 * PushConfigStore, and reads the stored client id. putPushInfo picks which token to report from
 * the stored channel mode; getClientId and the silent flag both depend on PushConfig.APP_CONTEXT.
 */
package com.renvozo.pushkit.payload;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.pushkit.PreferenceUtils;
import com.renvozo.pushkit.PushConfig;
import com.renvozo.pushkit.PushConfigStore;
import com.renvozo.pushkit.RomUtils;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.TokenInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {
    /**
     * A null payload is a no-op. JSON errors propagate to the caller rather than leaving a partial
     * section, since pushkit is attached only on the last line.
     */
    public static void putPushInfo(JSONObject payload) throws JSONException {
        if (payload == null) {
            return;
        }
        JSONObject pushkit = new JSONObject();
        int mode = PushConfigStore.getInstance().getCombine();
        TokenInfo tokenInfo = null;
        // In MODE_MULTI the device token is the MT channel's own stored token, while the combined
        // manufacturer token goes under separate manu keys.
        if (mode == PushConfig.MODE_MULTI) {
            pushkit.put("isSingle", false);
            TokenInfo mtPushInfo = PushConfigStore.getInstance().loadTokenInfo(PushChannel.MT_PUSH.getPushChannelId());
            TokenInfo manuPushInfo = PushConfigStore.getInstance().getCombineTokenInfo();
            // Each token source may be null; the checks leave keys absent instead of writing null.
            if (manuPushInfo != null) {
                pushkit.put("manuToken", manuPushInfo.deviceToken);
                pushkit.put("manuChannel", manuPushInfo.pushChannel.name());
            }
            // getClientId returns an empty string when there is no context, and isEmpty then skips
            // the key.
            String clientId = getClientId(PushConfig.APP_CONTEXT);
            if (!TextUtils.isEmpty(clientId)) {
                pushkit.put("clientId", clientId);
            }
            tokenInfo = mtPushInfo;
        } else if (mode == PushConfig.MODE_SINGLE) {
            pushkit.put("isSingle", true);
            tokenInfo = PushConfigStore.getInstance().getSingleChannelTokenInfo();
        }
        // With MODE_NONE or any other mode value tokenInfo stays null, so isSingle and the device
        // keys are omitted.
        if (tokenInfo != null) {
            pushkit.put("deviceToken", tokenInfo.deviceToken);
            pushkit.put("deviceChannel", tokenInfo.pushChannel.name());
        }
        // Written in every mode, including when neither branch above ran.
        pushkit.put("silent", RomUtils.getNotificationStatus(PushConfig.APP_CONTEXT));
        payload.put("pushkit", pushkit);
    }

    private static final String CONFIG_FILE_NAME = "mt_push.config";
    private static final String CLIENT_ID_KEY_PREFIX = "key_client_id_";

    /**
     * Returns an empty string when context is null; otherwise the stored value, with an empty
     * string as the default. The key is CLIENT_ID_KEY_PREFIX used as is.
     */
    public static String getClientId(Context context) {
        return context != null ?
                PreferenceUtils.getString(context, CONFIG_FILE_NAME, CLIENT_ID_KEY_PREFIX, "") : "";
    }

    /**
     * True for MODE_SINGLE, MODE_MULTI or any other stored value except MODE_NONE.
     */
    public static boolean isRegistered() {
        return PushConfigStore.getInstance().getCombine() != PushConfig.MODE_NONE;
    }
}
