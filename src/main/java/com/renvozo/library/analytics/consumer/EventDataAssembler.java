/*
 * Packs locally stored analytics events into one binary upload payload and deletes the events of
 * the previous payload once the next one is requested. readBytes queries the event store, and
 * writeEvents walks the cursor, copying each row into a reused EventModel. writeEvent then encodes
 * each model field by field with an Avro BinaryEncoder, and writeLengthPrefixed appends it to the
 * batch behind a 4-byte length. Privacy switches from the SDK configuration decide, slot by slot,
 * whether a stored or live value is written or an empty placeholder takes its place, so every
 * event has the same field layout. The eventIds list links one readBytes call to the following
 * flush, which deletes exactly the rows that were packed.
 */
package com.renvozo.library.analytics.consumer;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.analytics.callback.ProviderCallbacks;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.BuildInfoUtil;
import com.renvozo.library.analytics.util.IoUtils;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_ADVERTISING_ID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_ANDROID_ID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_BSSID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_GID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_GPS;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_HARDWARE_ACCESSORIES;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_HARDWARE_SERIAL_NUMBER;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_ICCID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_IMEI;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_IMSI;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_MAC_ADDR;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_MSA_IDS;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_NETWORK_TYPE;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_PSEUDO_UNIQUE_ID;
import static com.renvozo.library.analytics.sdk.content.PrivacyControl.C_TIMEZONE;

/**
 * 本地事件二进制组网类
 */
class EventDataAssembler implements DataSink {

    private static final String TAG = "EventDataAssembler";
    /** 操作系统类型常量 */
    private static final String OS_TYPE = "Android";
    private static final String SDK_TYPE = "Android";

    /** SDK配置信息 */
    private final TeemoContext sdkConfig;
    /**
     * Per-app values resolved once in the constructor and written unchanged into every event of
     * every batch.
     */
    private final String appKey;
    private final String appSign;
    private final String packageName;
    private final String resolution;
    private final long createTime;
    /**
     * Row ids (as decimal strings) of the batch most recently built by readBytes; flush turns them
     * into a delete. It stays null until the first readBytes call.
     */
    private ArrayList<String> eventIds;
    /**
     * Counts readBytes calls that got past flush; nothing in this class resets it, so once it
     * exceeds MAX_BUILD_COUNT every later call returns null.
     */
    private int buildCount = 0;

    /** 一次打包多少次后就不打包了，并打印错误信息 */
    private static final int MAX_BUILD_COUNT = 31;

    /**
     * Reads the signature hash, package name and screen resolution from the context a single time,
     * so per-event encoding does not query them again.
     */
    EventDataAssembler(long ts, TeemoContext config) {
        this.sdkConfig = config;
        this.createTime = ts;
        this.appKey = config.getAppKey();
        Context context = config.getContext();

        this.appSign = AppUtil.getSignatureHash(context);
        this.packageName = context.getPackageName();
        this.resolution = DeviceInfoUtil.BuildInfoUtil.getScreenResolution(context);

        AnalyticsLog.debugFormat(TAG, "DataAssembler with AppKey[%s] AppSign[%s]" +
                        " Package[%s] Resolution[%s] OSType[%s] SDKType[%s]",
                appKey, appSign, packageName, resolution, OS_TYPE, SDK_TYPE);
    }

