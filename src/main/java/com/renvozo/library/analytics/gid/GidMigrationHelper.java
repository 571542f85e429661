/*
 * Converts a gid record left by an older SDK in the preferences file named after the app key into
 * the current GidInfo form, then deletes the old entry. migrateGidInfo reads the stored string and
 * removes it. It then Base64-decodes and decrypts the string through decode, maps the old JSON
 * field names onto GidInfo's keys, and wraps the new JSON as Base64 for a fresh GidInfo.
 */
package com.renvozo.library.analytics.gid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.gid.base.crypto.AesCipher;

import org.json.JSONObject;

/**
 * Moves a gid kept by an older SDK version (encrypted in the preferences file named after the app
 * key) into the current GidInfo format, and removes the old entry.
 */
final class GidMigrationHelper {
    private static final String KEY_GID_INFO = "gid_info";

    private GidMigrationHelper() {
    }

    static GidInfo migrateGidInfo(Context context, String appKey) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(appKey, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_GID_INFO, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        // The entry is removed before decoding, so it is read at most once; a record that fails to
        // decode still yields null and is not read again.
        prefs.edit().remove(KEY_GID_INFO).apply();
        String decoded = decode(stored);
        if (TextUtils.isEmpty(decoded)) {
            return null;
        }
        // Fields absent from the old JSON fall back to the defaults given below; for example an
        // updateAt of 1.2345 seconds becomes 1234 ms once the long cast truncates.
        JsonObjectBuilder.JsonObjectEditor old = JsonObjectBuilder.parse(decoded);
        // The old record keeps the update time in seconds as a double.
        long updateAt = (long) (old.getDouble("updateAt", 0D) * 1000);
        String json = JsonObjectBuilder.wrap(new JSONObject())
                .putString(GidInfo.KEY_ID, old.getString("id", ""))
                .putInt(GidInfo.KEY_STATUS, old.getInt("status", 0))
                .putLong(GidInfo.KEY_UPDATE_AT, updateAt)
                .putString(GidInfo.KEY_IMEI, old.getString("imei", ""))
                .putString(GidInfo.KEY_ICC_ID, old.getString("iccId", ""))
                .putString(GidInfo.KEY_MAC, old.getString("macAddress", ""))
                .putString(GidInfo.KEY_ANDROID_ID, old.getString("androidId", ""))
                .putString(GidInfo.KEY_ADS_ID, old.getString("adsId", ""))
                .putString(GidInfo.KEY_G_UUID, old.getString("guuId", ""))
                .putString(GidInfo.KEY_MSA_VAID, old.getString("vaid", ""))
                .putString(GidInfo.KEY_MSA_OAID, old.getString("oaid", ""))
                .putString(GidInfo.KEY_MSA_AAID, old.getString("aaid", ""))
                .toString();
        // The new record is passed as Base64 of the JSON text; the DEFAULT flag lets the encoder
        // insert line breaks into long output.
        return new GidInfo(Base64.encodeToString(json.getBytes(), Base64.DEFAULT));
    }

    private static String decode(String stored) {
        byte[] encrypted;
        // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which becomes null so
        // that migrateGidInfo returns null.
        try {
            encrypted = Base64.decode(stored, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The old SDK encrypted the record with a zero AES-128 key.
        byte[] decrypted = AesCipher.decrypt(new byte[16], encrypted);
        // A failed decryption gives null; otherwise the bytes become text in the platform default
        // charset.
        return decrypted == null ? null : new String(decrypted);
    }
}
