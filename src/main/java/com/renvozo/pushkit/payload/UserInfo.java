/*
 * Writes a "user" JSON section from the ids held in PushConfigStore, and separately keeps
 * caller-supplied ids in static fields.
 */
package com.renvozo.pushkit.payload;

import android.text.TextUtils;

import com.renvozo.pushkit.PushConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    public static String userId;
    public static String imei;
    public static String groupId;

    public static void putUserInfo(JSONObject payload) throws JSONException {
        if (payload == null) {
            return;
        }
        JSONObject user = new JSONObject();
        // This local variable hides the static imei field; the value comes from the store.
        String imei = PushConfigStore.getInstance().getImei();
        if (!TextUtils.isEmpty(imei)) {
            user.put("imei", imei);
        }
        long uid = PushConfigStore.getInstance().getUidLong();
        // A uid of zero or below is left out, just as empty imei and gid are, so the user object
        // can end up empty.
        if (uid > 0) {
            user.put("uid", uid);
        }
        String gid = PushConfigStore.getInstance().getGid();
        if (!TextUtils.isEmpty(gid)) {
            user.put("gid", gid);
        }
        payload.put("user", user);
    }

    /**
     * Only assigns the three static fields; putUserInfo does not read them directly.
     */
    public static void setUserInfo(String imei, String uid, String gid) {
        UserInfo.groupId = gid;
        UserInfo.imei = imei;
        UserInfo.userId = uid;
    }
}