    /**
     * 写事件
     *
     * @param eventList       事件列表
     * @param contentBuffer   事件内容
     * @return 打包的事件数量
     */
    private short writeEvents(Cursor eventList,
                              ByteArrayOutputStream contentBuffer) {
        AnrTracer.enter(52073);
        // A byte counter, so the loop condition caps a batch at Byte.MAX_VALUE (127) events; the
        // result is widened to the short header written by readBytes.
        byte count = 0;
        eventIds.clear();
        EventModel event = new EventModel();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // moveToNext runs before the count test. When the 128th row is reached, the cursor has
        // already moved onto it, but that row is neither packed nor added to eventIds, so it stays
        // in the store for a later batch.
        while (eventList.moveToNext() && count < Byte.MAX_VALUE) {
            //从数据库中查出此事件
            long id = eventList.getLong(0);
            String eventId = eventList.getString(1);
            int eventType = eventList.getInt(2);
            int eventSource = eventList.getInt(3);
            long time = eventList.getLong(4);
            long duration = eventList.getLong(5);
            String params = eventList.getString(6);
            String deviceInfo = eventList.getString(7);
            // Columns are read by position, so this depends on the column order returned by
            // EventStoreManager.queryEvents with a null projection; positions 8, 9, 15 and 16 are
            // not read here.
            long logId = eventList.getLong(10);
            String switchStates = eventList.getString(11);
            String permissions = eventList.getString(12);
            String bssid = eventList.getString(13);
            String geoLocationInfo = eventList.getString(14);
            String session = eventList.getString(17);

            // The id is recorded as soon as the row is read, so flush deletes this row along with
            // the rest of the batch.
            eventIds.add(Long.toString(id));
            //组事件数据
            event.id = id;
            event.eventId = eventId;
            event.eventType = eventType;
            event.eventSource = eventSource;
            event.time = time;
            event.duration = duration;
            event.params = params;
            event.deviceInfo = deviceInfo;
            event.session = session;

            if (sdkConfig.isLegacyMode() || sdkConfig.isTestServer()) {
                event.logType = 2;
            } else {
                event.logType = 1;
            }
            // The log type written into the event is decided by this assignment: 2 when the server
            // debug switch is on, otherwise 1.
            event.logType = sdkConfig.isServerDebugSwitchOn() ? 2 : 1;
            event.logId = logId;
            // The row id doubles as the event's log order and is later written as a string.
            event.logOrder = id;
            event.switchStates = switchStates;
            event.permissions = permissions;
            event.bssid = bssid;
            event.geoLocationInfo = geoLocationInfo;

            if (AnalyticsLog.getLevel() < 4) {
                AnalyticsLog.debugFormat(TAG, "Assembler:%s", event);
            }
            // bos is reused for every row. writeEvent resets it, and writeLengthPrefixed copies
            // its bytes into contentBuffer before the next row overwrites them.
            writeEvent(bos, event);
            writeLengthPrefixed(contentBuffer, bos);
            count++;
        }
        IoUtils.closeQuietly(bos);
        AnrTracer.exit(52073);
        // At most 127, so the byte-to-short cast keeps the value unchanged.
        return (short) count;
    }

