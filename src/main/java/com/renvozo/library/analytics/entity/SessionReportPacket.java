/*
 * Builds one binary Avro record that describes the device, the app and the queued analytics
 * activity, and returns it as bytes. The constructor gathers device and configuration values
 * through the utility classes, replacing some with their MD5 hex when TeemoContext marks them for
 * hashing. It also sets up a byte buffer wrapped by an Avro BinaryEncoder. Callers then add
 * sessions, launches, events, pages and WifiEntity items, and finally call serialize. serialize
 * runs the private write methods in one fixed order over the shared encoder; the binary form
 * carries no field names, so that order is the layout. Optional fields are written as a union
 * index: 0 with nothing after it, or 1 followed by the value.
 */
package com.renvozo.library.analytics.entity;

import android.content.Context;
import android.text.TextUtils;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.util.Utf8;
import com.renvozo.library.analytics.util.DeviceInfoUtil.BatteryUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.BuildInfoUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.CpuUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.DeviceIdUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.MemoryStorageUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil.NetworkUtil;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.util.SystemUtils2;
import com.renvozo.library.analytics.telephony.OperatorNameReader;
import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance holds one report: its lists and maps stay open to the add methods until serialize
 * encodes them. The buffer and encoder are never reset, so a second serialize call appends another
 * whole record after the first and returns both.
 */
public class SessionReportPacket {
    private String appKey;
    private String appVersion;
    private String gidStatus;
    /**
     * Filled from the second entry of DeviceInfoHelper.getImeis, or from primary_imei when that
     * entry is empty.
     */
    private String imei;
    private String iccid;
    private boolean firstLaunch;
    private String android_id;
    private String kernel_version;
    private String primary_imei;
    private String os;
    private String platform;
    private String channel;
    private String carrier;
    private double longitude;
    private double latitude;
    private String wifiMac;
    private String macAddress;
    private String hardwareSerial;
    private String localeTag;
    private String timeOffset;
    /**
     * Nothing assigns this before the constructor's check. It therefore ends up holding the iccid,
     * hashed if that was hashed, or stays null when iccid is empty.
     */
    private String simSerial;
    private String cpuAbi;
    private String deviceModel;
    /**
     * Holds 1 when SystemUtils2.isRooted returns true and 2 otherwise, and is encoded as an Avro
     * int.
     */
    private int networkType;
    private String deviceUuid;
    private String sessionKey;
    private String manufacturer;
    private long lastUploadTime;
    private String packageName;
    private String buildId;
    private String sdkVersion;
    private String gid;
    /**
     * android_id is filled only by copying this value in the constructor, so the two fields carry
     * the same text whenever this one is non-empty.
     */
    private String android_id_fallback;
    private List<SessionSummary> events;
    private List<SessionEntity> sessions;
    private List<LaunchEntity> launches;
    private List<SessionWithPages> pages;
    private List<WifiEntity> errors;
    /**
     * Each of the five maps is created in the constructor and filled under the key constants
     * below. After a successful construction none is null, so its write method always takes branch
     * 1.
     */
    private Map<CharSequence, CharSequence> batteryInfo;
    private Map<CharSequence, CharSequence> cpuInfo;
    private Map<CharSequence, CharSequence> ramInfo;
    private Map<CharSequence, CharSequence> romInfo;
    private Map<CharSequence, CharSequence> sdCardInfo;
    private String uid;
    /**
     * The encoder buffers what it writes, so bytes reach this stream only when serialize calls
     * flush.
     */
    private ByteArrayOutputStream buffer;
    private BinaryEncoder writer;
    /**
     * Nothing in this class assigns legacyUid or legacyAppKey, so serialize writes both as branch
     * 0.
     */
    @Deprecated
    private String legacyUid;
    @Deprecated
    private String legacyAppKey;
    private static final String BATTERY_HEALTH = "battery_health";
    private static final String BATTERY_STATUS = "battery_status";
    private static final String BATTERY_LEVEL = "battery_level";
    private static final String BATTERY_TEMPERATURE = "battery_temperature";
    private static final String BATTERY_VOLTAGE = "battery_voltage";
    private static final String CPU_KERNELS = "cpu_kernels";
    private static final String CPU_MAX_FREQ = "cpu_max_freq";
    private static final String CPU_MIN_FREQ = "cpu_min_freq";
    private static final String CPU_PROCESSOR = "cpu_processor";
    private static final String RAM_TOTAL = "ram_total";
    private static final String RAM_FREE = "ram_free";
    private static final String ROM_TOTAL = "rom_total";
    private static final String ROM_FREE = "rom_free";
    private static final String SD_CARD_TOTAL = "sd_card_total";
    private static final String SD_CARD_FREE = "sd_card_free";

