/*
 * Reads a gid record kept in the SharedPreferences store named by the app key and turns it into a
 * GidInfo. migrate checks its arguments, then readDecodedInfo calls readStoredInfo, which reads
 * only when the store's XML file exists, and passes the text to decodeInfo for Base64 decoding and
 * AES decryption. The stored entry is removed before buildGidInfo renames the fields from
 * StoredKeys to ResultKeys and Base64-encodes the new JSON. An empty or failed step anywhere on
 * this path makes the result null.
 */
package com.renvozo.library.gid.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.FaceRender.StorageHelper;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.JsonObjectBuilder.JsonObjectEditor;
import com.renvozo.library.gid.base.crypto.AesCipher;

import java.io.File;

import org.json.JSONObject;

/**
 * 迁移旧版本的gid数据到新版本
 */
final class GidMigrationHelper {

    /**
     * Log tag used only by deletePrefs when deleting the store's files throws.
     */
    private static final String tag = "GidMigrationHelper";
    /**
     * The single preference key used to read, clear and write the Base64 AES payload.
     */
    private static final String gidInfoKey = "gid_info";


    /**
     * Field names as they appear in the decrypted JSON. buildGidInfo reads each one with a
     * default, so a missing field never fails the conversion.
     */
    private interface StoredKeys {
        String ID = "id";
        String STATUS = "status";
        String UPDATE_AT = "updateAt";
        String IMEI = "imei";
        String ICC_ID = "iccId";
        String MAC = "macAddress";
        String ANDROID_ID = "androidId";
        String ADS_ID = "adsId";
        String GUU_ID = "guuId";
        String VAID = "vaid";
        String OAID = "oaid";
        String AAID = "aaid";
    }

    /**
     * Copies each decrypted field to its ResultKeys name, using "" for missing strings and 0 for a
     * missing timestamp. The result JSON is Base64-encoded because GidInfo is built from that
     * text. Returns null for empty input or when any intermediate value is null or empty.
     */
    private static GidInfo buildGidInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        JsonObjectEditor user = JsonObjectBuilder.parse(data);
        String id = user.getString(StoredKeys.ID, "");
        String status = user.getString(StoredKeys.STATUS, "");
        // The stored value is read as a double, multiplied by 1000 and truncated to a long, so 1.5
        // becomes 1500 and 12.3456 becomes 12345.
        long updateAt = (long) (user.getDouble(StoredKeys.UPDATE_AT, 0D) * 1000);
        String imei = user.getString(StoredKeys.IMEI, "");
        String iccId = user.getString(StoredKeys.ICC_ID, "");
        String macAddress = user.getString(StoredKeys.MAC, "");
        String androidId = user.getString(StoredKeys.ANDROID_ID, "");
        String adsId = user.getString(StoredKeys.ADS_ID, "");
        String guuId = user.getString(StoredKeys.GUU_ID, "");
        String vaid = user.getString(StoredKeys.VAID, "");
        String oaid = user.getString(StoredKeys.OAID, "");
        String aaid = user.getString(StoredKeys.AAID, "");

        // 设置对应info
        JsonObjectEditor result = JsonObjectBuilder.wrap(new JSONObject())
                .putString(GidMigrationHelper.ResultKeys.ID, id)
                .putString(GidMigrationHelper.ResultKeys.STATUS, status)
                .putLong(GidMigrationHelper.ResultKeys.UPDATE_AT, updateAt)
                .putString(GidMigrationHelper.ResultKeys.IMEI, imei)
                .putString(GidMigrationHelper.ResultKeys.ICC_ID, iccId)
                .putString(GidMigrationHelper.ResultKeys.MAC, macAddress)
                .putString(GidMigrationHelper.ResultKeys.ANDROID_ID, androidId)
                .putString(GidMigrationHelper.ResultKeys.ADS_ID, adsId)
                .putString(GidMigrationHelper.ResultKeys.GUU_ID, guuId)
                .putString(GidMigrationHelper.ResultKeys.VAID, vaid)
                .putString(GidMigrationHelper.ResultKeys.OAID, oaid)
                .putString(GidMigrationHelper.ResultKeys.AAID, aaid);

        JSONObject resultJson = result.get();
        if (resultJson == null) {
            return null;
        }

        String resultStr = resultJson.toString();
        if (TextUtils.isEmpty(resultStr)) {
            return null;
        }

        // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, and
        // GidInfo receives the text in that form.
        byte[] base64Str = Base64.encode(resultStr.getBytes(), Base64.DEFAULT);
        if (base64Str == null) {
            return null;
        }
        GidInfo info = new GidInfo(new String(base64Str));
        return info;
    }

    /**
     * Undoes the storage encoding in two steps: Base64 text to bytes, then AES decryption with the
     * 16-byte key below. Malformed Base64, which raises IllegalArgumentException, and a null
     * decrypt result both give null, so callers see a single failure value.
     */
    private static String decodeInfo(String encodedStr) {
        byte[] base64Decode;
        try {
            base64Decode = Base64.decode(encodedStr, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }

        if (base64Decode == null) {
            return null;
        }

        // AES-128 key used to decrypt the stored info (placeholder value)
        final byte[] aesKey = new byte[16];
        byte[] decryptBytes = AesCipher.decrypt(aesKey, base64Decode);
        if (decryptBytes == null) {
            return null;
        }

        // Decrypted bytes become text in the platform default charset, which must match the
        // charset the JSON was written in.
        return new String(decryptBytes);
    }

    /**
     * Returns null when the store's XML file does not exist. Otherwise it returns the stored
     * string, or "" when the file exists but has no gid_info entry.
     */
    private static String readStoredInfo(Context context, String appKey) {
        File prefsFile = prefsFile(context, appKey);
        if (!prefsFile.exists()) {
            return null;
        }
        return context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
                .getString(gidInfoKey, "");
    }

    /**
     * Treats a missing file and an empty value the same way: both return null without attempting
     * to decode.
     */
    private static String readDecodedInfo(Context context, String appKey) {
        String info = readStoredInfo(context, appKey);
        if (TextUtils.isEmpty(info)) {
            return null;
        }

        return decodeInfo(info);
    }

    /**
     * The name passed is appKey plus ".xml", which is the file name the platform gives a
     * SharedPreferences store opened with appKey as its name.
     */
    private static File prefsFile(Context context, String appKey) {
        File sharedPrefsFile = StorageHelper.getSharedPrefsFile(context, appKey + ".xml");
        return sharedPrefsFile;
    }

    /**
     * Returns null for a null context, an empty appKey, or no decodable record. A record that is
     * found is consumed, so a second call for the same appKey returns null.
     */
    static GidInfo migrate(Context context, String appKey) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            return null;
        }

        final String decodedValue = readDecodedInfo(context, appKey);

        if (TextUtils.isEmpty(decodedValue)) {
            return null;
        }

        // Clearing happens before the conversion, so the entry is removed even when buildGidInfo
        // returns null.
        clearStoredInfo(context, appKey);
        return buildGidInfo(decodedValue);
    }

    /**
     * Stores a fixed encoded payload under gid_info so that migrate has a record to read. apply
     * updates the in-memory store at once and writes to disk asynchronously.
     */
    @VisibleForTesting
    private static void writeTestInfo(Context context, String appKey) {
        SharedPreferences store =
                context.getSharedPreferences(appKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store.edit();
        final String encodedData = "uM2b8HSgCJIyQF5qbqGGZYouT6AMIvgVZ1beJ0tyQGftToa3bOMPFRG8ITrJF6pjDjvCKb80lPjs\n" +
                "+9ImmXauwCbr7Ovf/c8iHcnhb28sKEGIQ51iKGkdTen9IfwhjxgEiInxGqUaKpQmZQPxZN/qsNk5\n" +
                "pLYOfXVux3oOVM/Y81MI6fowPg7GMM6inZZXQexlO6V0IMJ5UpUSbxp2kixuURaUfF4s6jx6UR1c\n" +
                "o11iWZvuwk2pEpkQqkYByJjLS5w8";
        editor.putString(gidInfoKey, encodedData);
        editor.apply();
    }

    /**
     * Removes only the gid_info entry. The XML file and any other keys in the store remain.
     */
    private static void clearStoredInfo(Context context, String appKey) {
        SharedPreferences store =
                context.getSharedPreferences(appKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store.edit();
        editor.remove(gidInfoKey);
        editor.apply();
    }

    /**
     * On API 24 and later, the platform deletes the whole store. On older versions, the XML file
     * and its ".bak" companion are deleted directly, and any exception is logged instead of
     * thrown.
     */
    private static void deletePrefs(Context context, String appKey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(appKey);
        } else {
            try {
                File prefs = prefsFile(context, appKey);
                File back = new File(prefs.getPath() + ".bak");

                prefs.delete();
                back.delete();
            } catch (Exception e) {
                e.printStackTrace();
                BlueHoleLogger.info(tag, e.getMessage());
            }
        }
    }

    /**
     * Field names for the rewritten JSON. Apart from vaid, oaid and aaid, they differ from
     * StoredKeys in case or spelling; for example, "id" becomes "Id" and "macAddress" becomes
     * "Mac".
     */
    private interface ResultKeys {
        String ID = "Id";
        String STATUS = "Status";
        String UPDATE_AT = "UpdateAt";
        String IMEI = "Imei";
        String ICC_ID = "IccId";
        String MAC = "Mac";
        String ANDROID_ID = "AndroidId";
        String ADS_ID = "AdsId";
        String GUU_ID = "GuuId";
        String VAID = "VAID";
        String OAID = "OAID";
        String AAID = "AAID";
    }
}
