/*
 * Copies settings kept in an older storage layout into the current StorageManager. migrate first
 * checks a done flag and a legacy IsMigrated preference. Otherwise it reads XOR-encoded JSON files
 * under the external storage root and copies device identifiers from static.data. It takes the
 * last upload time from the old per-app SharedPreferences or, failing that, from the per-app data
 * file. When old preferences exist it also sets the first APK launch preference to false.
 */
package com.renvozo.library.analytics.migration;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.IoUtils;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.JsonObjectBuilder.JsonObjectEditor;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.content.TeemoConstants.StoragePaths;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONObject;

final class ParamsMigrationHelper {
    private static final String APK_FIRST_LAUNCH_KEY = "ApkFirstLaunch";
    private static final String TAG = "ParamsMigrationHelper";

    ParamsMigrationHelper() {
    }

    // XORs the data in place with a fixed little-endian 4-byte key; trailing bytes use a shorter key.
    static byte[] xorBytes(byte[] data) {
        AnrTracer.enter(54100);
        int length = data.length;
        // Splits the length into whole 4-byte blocks and a 0–3 byte tail; 10 bytes give 2 blocks
        // at offsets 0 and 4 and a 2-byte tail at offset 8. An empty array passes through
        // unchanged.
        int blockCount = length / 4;
        int remainder = length % 4;
        // The same byte order is used to read and write back, so XOR-ing twice with the same
        // constants restores the input; this one method therefore both encodes and decodes.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[4]);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < blockCount; i++) {
            // mark records position 0, so each reset rewinds the scratch buffer between the put,
            // the read and the write-back; clear readies it for the next block.
            buffer.mark();
            int offset = i * 4;
            buffer.put(data, offset, 4);
            buffer.reset();
            int value = buffer.getInt();
            buffer.reset();
            buffer.putInt(value ^ 0x3ab9347c);
            System.arraycopy(buffer.array(), 0, data, offset, 4);
            buffer.clear();
        }
        if (remainder > 0) {
            int offset = blockCount * 4;
            buffer.clear();
            buffer.mark();
            buffer.put(data, offset, remainder);
            buffer.reset();
            // Each tail length reads its bytes with matching widths: one byte, one little-endian
            // short, or a short followed by a byte. The XORed values are written to the same
            // spots, and only the remainder bytes are copied back.
            if (1 == remainder) {
                byte value = (byte) (buffer.get() ^ 0x3a);
                buffer.reset();
                buffer.put(value);
            } else if (2 == remainder) {
                short value = (short) (buffer.getShort() ^ 0x3ab9);
                buffer.reset();
                buffer.putShort(value);
            } else if (3 == remainder) {
                short head = buffer.getShort();
                byte tail = buffer.get();
                short decodedHead = (short) (head ^ 0x3ab9);
                byte decodedTail = (byte) (tail ^ 0x3a);
                buffer.reset();
                buffer.putShort(decodedHead);
                buffer.put(decodedTail);
            }
            System.arraycopy(buffer.array(), 0, data, offset, remainder);
            buffer.clear();
        }
        AnrTracer.exit(54100);
        // The input array itself is returned after it is changed, so any caller holding that
        // reference sees the decoded bytes too.
        return data;
    }

    // Reads an XOR-encoded JSON file; returns null if it is empty or cannot be parsed.
    private static JSONObject readJsonFile(File file) {
        AnrTracer.enter(54099);
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // The file size comes from available() and the whole file is taken in a single read; a
            // zero-length file skips parsing and yields null.
            int available = stream.available();
            if (available > 0) {
                byte[] bytes = new byte[available];
                if (stream.read(bytes) != -1) {
                    byte[] decoded = xorBytes(bytes);
                    if (decoded != null) {
                        // The bytes are decoded in place and read as UTF-8 text before JSON
                        // parsing; a parse error falls into the catch and also yields null.
                        return new JSONObject(new String(decoded, "UTF-8"));
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
            AnrTracer.exit(54099);
        }
    }

    /**
     * Returns static.data from the .analytics folder under the external storage root, wrapped for
     * typed reads. Gives null when the root is empty, the file is absent, or the file cannot be
     * decoded.
     */
    @Nullable
    private static JsonObjectEditor readStaticData() {
        AnrTracer.enter(54095);
        String external = StoragePaths.getExternalStorageRoot();
        if (TextUtils.isEmpty(external)) {
            AnrTracer.exit(54095);
            return null;
        }
        File file = new File(external, ".analytics/static.data");
        if (file.exists()) {
            JSONObject json = readJsonFile(file);
            if (json == null) {
                AnrTracer.exit(54095);
                return null;
            }
            JsonObjectEditor wrap = JsonObjectBuilder.wrap(json);
            AnrTracer.exit(54095);
            return wrap;
        }
        AnrTracer.exit(54095);
        return null;
    }

    /**
     * Works like readStaticData but reads the per-app file named after the app key, for example
     * .analytics/abc.data for key abc.
     */
    @Nullable
    private static JsonObjectEditor readDataFile(String appKey) {
        AnrTracer.enter(54096);
        String external = StoragePaths.getExternalStorageRoot();
        if (TextUtils.isEmpty(external)) {
            AnrTracer.exit(54096);
            return null;
        }
        File file = new File(external, ".analytics/" + appKey + ".data");
        if (file.exists()) {
            JSONObject json = readJsonFile(file);
            if (json == null) {
                AnrTracer.exit(54096);
                return null;
            }
            JsonObjectEditor wrap = JsonObjectBuilder.wrap(json);
            AnrTracer.exit(54096);
            return wrap;
        }
        AnrTracer.exit(54096);
        return null;
    }

    /**
     * Uses -1 as "not found". The preferences win, so the data file is read only when they are
     * null or lack the key. For example, preferences without the key and a file holding 1000 store
     * 1000; if both miss, nothing is written.
     */
    private static void migrateLastUpload(@Nullable SharedPreferences oldSP, @Nullable JsonObjectEditor oldSDEditor, StorageManager newSM) {
        AnrTracer.enter(54097);
        long lastUploadTimeWithOldSD = -1;
        if (oldSP != null) {
            lastUploadTimeWithOldSD = oldSP.getLong("last_upload_data_time", lastUploadTimeWithOldSD);
            if (lastUploadTimeWithOldSD != -1) {
                AnalyticsLog.debugFormat(TAG, "Migrated SP lastUploadTimeWithOldSP[%s]", Long.valueOf(lastUploadTimeWithOldSD));
            }
        }
        if (lastUploadTimeWithOldSD == -1 && oldSDEditor != null) {
            lastUploadTimeWithOldSD = oldSDEditor.getLong("last_upload_data_time", -1);
            if (lastUploadTimeWithOldSD != -1) {
                AnalyticsLog.debugFormat(TAG, "Migrated SP lastUploadTimeWithOldSD[%s]", Long.valueOf(lastUploadTimeWithOldSD));
            }
        }
        if (lastUploadTimeWithOldSD != -1) {
            newSM.put(PrefsKey.LAST_TIME_LAUNCH_STARTED, Long.valueOf(lastUploadTimeWithOldSD));
        }
        AnrTracer.exit(54097);
    }

    /**
     * Copies the four identifiers into their O_ keys; a key absent from the JSON gives null, which
     * is still passed to put.
     */
    private static void migrateParams(JsonObjectEditor staticData, StorageManager sm) {
        AnrTracer.enter(54098);
        if (staticData == null) {
            AnrTracer.exit(54098);
            return;
        }
        String imei = staticData.getString("static_imei", null);
        sm.put(PrefsKey.O_IMEI, imei);
        String iccid = staticData.getString("static_iccid", null);
        sm.put(PrefsKey.O_ICC_ID, iccid);
        String androidId = staticData.getString("static_android_id", null);
        sm.put(PrefsKey.O_ANDROID_ID, androidId);
        String ads = staticData.getString("static_advertising_id", null);
        sm.put(PrefsKey.O_ADS, ads);
        AnalyticsLog.debugFormat(TAG, "Migrated Params imei[%s] iccid[%s] androidId[%s] ads[%s]", imei, iccid, androidId, ads);
        AnrTracer.exit(54098);
    }

    /**
     * Once IS_MIGRATED_BEFORE_3 reads true, later calls return at once. A true legacy IsMigrated
     * preference only sets that flag, without copying anything.
     */
    static void migrate(TeemoContext context) {
        AnrTracer.enter(54094);
        StorageManager sm = context.getStorage();
        if (sm.get(PrefsKey.IS_MIGRATED_BEFORE_3).booleanValue()) {
            AnrTracer.exit(54094);
            return;
        }
        SharedPreferences newSP = sm.getPrefs();
        if (newSP.getBoolean("IsMigrated", false)) {
            sm.put(PrefsKey.IS_MIGRATED_BEFORE_3, Boolean.valueOf(true));
            AnrTracer.exit(54094);
            return;
        }
        AnalyticsLog.debug(TAG, "Migrated SP Start");
        SharedPreferences.Editor newSPEditor = newSP.edit();
        JsonObjectEditor staticData = readStaticData();
        if (staticData != null) {
            migrateParams(staticData, sm);
        }
        // The old preferences are looked up by app key. When none exist, migrateLastUpload relies
        // on the data file alone and the first-launch preference is left untouched.
        SharedPreferences oldSP = StoragePaths.getSharedPrefs(context.getContext(), context.getAppKey());
        migrateLastUpload(oldSP, readDataFile(context.getAppKey()), sm);
        if (oldSP != null) {
            newSPEditor.putBoolean(APK_FIRST_LAUNCH_KEY, false).apply();
            AnalyticsLog.debug(TAG, "Migrated SP STORE_LAUNCH_APK_FIRST is False[OldSP is Exists]");
        }
        // Written last, after all copies, so an exception earlier in this method leaves the flag
        // unset and the next call repeats the migration.
        sm.put(PrefsKey.IS_MIGRATED_BEFORE_3, Boolean.valueOf(true));
        AnrTracer.exit(54094);
    }
}