    /**
     * Writes gid, taken from the config's extra data, as an optional string. An empty value takes
     * branch 0 just like null.
     */
    private void writeSlotA() throws IOException {
        AnrTracer.enter(54169);
        if (TextUtils.isEmpty(this.gid)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.gid);
        }
        AnrTracer.exit(54169);
    }

    /**
     * gidStatus comes from String.valueOf, so it is never null and this always takes branch 1. A
     * retry count of 3 goes out as "3", or as its MD5 hex when the GID_STATUS control asks for
     * hashing.
     */
    private void writeSlotB() throws IOException {
        AnrTracer.enter(54170);
        this.writer.writeIndex(1);
        this.writer.writeString(this.gidStatus);
        AnrTracer.exit(54170);
    }

    /**
     * Writes wifiMac, the value from DeviceIdUtil.getUuid, and is the last field of the record.
     * Empty and null both take branch 0.
     */
    private void writeSlotC() throws IOException {
        AnrTracer.enter(54174);
        if (TextUtils.isEmpty(this.wifiMac)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.wifiMac);
        }
        AnrTracer.exit(54174);
    }

    /**
     * Writes hardwareSerial, not macAddress, using branch 0 for empty or null.
     */
    private void writeMacAddress() throws IOException {
        AnrTracer.enter(54178);
        if (TextUtils.isEmpty(this.hardwareSerial)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.hardwareSerial);
        }
        AnrTracer.exit(54178);
    }

    /**
     * simSerial mirrors iccid after construction, so this writes the same text as writeIccid or is
     * absent with it.
     */
    private void writeSimSerial() throws IOException {
        AnrTracer.enter(54159);
        if (TextUtils.isEmpty(this.simSerial)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.simSerial);
        }
        AnrTracer.exit(54159);
    }

    /**
     * Writes imei; an empty string is sent as absent, so the receiver never sees a zero-length
     * value here.
     */
    private void writeImei() throws IOException {
        AnrTracer.enter(54168);
        if (TextUtils.isEmpty(this.imei)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.imei);
        }
        AnrTracer.exit(54168);
    }

    /**
     * Writes only the branch-0 index, a single zero byte, for a field this record never fills.
     */
    private void writeSlotD() throws IOException {
        AnrTracer.enter(54176);
        this.writer.writeIndex(0);
        AnrTracer.exit(54176);
    }

    /**
     * Encodes as a zigzag varint: 1 becomes byte 0x02 and 2 becomes 0x04.
     */
    private void writeNetworkType() throws IOException {
        AnrTracer.enter(54154);
        this.writer.writeInt(this.networkType);
        AnrTracer.exit(54154);
    }

    /**
     * A plain string with no union around it, so the field has no absent form and a value must be
     * present.
     */
    private void writeTimezone() throws IOException {
        AnrTracer.enter(54164);
        this.writer.writeString(this.localeTag);
        AnrTracer.exit(54164);
    }

    /**
     * The config's last upload time, written as a zigzag varint long.
     */
    private void writeLastUploadTime() throws IOException {
        AnrTracer.enter(54198);
        this.writer.writeLong(this.lastUploadTime);
        AnrTracer.exit(54198);
    }

    /**
     * Always takes branch 1. Nothing in the constructor sets longitude, so it goes out as the
     * default 0.0, in eight bytes.
     */
    private void writeLongitude() throws IOException {
        AnrTracer.enter(54157);
        this.writer.writeIndex(1);
        this.writer.writeDouble(this.longitude);
        AnrTracer.exit(54157);
    }

    /**
     * Null and empty lists both take branch 0, so an array with no items is never written. For two
     * launches the output is 0x02 for the branch, a block count of 2 as 0x04, the two items, then
     * 0x00 to end the array.
     */
    private void writeLaunches() throws IOException {
        AnrTracer.enter(54194);
        if (this.launches == null || this.launches.isEmpty()) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            int size = this.launches.size();
            this.writer.writeArrayStart();
            this.writer.setItemCount(size);
            for (LaunchEntity launchEntity : this.launches) {
                this.writer.startItem();
                this.writer.writeLong(launchEntity.startTime);
                // duration sits in a union but is always written as branch 1. source is the only
                // part of a launch item that can be absent.
                this.writer.writeIndex(1);
                this.writer.writeDouble(launchEntity.duration);
                this.writer.writeString(launchEntity.sessionId);
                // An empty source is treated like null, so "" never reaches the output.
                if (TextUtils.isEmpty(launchEntity.source)) {
                    this.writer.writeIndex(0);
                } else {
                    this.writer.writeIndex(1);
                    this.writer.writeString(launchEntity.source);
                }
            }
            this.writer.writeArrayEnd();
        }
        AnrTracer.exit(54194);
    }

    /**
     * Only null counts as absent here. The constructor sets channel to "", so this writes branch 1
     * followed by a zero-length string, unlike the TextUtils.isEmpty checks used for other fields.
     */
    private void writeChannel() throws IOException {
        AnrTracer.enter(54183);
        if (this.channel == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.channel);
        }
        AnrTracer.exit(54183);
    }

    private void writeLatitude() throws IOException {
        AnrTracer.enter(54158);
        this.writer.writeIndex(1);
        this.writer.writeDouble(this.latitude);
        AnrTracer.exit(54158);
    }

    /**
     * Written with no union. The constructor fills it from getMacAddress2 with "" as the default,
     * and may replace it with the MD5 hex.
     */
    private void writeMacAddressField() throws IOException {
        AnrTracer.enter(54181);
        this.writer.writeString(this.macAddress);
        AnrTracer.exit(54181);
    }

    /**
     * Holds the value returned by NetworkUtil.getNetworkType. Only null takes branch 0; an empty
     * string is still written under branch 1.
     */
    private void writeBuildId() throws IOException {
        AnrTracer.enter(54167);
        if (this.buildId == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.buildId);
        }
        AnrTracer.exit(54167);
    }

    private void writeOs() throws IOException {
        AnrTracer.enter(54166);
        this.writer.writeString(this.os);
        AnrTracer.exit(54166);
    }

    private void writeCpuAbi() throws IOException {
        AnrTracer.enter(54161);
        this.writer.writeString(this.cpuAbi);
        AnrTracer.exit(54161);
    }

    private void writePackageName() throws IOException {
        AnrTracer.enter(54196);
        if (this.packageName == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.packageName);
        }
        AnrTracer.exit(54196);
    }

    /**
     * Writes a nested array. Each SessionWithPages contributes its sessionId followed by its own
     * array of pageId, start and end. The inner pages list must be non-null because its size is
     * read.
     */
    private void writePages() throws IOException {
        AnrTracer.enter(54197);
        if (this.pages == null || this.pages.isEmpty()) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeArrayStart();
            this.writer.setItemCount(this.pages.size());
            for (SessionWithPages sessionWithPages : this.pages) {
                this.writer.startItem();
                this.writer.writeString(sessionWithPages.sessionId);
                List<PageEntity> list = sessionWithPages.pages;
                this.writer.writeArrayStart();
                // An empty inner list is still written, as a bare zero end marker. Only the outer
                // list being empty or null makes the whole field absent.
                this.writer.setItemCount(list.size());
                for (PageEntity pageEntity : list) {
                    this.writer.startItem();
                    this.writer.writeString(pageEntity.pageId);
                    this.writer.writeLong(pageEntity.startTime);
                    this.writer.writeLong(pageEntity.endTime);
                }
                this.writer.writeArrayEnd();
            }
            this.writer.writeArrayEnd();
        }
        AnrTracer.exit(54197);
    }

    private void writeKernelVersion() throws IOException {
        AnrTracer.enter(54179);
        if (TextUtils.isEmpty(this.kernel_version)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.kernel_version);
        }
        AnrTracer.exit(54179);
    }

    /**
     * Only null takes branch 0, so an empty map is written as branch 1 followed by just the end
     * marker. Entries come out in HashMap iteration order, not insertion order, so the key order
     * in the output is not fixed.
     */
    private void writeRamInfo() throws IOException {
        AnrTracer.enter(54189);
        if (this.ramInfo == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeMapStart();
            this.writer.setItemCount(this.ramInfo.size());
            for (Map.Entry<CharSequence, CharSequence> entry : this.ramInfo.entrySet()) {
                this.writer.startItem();
                this.writer.writeString(entry.getKey());
                this.writer.writeString(entry.getValue());
            }
            this.writer.writeMapEnd();
        }
        AnrTracer.exit(54189);
    }

    private void writeManufacturer() throws IOException {
        AnrTracer.enter(54152);
        this.writer.writeString(this.manufacturer);
        AnrTracer.exit(54152);
    }

    /**
     * Same layout as writeRamInfo, holding the total and free entries read from internal storage.
     */
    private void writeRomInfo() throws IOException {
        AnrTracer.enter(54190);
        if (this.romInfo == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeMapStart();
            this.writer.setItemCount(this.romInfo.size());
            for (Map.Entry<CharSequence, CharSequence> entry : this.romInfo.entrySet()) {
                this.writer.startItem();
                this.writer.writeString(entry.getKey());
                this.writer.writeString(entry.getValue());
            }
            this.writer.writeMapEnd();
        }
        AnrTracer.exit(54190);
    }

    /**
     * Same layout as writeRamInfo, holding the total and free entries read from external storage.
     */
    private void writeSdCardInfo() throws IOException {
        AnrTracer.enter(54191);
        if (this.sdCardInfo == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeMapStart();
            this.writer.setItemCount(this.sdCardInfo.size());
            for (Map.Entry<CharSequence, CharSequence> entry : this.sdCardInfo.entrySet()) {
                this.writer.startItem();
                this.writer.writeString(entry.getKey());
                this.writer.writeString(entry.getValue());
            }
            this.writer.writeMapEnd();
        }
        AnrTracer.exit(54191);
    }

    private void writePlatform() throws IOException {
        AnrTracer.enter(54150);
        this.writer.writeString(this.platform);
        AnrTracer.exit(54150);
    }

    /**
     * Always branch 1, carrying the SDK string fixed in the constructor.
     */
    private void writeSdkVersion() throws IOException {
        AnrTracer.enter(54182);
        this.writer.writeIndex(1);
        this.writer.writeString(this.sdkVersion);
        AnrTracer.exit(54182);
    }

    /**
     * Each session item is written as start and end longs, rowId, optional appVersion and network
     * (empty counts as absent), then an optional int array parsed from abCodes.
     */
    private void writeSessions() throws IOException {
        AnrTracer.enter(54192);
        if (this.sessions == null || this.sessions.isEmpty()) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            int size = this.sessions.size();
            this.writer.writeArrayStart();
            this.writer.setItemCount(size);
            for (SessionEntity sessionEntity : this.sessions) {
                this.writer.startItem();
                this.writer.writeLong(sessionEntity.startTime);
                this.writer.writeLong(sessionEntity.endTime);
                this.writer.writeString(sessionEntity.rowId);
                if (TextUtils.isEmpty(sessionEntity.appVersion)) {
                    this.writer.writeIndex(0);
                } else {
                    this.writer.writeIndex(1);
                    this.writer.writeString(sessionEntity.appVersion);
                }
                if (TextUtils.isEmpty(sessionEntity.network)) {
                    this.writer.writeIndex(0);
                } else {
                    this.writer.writeIndex(1);
                    this.writer.writeString(sessionEntity.network);
                }
                // Parse a list text like "[1, 2, 3]" into ints; entries that fail to parse stay 0
                String str = sessionEntity.abCodes;
                int[] iArr = null;
                if (!TextUtils.isEmpty(str)) {
                    String stripped = str.replace("[", "").replace("]", "").replace(" ", "");
                    // The empty check matters because "".split(",") returns one empty piece, which
                    // would become the one-element array [0]. With the check, inputs such as "[]"
                    // or " " end with no array and are written as absent.
                    String[] split = stripped.isEmpty() ? new String[0] : stripped.split(",");
                    if (split.length > 0) {
                        int[] iArr2 = new int[split.length];
                        for (int i = 0; i < split.length; i++) {
                            try {
                                // Example: "[1, x, 3]" becomes "1,x,3" and then [1, 0, 3], because
                                // "x" throws and its slot keeps the default 0. "1,2," loses the
                                // trailing empty piece and gives [1, 2], while "1,,2" gives [1, 0,
                                // 2].
                                iArr2[i] = Integer.parseInt(split[i]);
                            } catch (Exception unused) {
                            }
                        }
                        iArr = iArr2;
                    }
                }
                // iArr is null when abCodes is empty or nothing is left after stripping; then only
                // branch 0 is written for this session.
                if (iArr == null) {
                    this.writer.writeIndex(0);
                } else {
                    this.writer.writeIndex(1);
                    this.writer.writeArrayStart();
                    this.writer.setItemCount(iArr.length);
                    for (int i2 : iArr) {
                        this.writer.startItem();
                        this.writer.writeInt(i2);
                    }
                    this.writer.writeArrayEnd();
                }
            }
            this.writer.writeArrayEnd();
        }
        AnrTracer.exit(54192);
    }

    /**
     * Writes timeOffset, the value from SystemUtils2.getTimeZoneOffset. Only null is absent; an
     * empty string still takes branch 1.
     */
    private void writeGaid() throws IOException {
        AnrTracer.enter(54151);
        if (this.timeOffset == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.timeOffset);
        }
        AnrTracer.exit(54151);
    }

    /**
     * Writes the config's uid; only null takes branch 0.
     */
    private void writeUid() throws IOException {
        AnrTracer.enter(54184);
        if (this.uid == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.uid);
        }
        AnrTracer.exit(54184);
    }

    /**
     * Each WifiEntity item is written as sessionId, time and an optional name, with empty names
     * sent as absent. As with the other lists, an empty list produces branch 0.
     */
    private void writeErrors() throws IOException {
        AnrTracer.enter(54177);
        BinaryEncoder encoder = this.writer;
        List<WifiEntity> list = this.errors;
        if (list == null || list.isEmpty()) {
            encoder.writeIndex(0);
        } else {
            encoder.writeIndex(1);
            encoder.writeArrayStart();
            encoder.setItemCount(list.size());
            for (WifiEntity wifiEntity : list) {
                encoder.startItem();
                encoder.writeString(wifiEntity.sessionId);
                encoder.writeLong(wifiEntity.time);
                if (TextUtils.isEmpty(wifiEntity.name)) {
                    encoder.writeIndex(0);
                } else {
                    encoder.writeIndex(1);
                    encoder.writeString(wifiEntity.name);
                }
            }
            encoder.writeArrayEnd();
        }
        AnrTracer.exit(54177);
    }

    private void writeSlotE() throws IOException {
        AnrTracer.enter(54171);
        this.writer.writeIndex(0);
        AnrTracer.exit(54171);
    }

    /**
     * android_id is copied from the possibly hashed android_id_fallback, so this and
     * writeAndroidIdFallback write the same value or both write branch 0.
     */
    private void writeAndroidId() throws IOException {
        AnrTracer.enter(54173);
        if (TextUtils.isEmpty(this.android_id)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.android_id);
        }
        AnrTracer.exit(54173);
    }

    /**
     * The config's app key, written as a required string with no absent form.
     */
    private void writeAppKey() throws IOException {
        AnrTracer.enter(54156);
        this.writer.writeString(this.appKey);
        AnrTracer.exit(54156);
    }

    /**
     * Writes the value from SystemUtils2.getSignatureHash, whose default is null; that case takes
     * branch 0.
     */
    private void writeCarrier() throws IOException {
        AnrTracer.enter(54185);
        if (this.carrier == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.carrier);
        }
        AnrTracer.exit(54185);
    }

    private void writeAppVersion() throws IOException {
        AnrTracer.enter(54163);
        this.writer.writeString(this.appVersion);
        AnrTracer.exit(54163);
    }

    /**
     * Writes the five battery entries put in by the constructor, keyed by the BATTERY_ constants.
     */
    private void writeBatteryInfo() throws IOException {
        AnrTracer.enter(54187);
        if (this.batteryInfo == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeMapStart();
            this.writer.setItemCount(this.batteryInfo.size());
            for (Map.Entry<CharSequence, CharSequence> entry : this.batteryInfo.entrySet()) {
                this.writer.startItem();
                this.writer.writeString(entry.getKey());
                this.writer.writeString(entry.getValue());
            }
            this.writer.writeMapEnd();
        }
        AnrTracer.exit(54187);
    }

    /**
     * A field that is never filled: a single branch-0 byte between the events array and the
     * battery map.
     */
    private void writeSlotF() throws IOException {
        AnrTracer.enter(54186);
        this.writer.writeIndex(0);
        AnrTracer.exit(54186);
    }

    /**
     * Written as a Utf8 rather than a String. Only null is absent.
     */
    private void writeDeviceUuid() throws IOException {
        AnrTracer.enter(54153);
        if (this.deviceUuid == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(new Utf8(this.deviceUuid));
        }
        AnrTracer.exit(54153);
    }

    /**
     * Writes the value from DeviceInfoHelper.getChannel(""), as a required string.
     */
    private void writeSessionKey() throws IOException {
        AnrTracer.enter(54155);
        this.writer.writeString(this.sessionKey);
        AnrTracer.exit(54155);
    }

    /**
     * Wraps the value in Utf8 like writeDeviceUuid. legacyUid is never assigned, so in practice
     * this writes branch 0.
     */
    private void writeLegacyUid() throws IOException {
        AnrTracer.enter(54149);
        if (this.legacyUid == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(new Utf8(this.legacyUid));
        }
        AnrTracer.exit(54149);
    }

    private void writeLegacyAppKey() throws IOException {
        AnrTracer.enter(54165);
        if (this.legacyAppKey == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.legacyAppKey);
        }
        AnrTracer.exit(54165);
    }

    /**
     * Writes the four CPU entries keyed by the CPU_ constants.
     */
    private void writeCpuInfo() throws IOException {
        AnrTracer.enter(54188);
        if (this.cpuInfo == null) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeMapStart();
            this.writer.setItemCount(this.cpuInfo.size());
            for (Map.Entry<CharSequence, CharSequence> entry : this.cpuInfo.entrySet()) {
                this.writer.startItem();
                this.writer.writeString(entry.getKey());
                this.writer.writeString(entry.getValue());
            }
            this.writer.writeMapEnd();
        }
        AnrTracer.exit(54188);
    }

    private void writeSlotG() throws IOException {
        AnrTracer.enter(54172);
        this.writer.writeIndex(0);
        AnrTracer.exit(54172);
    }

    /**
     * Writes the possibly hashed Android id. Empty or null takes branch 0.
     */
    private void writeAndroidIdFallback() throws IOException {
        AnrTracer.enter(54175);
        if (TextUtils.isEmpty(this.android_id_fallback)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.android_id_fallback);
        }
        AnrTracer.exit(54175);
    }

    /**
     * The value may be the MD5 hex when the ICCID control asks for hashing.
     */
    private void writeIccid() throws IOException {
        AnrTracer.enter(54160);
        if (TextUtils.isEmpty(this.iccid)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.iccid);
        }
        AnrTracer.exit(54160);
    }

    /**
     * Writes the first entry from DeviceInfoHelper.getImeis, with empty counting as absent.
     */
    private void writePrimaryImei() throws IOException {
        AnrTracer.enter(54180);
        if (TextUtils.isEmpty(this.primary_imei)) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            this.writer.writeString(this.primary_imei);
        }
        AnrTracer.exit(54180);
    }

    /**
     * Written with no union, so a model value must be present.
     */
    private void writeDeviceModel() throws IOException {
        AnrTracer.enter(54162);
        this.writer.writeString(this.deviceModel);
        AnrTracer.exit(54162);
    }

    /**
     * Each summary is written as sessionId, startTime and eventId, a constant int 0, duration, a
     * constant branch-0 index, the parameter map, and an optional source. Only a null source is
     * absent.
     */
    private void writeEvents() throws IOException {
        AnrTracer.enter(54193);
        if (this.events == null || this.events.isEmpty()) {
            this.writer.writeIndex(0);
        } else {
            this.writer.writeIndex(1);
            int size = this.events.size();
            this.writer.writeArrayStart();
            this.writer.setItemCount(size);
            for (SessionSummary sessionSummary : this.events) {
                this.writer.startItem();
                this.writer.writeString(sessionSummary.sessionId);
                this.writer.writeLong(sessionSummary.startTime);
                this.writer.writeString(sessionSummary.eventId);
                // Always 0; no SessionSummary value is consulted for this slot.
                this.writer.writeInt(0);
                this.writer.writeDouble(sessionSummary.duration);
                this.writer.writeIndex(0);
                List<EventParam> list = sessionSummary.events;
                this.writer.writeMapStart();
                // The summary's events list must be non-null. Parameters are written in list
                // order, and duplicate keys go out as separate entries.
                this.writer.setItemCount(list.size());
                for (EventParam eventParam : list) {
                    this.writer.startItem();
                    this.writer.writeString(eventParam.key);
                    this.writer.writeString(eventParam.value);
                }
                this.writer.writeMapEnd();
                if (sessionSummary.source == null) {
                    this.writer.writeIndex(0);
                } else {
                    this.writer.writeIndex(1);
                    this.writer.writeString(sessionSummary.source);
                }
            }
            this.writer.writeArrayEnd();
        }
        AnrTracer.exit(54193);
    }

    /**
     * The boolean is encoded as an int, 1 or 0, not as an Avro boolean. It comes from
     * UploadConfig.isSkipped.
     */
    private void writeFirstLaunch() throws IOException {
        AnrTracer.enter(54195);
        this.writer.writeInt(this.firstLaunch ? 1 : 0);
        AnrTracer.exit(54195);
    }

    /**
     * The add methods append to lists created in the constructor. If the constructor returned
     * early, those lists are null and these calls throw.
     */
    public void addEvent(SessionSummary sessionSummary) {
        AnrTracer.enter(54143);
        this.events.add(sessionSummary);
        AnrTracer.exit(54143);
    }

    public void addLaunch(LaunchEntity launchEntity) {
        AnrTracer.enter(54144);
        this.launches.add(launchEntity);
        AnrTracer.exit(54144);
    }

    public void addSession(SessionEntity sessionEntity) {
        AnrTracer.enter(54142);
        this.sessions.add(sessionEntity);
        AnrTracer.exit(54142);
    }

    public void addPage(SessionWithPages sessionWithPages) {
        AnrTracer.enter(54146);
        this.pages.add(sessionWithPages);
        AnrTracer.exit(54146);
    }

    /**
     * Appends the whole collection in its iteration order and keeps duplicates. A null collection
     * makes ArrayList.addAll throw.
     */
    public void addErrors(Collection<WifiEntity> collection) {
        AnrTracer.enter(54145);
        this.errors.addAll(collection);
        AnrTracer.exit(54145);
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear in the next serialize.
     */
    public List<SessionEntity> getSessions() {
        AnrTracer.enter(54147);
        List<SessionEntity> list = this.sessions;
        AnrTracer.exit(54147);
        return list;
    }

    /**
     * Encodes every field in schema order and returns the buffer's bytes. Any IOException from the
     * encoder propagates, and the tracer exit for this method is then skipped.
     */
    public byte[] serialize() throws IOException {
        AnrTracer.enter(54148);
        // The call order is the record layout: moving, adding or dropping a call shifts every
        // later field and breaks decoding.
        writeLegacyUid();
        writePlatform();
        writeGaid();
        writeManufacturer();
        writeDeviceUuid();
        writeNetworkType();
        writeSessionKey();
        writeAppKey();
        writeLongitude();
        writeLatitude();
        writeSimSerial();
        writeCpuAbi();
        writeDeviceModel();
        writeAppVersion();
        writeTimezone();
        writeLegacyAppKey();
        writeOs();
        writeBuildId();
        writeImei();
        writeMacAddressField();
        writeSdkVersion();
        writeChannel();
        writeUid();
        writeLaunches();
        writeSessions();
        writeEvents();
        // The remaining calls after writeCarrier, including the five bare indexes below, must stay
        // in this order for the same reason.
        writeSlotF();
        writeBatteryInfo();
        writeCpuInfo();
        writeRamInfo();
        writeRomInfo();
        writeSdCardInfo();
        writeCarrier();
        // Five fields that are always written as absent
        this.writer.writeIndex(0);
        this.writer.writeIndex(0);
        this.writer.writeIndex(0);
        this.writer.writeIndex(0);
        this.writer.writeIndex(0);
        // Written right after the five absent fields; the int form of firstLaunch must stay in
        // this position.
        writeFirstLaunch();
        writePackageName();
        writePages();
        writeLastUploadTime();
        writePrimaryImei();
        writeIccid();
        writeAndroidId();
        writeKernelVersion();
        writeMacAddress();
        writeSlotA();
        writeSlotB();
        writeSlotE();
        writeSlotG();
        writeAndroidIdFallback();
        writeSlotD();
        writeErrors();
        writeSlotC();
        // Needed because the encoder buffers; without it the returned array could be missing the
        // record's tail.
        this.writer.flush();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // written.
        this.buffer.close();
        byte[] byteArray = this.buffer.toByteArray();
        AnrTracer.exit(54148);
        return byteArray;
    }

    /**
     * Requires a TeemoContext instance. If there is none, it returns before creating the buffer,
     * encoder, lists and maps, and later add or serialize calls then fail on null fields.
     */
    public SessionReportPacket(UploadConfig uploadConfig) {
        Context context = uploadConfig.getContext();
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext == null) {
            return;
        }
        this.buffer = new ByteArrayOutputStream();
        // Passing null as the reuse argument makes the factory build a new buffered encoder over
        // this buffer.
        this.writer = EncoderFactory.get().binaryEncoder(this.buffer, null);
        this.events = new ArrayList();
        this.sessions = new ArrayList();
        this.launches = new ArrayList();
        this.pages = new ArrayList();
        this.errors = new ArrayList();
        this.batteryInfo = new HashMap();
        this.cpuInfo = new HashMap();
        this.ramInfo = new HashMap();
        this.romInfo = new HashMap();
        this.sdCardInfo = new HashMap();
        this.appKey = uploadConfig.getAppKey();
        this.appVersion = SystemUtils2.getVersionName(context);
        this.platform = "android";
        this.sdkVersion = "5.3.0-beta-1";
        // getImeis must return at least two entries. For example, { "A", "" } gives primary_imei
        // "A", and because the second entry is empty imei also becomes "A".
        String[] imeis = DeviceInfoHelper.getImeis(teemoContext);
        this.primary_imei = imeis[0];
        String str = imeis[1];
        this.imei = str;
        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(this.primary_imei)) {
            this.imei = this.primary_imei;
        }
        this.deviceModel = BuildInfoUtil.getModel();
        this.sessionKey = DeviceInfoHelper.getChannel("");
        this.manufacturer = BuildInfoUtil.getScreenResolution(context);
        this.deviceUuid = OperatorNameReader.getOperatorNameOrDefault(context, null);
        this.buildId = NetworkUtil.getNetworkType(context, null);
        this.os = "android";
        this.cpuAbi = BuildInfoUtil.getOsVersion();
        this.localeTag = SystemUtils2.getLocaleTag();
        this.macAddress = NetworkUtil.getMacAddress2(context, "");
        // When the MAC_ADDRESS control is MD5, the raw value is replaced by its hex digest before
        // it is stored.
        if (teemoContext.getSensitiveDataControl(SensitiveData.MAC_ADDRESS) == SensitiveDataControl.MD5) {
            this.macAddress = Md5Utils.md5HexOfString(this.macAddress);
        }
        this.networkType = SystemUtils2.isRooted(context) ? 1 : 2;
        this.iccid = DeviceIdUtil.getIccid(context, null);
        if (teemoContext.getSensitiveDataControl(SensitiveData.ICCID) == SensitiveDataControl.MD5) {
            this.iccid = Md5Utils.md5HexOfString(this.iccid);
        }
        // simSerial is still null here, so it takes the iccid. Because the iccid was already
        // hashed above when required, the hashed form is what gets copied.
        if (TextUtils.isEmpty(this.simSerial) && !TextUtils.isEmpty(this.iccid)) {
            this.simSerial = this.iccid;
        }
        this.gid = uploadConfig.getExtraData();
        if (teemoContext.getSensitiveDataControl(SensitiveData.GID) == SensitiveDataControl.MD5) {
            this.gid = Md5Utils.md5HexOfString(this.gid);
        }
        // The retry count as text, for example 0 becomes "0"; it may then be replaced by its MD5
        // hex.
        this.gidStatus = String.valueOf(uploadConfig.getRetryCount());
        if (teemoContext.getSensitiveDataControl(SensitiveData.GID_STATUS) == SensitiveDataControl.MD5) {
            this.gidStatus = Md5Utils.md5HexOfString(this.gidStatus);
        }
        this.android_id_fallback = DeviceIdUtil.getAndroidId(context, null);
        if (teemoContext.getSensitiveDataControl(SensitiveData.ANDROID_ID) == SensitiveDataControl.MD5) {
            this.android_id_fallback = Md5Utils.md5HexOfString(this.android_id_fallback);
        }
        // The fallback is hashed before this copy, so android_id receives the hashed form too.
        if (TextUtils.isEmpty(this.android_id) && !TextUtils.isEmpty(this.android_id_fallback)) {
            this.android_id = this.android_id_fallback;
        }
        this.kernel_version = DeviceIdUtil.getPseudoUniqueId();
        this.hardwareSerial = DeviceIdUtil.getSerialNumber(context);
        if (teemoContext.getSensitiveDataControl(SensitiveData.HARDWARE_SERIAL_NUMBER) == SensitiveDataControl.MD5) {
            this.hardwareSerial = Md5Utils.md5HexOfString(this.hardwareSerial);
        }
        this.timeOffset = SystemUtils2.getTimeZoneOffset();
        this.uid = uploadConfig.getUid();
        this.carrier = SystemUtils2.getSignatureHash(context, null);
        // Set to an empty string rather than null, so writeChannel takes branch 1.
        this.channel = "";
        this.packageName = uploadConfig.getContext().getPackageName();
        this.firstLaunch = uploadConfig.isSkipped();
        this.lastUploadTime = uploadConfig.getLastUploadTime();
        this.batteryInfo.put(BATTERY_HEALTH, BatteryUtil.getHealth(context));
        this.batteryInfo.put(BATTERY_STATUS, BatteryUtil.getStatus(context));
        this.batteryInfo.put(BATTERY_LEVEL, BatteryUtil.getLevel(context));
        this.batteryInfo.put(BATTERY_TEMPERATURE, BatteryUtil.getTemperature(context));
        this.batteryInfo.put(BATTERY_VOLTAGE, BatteryUtil.getVoltage(context));
        this.cpuInfo.put(CPU_KERNELS, CpuUtil.getCoreCount(context));
        this.cpuInfo.put(CPU_MAX_FREQ, CpuUtil.getMaxFrequency(context));
        this.cpuInfo.put(CPU_MIN_FREQ, CpuUtil.getMinFrequency(context));
        this.cpuInfo.put(CPU_PROCESSOR, CpuUtil.getHardwareName(context));
        // Index 0 is stored under the total key and index 1 under the free key. The same holds for
        // the two storage arrays below, so each array needs at least two entries.
        String[] memoryInfo = MemoryStorageUtil.getMemoryInfo(context);
        this.ramInfo.put(RAM_TOTAL, memoryInfo[0]);
        this.ramInfo.put(RAM_FREE, memoryInfo[1]);
        String[] internalStorageSize = MemoryStorageUtil.getInternalStorageSize(context);
        this.romInfo.put(ROM_TOTAL, internalStorageSize[0]);
        this.romInfo.put(ROM_FREE, internalStorageSize[1]);
        String[] externalStorageSize = MemoryStorageUtil.getExternalStorageSize(context);
        this.sdCardInfo.put(SD_CARD_TOTAL, externalStorageSize[0]);
        this.sdCardInfo.put(SD_CARD_FREE, externalStorageSize[1]);
        // Assigned last and written last, by writeSlotC.
        this.wifiMac = DeviceIdUtil.getUuid(context, null);
    }

    /**
     * Shows only a subset of fields. The lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        AnrTracer.enter(54141);
        StringBuilder sb = new StringBuilder("{");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(", imei=");
        sb.append(this.imei);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", ");
        sb.append("sessions=");
        sb.append(this.sessions);
        sb.append(", ");
        sb.append("launches=");
        sb.append(this.launches);
        sb.append(", ");
        sb.append("pages=");
        sb.append(this.pages);
        sb.append(", ");
        sb.append("appKey=");
        sb.append(this.appKey);
        sb.append(", ");
        sb.append("last_upload_time=");
        sb.append(this.lastUploadTime);
        sb.append('}');
        String sb2 = sb.toString();
        AnrTracer.exit(54141);
        return sb2;
    }
}