    /**
     * Encodes one event as a schema-less Avro binary record. The order of writes is the wire
     * layout the receiver expects, so a field may only be added, removed or reordered together
     * with the decoder. Optional fields use a union index, 0 for absent and 1 followed by the
     * value. A disallowed privacy item still writes placeholders for each of its slots, which
     * keeps later fields aligned.
     */
    private void writeEvent(final ByteArrayOutputStream bos,
                            final EventModel event) {
        final int apiLevel = Build.VERSION.SDK_INT;
        AnrTracer.enter(52075);
        // Clears the previous event's bytes, so bos holds exactly one encoded event when
        // writeLengthPrefixed reads it.
        bos.reset();
        BinaryEncoder writer;
        // Passing null creates a new buffered encoder for each event; nothing reaches bos until
        // writer.flush() at the end.
        writer = EncoderFactory.get().binaryEncoder(bos, null);
        try {
            //======================== 事件Event参数 ========================
            writer.writeString(event.eventId);
            writer.writeInt(event.eventType);
            writer.writeInt(event.eventSource);
            writer.writeLong(event.time);

            // A row without stored device info is parsed as an empty string, and every deviceInfo
            // lookup below then falls back to its default.
            String deviceInfoJson = event.deviceInfo == null ? "" : event.deviceInfo;
            JsonObjectBuilder.JsonObjectEditor deviceInfo =
                    JsonObjectBuilder.parse(deviceInfoJson);

            boolean efficientOverseas;
            // 调试模式或不允许 GID 时，沿用已存储的设备信息
            if (sdkConfig.isDebugMode() || !sdkConfig.isPrivacyAllowed(C_GID)) {
                efficientOverseas = false;
            } else {
                efficientOverseas = !deviceInfo.getBoolean("local_privacy_open", true);
            }
            //自定义参数
            writeAppGlobalParams(writer, event.eventId, event.eventType, event.params);

            //session参数
            writeString(writer, event.session);
            // A duration of zero or less is written as absent, not as 0.
            writeLong(writer, event.duration);

            //=================== App参数 ====================
            writer.writeString(this.appKey);
            // The app version and SDK version come from the device info stored with the event, not
            // from the running app, so each event reports the values from when it was recorded.
            writer.writeString(deviceInfo.getString("app_version", ""));
            writer.writeString(OS_TYPE);
            writer.writeString(deviceInfo.getString("sdk_version", ""));

            // Read once because it controls four separate groups below: model and resolution, OS
            // version and language, the hardware JSON blocks plus brand, and OS info.
            final boolean accessoriesAllowed = sdkConfig.isPrivacyAllowed(C_HARDWARE_ACCESSORIES);
            //==================== 手机参数 ====================
            if (accessoriesAllowed) {
                if (efficientOverseas) {
                    writer.writeString(BuildInfoUtil.getModel());
                } else {
                    writer.writeString(deviceInfo.getString("device_model", ""));
                }
                writer.writeString(resolution);
            } else {
                // Plain empty strings, not union markers, because these two slots are non-optional
                // strings in the allowed branch too.
                writer.writeString("");
                writer.writeString("");
            }
            writer.writeString(deviceInfo.getString("channel", ""));

            if (sdkConfig.isPrivacyAllowed(C_NETWORK_TYPE)) {
                writer.writeString(deviceInfo.getString("carrier", ""));
                writer.writeString(deviceInfo.getString("network", ""));
            } else {
                writer.writeString("");
                writer.writeString("");
            }
            writer.writeString(OS_TYPE);
            if (accessoriesAllowed) {
                if (efficientOverseas) {
                    writer.writeString(BuildInfoUtil.getOsVersion());
                    writer.writeString(AppUtil.getLocaleString());
                } else {
                    writer.writeString(deviceInfo.getString("os_version", ""));
                    writer.writeString(deviceInfo.getString("language", ""));
                }
            } else {
                writer.writeString("");
                writer.writeString("");
            }
            // Written as a plain int; 2 is the value used when the stored info has no "is_root"
            // key.
            writer.writeInt(deviceInfo.getInt("is_root", 2));
            writeString(writer, deviceInfo.getString("uid", null));
            // Written through the optional helper, so a missing timezone and a disallowed one both
            // encode as absent.
            if (sdkConfig.isPrivacyAllowed(C_TIMEZONE)) {
                writeString(writer, deviceInfo.getString("timezone", null));
            } else {
                writeString(writer, null);
            }
            // Coordinates go through writeDouble, so a stored 0 or a negative value is encoded as
            // absent, the same as the disallowed case.
            if (sdkConfig.isPrivacyAllowed(PrivacyControl.C_GPS)) {
                writeDouble(writer, deviceInfo.getDouble("latitude", 0d));
                writeDouble(writer, deviceInfo.getDouble("longitude", 0d));
            } else {
                writeDouble(writer, 0);
                writeDouble(writer, 0);
            }
            writeString(writer, appSign);
            writeString(writer, packageName);

            if (sdkConfig.isPrivacyAllowed(C_IMEI)) {
                // The live IMEI read is used only below Android 10 (Q). Element 1 of the returned
                // array fills the first slot and element 0 the second; from Q onward the stored
                // values are used.
                if (efficientOverseas && apiLevel < Build.VERSION_CODES.Q) {
                    String[] imeis = DeviceInfoHelper.getImeis(sdkConfig);
                    writeString(writer, imeis[1]);
                    writeString(writer, imeis[0]);
                } else {
                    writeString(writer, deviceInfo.getString("imei", null));
                    writeString(writer, deviceInfo.getString("current_imei", null));
                }
            } else {
                writeString(writer, null);
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_ICCID)) {
                writeString(writer, deviceInfo.getString("iccid", null));
                writeString(writer, deviceInfo.getString("current_iccid", null));
            } else {
                writeString(writer, null);
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_MAC_ADDR)) {
                writeString(writer, deviceInfo.getString("mac_addr", null));
            } else {
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_ANDROID_ID)) {
                String androidId = deviceInfo.getString("android_id", null);
                String currentId = deviceInfo.getString("current_android_id", null);
                // An empty stored Android ID is replaced by a live read, and an empty current ID
                // then falls back to that Android ID. With both stored values empty, the same live
                // value fills both slots.
                if (androidId == null || androidId.length() == 0) {
                    androidId = DeviceInfoHelper.getAndroidIds(sdkConfig)[0];
                }
                if (currentId == null || currentId.length() == 0) {
                    currentId = androidId;
                }
                writeString(writer, androidId);
                writeString(writer, currentId);
            } else {
                writeString(writer, null);
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_ADVERTISING_ID)) {
                final String advertisingId = deviceInfo.getString("advertising_id", null);
                // A stored advertising ID always wins. A live value is fetched only when the
                // stored one is empty and the live-read mode is on, and it then fills both the
                // advertising-ID and current-advertising-ID slots.
                if (efficientOverseas && TextUtils.isEmpty(advertisingId)) {
                    String adsParams;
                    if (sdkConfig.getSensitiveDataControl(SensitiveData.ADVERTISING_ID)
                            == SensitiveDataControl.MD5) {
                        // The sensitive-data control for the advertising ID chooses between the
                        // raw value and its MD5 hex digest.
                        adsParams = Md5Utils.md5HexOfString(DeviceInfoHelper.getAdsParams());
                    } else {
                        adsParams = DeviceInfoHelper.getAdsParams();
                    }
                    writeString(writer, adsParams);
                    writeString(writer, adsParams);
                } else {
                    writeString(writer, advertisingId);
                    writeString(writer, deviceInfo.getString("current_advertising_id", null));
                }
            } else {
                writeString(writer, null);
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_PSEUDO_UNIQUE_ID)) {
                writeString(writer, deviceInfo.getString("pseudo_unique_id", null));
            } else {
                writeString(writer, null);
            }

            if (sdkConfig.isPrivacyAllowed(C_HARDWARE_SERIAL_NUMBER)) {
                writeString(writer, deviceInfo.getString("hardware_serial_number", null));
            } else {
                writeString(writer, null);
            }
            if (sdkConfig.isPrivacyAllowed(C_GID)) {
                String gid = deviceInfo.getString("gid", null);
                // An empty stored gid is fetched from the statistics provider. Its status is
                // stored into the parsed device info so that the gid_status lookup just below
                // picks it up, which is why these two blocks must stay in this order.
                if (gid == null || gid.length() == 0) {
                    ProviderCallbacks.Info newInfo = sdkConfig.getStatisticsProvider().
                            fetchInfo(sdkConfig, false);
                    gid = newInfo.getId();
                    deviceInfo.put("gid_status", String.valueOf(newInfo.getStatus()));
                }
                writeString(writer, gid);
            } else {
                writeString(writer, null);
            }
            // When the gid came from storage, the status written is the stored "gid_status", or
            // absent if that key is missing.
            if (sdkConfig.isPrivacyAllowed(C_GID)) {
                // gid_status
                writeString(writer, deviceInfo.getString("gid_status", null));
            } else {
                writeString(writer, null);
            }

            if (sdkConfig.isPrivacyAllowed(C_IMSI)) {
                writeString(writer, deviceInfo.getString("imsi", null));
            } else {
                writeString(writer, null);
            }

            // Stored "ab_codes" is a bracketed list of integers encoded as an optional int array;
            // see writeAbCodes.
            writeAbCodes(writer, deviceInfo.getString("ab_codes", null));

            // Six hardware JSON objects followed by the brand. Brand is a plain string here, while
            // the disallowed branch fills all seven slots with absent markers.
            if (accessoriesAllowed) {
                writeJsonObject(writer, deviceInfo.getString("cpu_info", null));
                writeJsonObject(writer, deviceInfo.getString("ram_info", null));
                writeJsonObject(writer, deviceInfo.getString("rom_info", null));
                writeJsonObject(writer, deviceInfo.getString("sd_card_info", null));
                writeJsonObject(writer, deviceInfo.getString("battery_info", null));
                writeJsonObject(writer, deviceInfo.getString("camera_info", null));
                if (efficientOverseas) {
                    writer.writeString(BuildInfoUtil.getBrand());
                } else {
                    writer.writeString(deviceInfo.getString("brand", ""));
                }
            } else {
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
                writeJsonObject(writer, null);
            }
            // Written outside the hardware-accessories switch, so AB info is sent whatever that
            // privacy setting is.
            writeAbInfo(writer, deviceInfo.getString("ab_info", null));
            // logType is a plain int with no union marker, so it is always present.
            writer.writeInt(event.logType);
            writeJsonObject(writer, deviceInfo.getString("app_global_params", null));
            // These per-event JSON strings come from the row itself, not from device info, and go
            // out as optional string maps.
            writeJsonObject(writer, event.switchStates);
            writeJsonObject(writer, event.permissions);
            if (sdkConfig.isPrivacyAllowed(C_BSSID)) {
                writeString(writer, event.bssid);
            } else {
                writeString(writer, null);
            }
            // Both ids are sent as decimal strings. Because they are never empty, they always
            // carry union index 1.
            writeString(writer, String.valueOf(event.logId));
            writeString(writer, String.valueOf(event.logOrder));
            if (sdkConfig.isPrivacyAllowed(C_GPS)) {
                writeJsonObject(writer, event.geoLocationInfo);
            } else {
                writeJsonObject(writer, null);
            }

            // g_uuid has no privacy switch of its own and goes out as an optional string whenever
            // it is stored.
            writeString(writer, deviceInfo.getString("g_uuid", null));
            if (sdkConfig.isPrivacyAllowed(C_MSA_IDS)) {
                String oaid = deviceInfo.getString("oaid", null);
                // 满足条件且为 Android 10 及以上时，重新读取 oaid
                if (efficientOverseas && apiLevel >= Build.VERSION_CODES.Q) {
                    oaid = DeviceInfoHelper.getConfigValue(this.sdkConfig, PrefsKey.DEVICE_ID_OAID,
                            null);
                }
                writeString(writer, oaid);
                // vaid and aaid always come from stored device info; only oaid has a live-read
                // path.
                writeString(writer, deviceInfo.getString("vaid", null));
                writeString(writer, deviceInfo.getString("aaid", null));
            } else {
                writeString(writer, null);
                writeString(writer, null);
                writeString(writer, null);
            }
            writeJsonObject(writer, deviceInfo.getString("package_info", null));
            // Trace info is a JSON array of objects encoded as an optional array of string maps;
            // see writeTraceInfo.
            writeTraceInfo(writer, deviceInfo.getString("trace_info", null));
            writeJsonObject(writer, deviceInfo.getString("id_params", null));
            if (accessoriesAllowed) {
                if (efficientOverseas) {
                    // In live-read mode the OS info JSON is produced by DeviceInfoHelper instead
                    // of the stored "os_info".
                    writeJsonObject(writer, DeviceInfoHelper.getOsInfo(sdkConfig));
                } else {
                    writeJsonObject(writer, deviceInfo.getString("os_info", null));
                }
            } else {
                writeJsonObject(writer, null);
            }
            // Required because the encoder is buffered; without it bos would be empty or truncated
            // when its length is taken.
            writer.flush();
        } catch (Exception e) {
            // Any failure while encoding is only logged. The bytes already in bos are still
            // length-prefixed and appended by the caller.
            AnalyticsLog.errorFormat(TAG, "", e);
        }
        AnrTracer.exit(52075);
    }

    /**
     * AB Code 和 AB Info 编码
     *
     * @param writer BinaryEncoder
     * @param abInfo String
     * @throws IOException ex
     */
    private static void writeAbInfo(BinaryEncoder writer, String abInfo) throws IOException {
        // Encodes AB info as an optional record: a version string, then an optional array of
        // (code, count) int pairs. For example, {"version":"3","ab_codes":[{"code":7,"count":2}]}
        // becomes index 1, "3", index 1, and a one-item array holding 7 and 2.
        AnrTracer.enter(52082);
        JsonObjectBuilder.JsonObjectEditor configs;
        if (TextUtils.isEmpty(abInfo)) {
            configs = null;
        } else {
            configs = JsonObjectBuilder.parse(abInfo);
        }
        // An empty string, unparseable text or an empty object all encode as one absent marker,
        // with no version or array slot after it.
        if (configs != null && configs.get().length() > 0) {
            writer.writeIndex(1);
            //version
            writer.writeString(configs.getString("version", ""));
        } else {
            writer.writeIndex(0);
            AnrTracer.exit(52082);
            return;
        }
        // Pairs are collected first because the Avro array needs its item count before the first
        // item is written.
        List<int[]> ids = new ArrayList<>();
        try {
            JSONArray arr = configs.get().getJSONArray("ab_codes");
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                try {
                    JSONObject obj = arr.getJSONObject(i);
                    // An entry lacking an int "code" or "count" is skipped with a stack trace, so
                    // the array contains only the complete pairs.
                    ids.add(new int[]{obj.getInt("code"), obj.getInt("count")});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int len = ids.size();
        // A missing "ab_codes" key or an array with no usable entries writes absent for the array
        // while keeping the version already written.
        if (len <= 0) {
            writer.writeIndex(0);
        } else {
            writer.writeIndex(1);
            writer.writeArrayStart();
            writer.setItemCount(len);
            for (int i = 0; i < len; i++) {
                int[] arr = ids.get(i);
                writer.startItem();
                writer.writeInt(arr[0]);
                writer.writeInt(arr[1]);
            }
            writer.writeArrayEnd();
        }
        AnrTracer.exit(52082);
    }

    /**
     * AB Code 编码
     *
     * @param writer BinaryEncoder
     * @param ids    String
     * @throws IOException ex
     */
    private static void writeAbCodes(BinaryEncoder writer, String ids) throws IOException {
        AnrTracer.enter(52080);
        int[] values;
        if (TextUtils.isEmpty(ids)) {
            values = null;
        } else {
            // Strips brackets and spaces and splits on commas, so "[12, 34]" becomes {"12","34"},
            // encoded as index 1 followed by a two-item int array.
            String[] values_str = ids.replace("[", "").replace("]", "").replace(" ", "").
                    split(",");
            // split(",") on a non-empty string always yields at least one element. The input "[]"
            // becomes {""} and is written as absent.
            if (values_str.length <= 0 || (values_str.length == 1 && values_str[0].isEmpty())) {
                // Nothing is left to encode, so the slot is written as absent instead of as an
                // empty array.
                values = null;
            } else {
                values = new int[values_str.length];
                for (int i = 0; i < values_str.length; i++) {
                    try {
                        // A piece that is not an integer keeps the default 0. For example, "[1,x]"
                        // is sent as {1, 0}, and the array length still equals the number of
                        // comma-separated pieces.
                        values[i] = Integer.parseInt(values_str[i]);
                    } catch (Exception e) {
                        /*nothing to do*/
                    }
                }
            }
        }
        if (values == null) {
            writer.writeIndex(0);
        } else {
            writer.writeIndex(1);
            writer.writeArrayStart();
            writer.setItemCount(values.length);
            for (int id : values) {
                writer.startItem();
                writer.writeInt(id);
            }
            writer.writeArrayEnd();
        }
        AnrTracer.exit(52080);
    }

    /**
     * Optional double where any value of zero or less counts as absent. A latitude of 0.0 and a
     * negative coordinate therefore both encode as index 0.
     */
    private static void writeDouble(BinaryEncoder writer, double val) throws IOException {
        AnrTracer.enter(52079);
        if (val <= 0) {
            writer.writeIndex(0);
        } else {
            writer.writeIndex(1);
            writer.writeDouble(val);
        }
        AnrTracer.exit(52079);
    }

    /**
     * Encodes a JSON array of trace objects as an optional Avro array of string-to-string maps.
     * Text that is not a JSON array fails in the JSONArray constructor before anything is written,
     * so the catch writes a single absent marker.
     */
    private static void writeTraceInfo(BinaryEncoder writer, String content) throws IOException {
        AnrTracer.enter(52083);
        try {
            if (content == null || content.length() <= 0) {
                writer.writeIndex(0);
                AnrTracer.exit(52083);
                return;
            }
            // The parsed length is the declared item count, so exactly that many items must be
            // started below for the array to stay well-formed.
            JSONArray traces = new JSONArray(content);
            int len = traces.length();
            if (len <= 0) {
                writer.writeIndex(0);
                AnrTracer.exit(52083);
                return;
            } else {
                writer.writeIndex(1);
                writer.writeArrayStart();
                len = traces.length();
                writer.setItemCount(len);
            }
            for (int i = 0; i < len; i++) {
                JSONObject obj = null;
                try {
                    obj = traces.getJSONObject(i);
                } catch (JSONException e) {
                    // An element that is not an object is replaced by {"e":"parse"}. It still
                    // produces one item, which keeps the count declared above correct.
                    obj = new JSONObject();
                    obj.put("e", "parse");
                }
                if (obj == null) {
                    // After beginItem, an empty trace object gets an empty map. A
                    // trace that is not an object is replaced by {"e":"parse"}, so the declared
                    // count still matches the items written.
                    continue;
                }
                writer.startItem();
                int objLen = obj.length();
                // An empty object still needs its own empty map after startItem, or the decoder
                // would find fewer items than declared.
                if (objLen <= 0) {
                    writer.writeMapStart();
                    writer.setItemCount(0);
                    writer.writeMapEnd();
                    continue;
                }
                writer.writeMapStart();
                writer.setItemCount(obj.length());
                // Every key becomes a string entry. Keys are written in JSONObject iteration
                // order, which the format does not rely on.
                Iterator<String> node = obj.keys();
                while (node.hasNext()) {
                    String key = node.next();
                    writer.startItem();
                    writer.writeString(key);
                    try {
                        String val = obj.getString(key);
                        writer.writeString(val);
                    } catch (JSONException e) {
                        // A value that cannot be read as a string is written as an empty string,
                        // so the map keeps the item count it declared.
                        writer.writeString("");
                    }
                }
                writer.writeMapEnd();
            }
            writer.writeArrayEnd();
        } catch (JSONException e) {
            AnalyticsLog.errorFormat(TAG, "", e);
            // Reached only when parsing failed before any union index was written, so this marker
            // is the field's only byte.
            writer.writeIndex(0);
        }
        AnrTracer.exit(52083);
    }

    /**
     * Optional long where zero or less is absent; used for the session duration.
     */
    private static void writeLong(BinaryEncoder writer, long val) throws IOException {
        AnrTracer.enter(52078);
        if (val <= 0) {
            writer.writeIndex(0);
        } else {
            writer.writeIndex(1);
            writer.writeLong(val);
        }
        AnrTracer.exit(52078);
    }

    /**
     * Optional string: null and "" both encode as index 0. For example, "abc" becomes index 1
     * followed by the length-prefixed bytes.
     */
    private static void writeString(BinaryEncoder writer, String str) throws IOException {
        AnrTracer.enter(52077);
        if (TextUtils.isEmpty(str)) {
            writer.writeIndex(0);
        } else {
            writer.writeIndex(1);
            writer.writeString(str);
        }
        AnrTracer.exit(52077);
    }

    /**
     * Encodes a JSON object string as an optional Avro map of string values. Empty, unparseable or
     * empty-object input encodes as absent, and nested values are sent as their string form via
     * getString.
     */
    private static void writeJsonObject(BinaryEncoder writer,
                                        String json) throws IOException {
        AnrTracer.enter(52081);
        JsonObjectBuilder.JsonObjectEditor configs;
        if (TextUtils.isEmpty(json)) {
            configs = null;
        } else {
            configs = JsonObjectBuilder.parse(json);
        }
        if (configs != null && configs.get().length() > 0) {
            writer.writeIndex(1);
        } else {
            writer.writeIndex(0);
            AnrTracer.exit(52081);
            return;
        }
        writer.writeMapStart();
        // The item count comes from the parsed object's key count, and the loop below writes one
        // entry per key.
        writer.setItemCount(configs.get().length());
        Iterator<String> keys = configs.get().keys();
        for (; keys.hasNext(); ) {
            String key = keys.next();
            writer.startItem();
            writer.writeString(key);
            // Each value is read through the editor's getString with "" as its default, so every
            // entry gets a string value.
            String value = configs.getString(key, "");
            writer.writeString(value);
        }
        writer.writeMapEnd();
        AnrTracer.exit(52081);
    }

    /**
     * The custom parameters slot is filled only for event types above zero; zero or negative types
     * get an absent marker and their params are not encoded.
     */
    private static void writeAppGlobalParams(BinaryEncoder writer, String eventId,
                                             int eventType, String params) throws IOException {
        AnrTracer.enter(52076);
        if (eventType > 0) {
            writeJsonObject(writer, params);
        } else {
            writer.writeIndex(0);
        }
        AnrTracer.exit(52076);
    }

    /**
     * 事件格式固定4字节数据表示事件长度
     */
    private void writeLengthPrefixed(ByteArrayOutputStream dest,
                                     ByteArrayOutputStream src) {
        // Frames one encoded event as a 4-byte big-endian length followed by its bytes. A 10-byte
        // event becomes 14 bytes starting 00 00 00 0A.
        AnrTracer.enter(52074);
        byte[] data = new byte[src.size() + 4];
        ByteBuffer bos = ByteBuffer.wrap(data);
        bos.putInt(src.size());//写入事件数据长度
        bos.put(src.toByteArray());//写入事件数据
        try {
            dest.write(data);
        } catch (Exception exp) {
            AnalyticsLog.errorFormat(TAG, "", exp);
        }
        AnrTracer.exit(52074);
    }

    /**
     * 删除上次已打包的事件
     */
    @Override
    public void flush() {
        // Deletes exactly the rows recorded by the last readBytes call and then clears the list,
        // so a second flush without a new build does nothing.
        AnrTracer.enter(52071);
        StringBuilder ids = new StringBuilder();
        if (eventIds != null && eventIds.size() > 0) {
            for (String id : eventIds) {
                ids.append(id).append(",");
            }
            // Drops the trailing comma, so ids "5" and "9" produce the clause "_id IN (5,9)".
            ids = new StringBuilder(ids.substring(0, ids.length() - 1));
            String where = "_id IN (" + ids + ")";
            Context context = sdkConfig.getContext();
            // The ids are numeric strings taken from the cursor's _id column, and they are
            // concatenated directly into the delete clause.
            EventStoreManager.deleteEvents(context, where, null);
            eventIds.clear();
        }
        AnrTracer.exit(52071);
    }

    /**
     * Builds one upload payload: a 2-byte big-endian event count followed by the length-prefixed
     * events. Two events of 10 and 20 bytes give 2 + 14 + 24 = 40 bytes, starting 00 02. It
     * returns null when the call limit is reached, the query fails, no rows exist or building
     * fails.
     */
    @Override
    public byte[] readBytes() {
        AnrTracer.enter(52072);
        // Calling readBytes again accepts the previous batch: its rows are deleted before the next
        // batch is read, so the same events are not sent twice. This happens even on the call that
        // then hits the limit.
        flush();
        // Pre-increment: calls 1 through 31 may build, and the 32nd and every later call return
        // null.
        if (++buildCount > MAX_BUILD_COUNT) {
            AnalyticsLog.warn(TAG, "BuildOnceData count is maximum number of MAX_BUILD_COUNT.");
            AnrTracer.exit(52072);
            return null;
        }
        // 存储事件列表
        eventIds = new ArrayList<>();
        // A fresh list per build, so the ids collected by writeEvents belong only to this batch.
        Context context = sdkConfig.getContext();
        // 按优先级降序、_id 升序查询本地事件
        String sortBy = "event_priority DESC,_id ASC";
        // Null selection and arguments read every stored event, while writeEvents limits how many
        // are packed.
        Cursor eventList = EventStoreManager.queryEvents(context, null, null, null, sortBy);
        // A null cursor leaves eventIds empty, so the following flush deletes nothing.
        if (eventList == null) {
            AnrTracer.exit(52072);
            return null;
        }
        ByteArrayOutputStream contentBuffer = new ByteArrayOutputStream();
        byte[] ret = null;
        try {
            // contentBuffer receives each framed event in cursor order, and size is the count
            // written into the header.
            short size = writeEvents(eventList, contentBuffer);
            AnalyticsLog.info(TAG, "Build upload size:" + size);
            // An empty store gives no payload. The finally block still closes the cursor and the
            // buffer.
            if (size == 0) {
                return null;
            }
            ByteBuffer result = ByteBuffer.wrap(new byte[contentBuffer.size() + 2]);
            // The count header goes first, so the receiver knows how many length-prefixed events
            // follow.
            result.putShort(size);
            result.put(contentBuffer.toByteArray());
            ret = result.array();
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Failed buildOnceData:" + e.getMessage());
        } finally {
            // The cursor is closed on every path that reaches the try, including the early return
            // and a failure.
            eventList.close();
            IoUtils.closeQuietly(contentBuffer);
            AnrTracer.exit(52072);
        }
        return ret;
    }

    /**
     * Mutable holder reused for every cursor row; writeEvents assigns all of its fields on each
     * row, so no value carries over from the previous event.
     */
    private class EventModel {
        long id;
        String eventId;
        int eventType;
        int eventSource;
        long time;
        long duration;
        String params;
        String deviceInfo;
        String session;
        int logType;
        String switchStates;
        String permissions;
        String bssid;
        String geoLocationInfo;

        long logId;
        long logOrder;

        /**
         * Used only for the debug log in writeEvents. It prints raw params and device info,
         * including any identifiers stored there.
         */
        @Override
        public String toString() {
            AnrTracer.enter(52290);
            final StringBuilder sb = new StringBuilder("Model{");
            sb.append("mId=").append(id);
            sb.append(", mEventId='").append(eventId).append('\'');
            sb.append(", mEventType=").append(eventType);
            sb.append(", mEventSource=").append(eventSource);
            sb.append(", mTime=").append(time);
            sb.append(", mDuration=").append(duration);
            sb.append(", mParams='").append(params).append('\'');
            sb.append(", mDeviceInfo='").append(deviceInfo).append('\'');
            sb.append(", mSession='").append(session).append('\'');
            sb.append(", mLogType=").append(logType);
            sb.append(", mSwitchStates='").append(switchStates).append('\'');
            sb.append(", mPermissions='").append(permissions).append('\'');
            sb.append(", mBssid='").append(bssid).append('\'');
            sb.append(", mGeoLocationInfo='").append(geoLocationInfo).append('\'');
            sb.append(", mLogId=").append(logId);
            sb.append(", mLogOrder=").append(logOrder);
            sb.append('}');
            String result = sb.toString();
            AnrTracer.exit(52290);
            return result;
        }
    }
}
