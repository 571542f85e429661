/*
 * Collects device details into a string map for analytics, and caches a few network and memory
 * values in static fields shared through the single INSTANCE. buildCommonInfo queries
 * DeviceInfoUtil, NetworkUtil, SystemInfo and ChannelConfig afresh on each call, then logs the
 * finished map. refresh fills the cached fields that the getters return, and those getters return
 * null until refresh or a setter has run. buildCommonInfo reads none of the cached fields, so the
 * map and the cache never affect each other.
 */
package com.renvozo.library.hwanalytics.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.analytics2.config.ChannelConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共数据
 */
public final class CommonInfo {
    /**
     * These four static fields stay null until refresh or the matching setter assigns them, and
     * refresh overwrites all four in one call.
     */
    @Nullable
    private static String[] ramInfo = null;
    @Nullable
    private static String[] romInfo = null;
    @Nullable
    private static String netWork = null;
    @Nullable
    private static String ip = null;
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final CommonInfo INSTANCE;

    static {
        AnrTracer.methodEnter(49478);
        INSTANCE = new CommonInfo();
        AnrTracer.methodExit(49478);
    }

    private CommonInfo() {
    }

    /**
     * Builds a new map on every call and adds each optional entry only when its source returns
     * non-null, so a missing key means the value was unavailable. An empty string still counts as
     * present.
     */
    @NotNull
    public final Map<String, String> buildCommonInfo(@NotNull Context context) {
        AnrTracer.methodEnter(49476);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A capacity of 32 holds all eleven possible keys without rehashing.
        HashMap hashMap = new HashMap(32);
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Width comes before height, so a 1080 by 2340 screen gives "1080*2340".
        sb.append(displayMetrics.widthPixels);
        sb.append("*");
        sb.append(displayMetrics.heightPixels);
        hashMap.put("resolution", sb.toString());
        // The config is read once and used again for gid_status, so a null config leaves out both
        // channel and gid_status.
        ChannelConfig channelConfig = ChannelConfig.instance;
        if (channelConfig != null) {
            String channel = channelConfig.getChannel();
            if (channel != null) {
                hashMap.put("channel", channel);
            }
        }
        String carrier = NetworkUtil.getOperatorName(context, null);
        if (carrier != null) {
            hashMap.put("carrier", carrier);
        }
        // "1" means an su binary was found. "2" covers both no su and missing storage permission,
        // because isRooted returns false without that permission.
        hashMap.put("is_root", DeviceInfoUtil.isRooted(context) ? "1" : "2");
        String timezone = DeviceInfoUtil.getTimezone();
        if (timezone != null) {
            hashMap.put("timezone", timezone);
        }
        // With null as the default, every fallback path in getMacAddress returns null, so the key
        // is left out on API 29 and up, without permission, or when no Wi-Fi info exists.
        String macAddress = DeviceInfoUtil.getMacAddress(context, null);
        if (macAddress != null) {
            hashMap.put("mac_addr", macAddress);
        }
        String androidId = DeviceInfoUtil.getAndroidId(context, null);
        if (androidId != null) {
            hashMap.put("android_id", androidId);
        }
        // getSerialNumber returns an empty string, not null, on API 29 and up or without
        // phone-state permission, so the key is then stored with an empty value. Only an exception
        // gives null and leaves the key out.
        String serialNumber = DeviceInfoUtil.getSerialNumber(context);
        if (serialNumber != null) {
            hashMap.put("hardware_serial_number", serialNumber);
        }
        // With a null default, the imsi key is left out on API 29 and up, without permission, when
        // the ID is empty, or on any exception.
        String imsi = DeviceInfoUtil.getImsi(context, null);
        if (imsi != null) {
            hashMap.put("imsi", imsi);
        }
        if (channelConfig != null) {
            hashMap.put("gid_status", String.valueOf(channelConfig.getGidStatus()));
        }
        String cpuInfo = SystemInfo.getCpuSummary(context);
        if (cpuInfo != null) {
            hashMap.put("cpu_info", cpuInfo);
        }
        SpmLog spmLog = SpmLog.INSTANCE;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("common_info:");
        sb2.append(hashMap);
        // The whole map, device identifiers included, is logged through SpmLog before it is
        // returned.
        spmLog.logInfo(sb2.toString());
        AnrTracer.methodExit(49476);
        return hashMap;
    }

    @Nullable
    public final String getIp() {
        AnrTracer.methodEnter(49474);
        String str = ip;
        AnrTracer.methodExit(49474);
        return str;
    }

    @Nullable
    public final String getNetWork() {
        AnrTracer.methodEnter(49472);
        String str = netWork;
        AnrTracer.methodExit(49472);
        return str;
    }

    @Nullable
    public final String[] getRamInfo() {
        AnrTracer.methodEnter(49468);
        String[] strArr = ramInfo;
        AnrTracer.methodExit(49468);
        return strArr;
    }

    @Nullable
    public final String[] getRomInfo() {
        AnrTracer.methodEnter(49470);
        String[] strArr = romInfo;
        AnrTracer.methodExit(49470);
        return strArr;
    }

    /**
     * Recomputes all four cached values in one pass and overwrites anything the setters stored. ip
     * becomes null unless the active connection is mobile or Wi-Fi, as in getIpAddress2.
     */
    public final void refresh(@NotNull Context context) {
        AnrTracer.methodEnter(49477);
        Intrinsics.checkParameterIsNotNull(context, "context");
        ramInfo = SystemInfo.getMemoryInfo(context);
        romInfo = SystemInfo.getMemoryInfo(context);
        netWork = NetworkUtil.getNetworkType(context, null);
        ip = DeviceInfoUtil.getIpAddress2(context);
        AnrTracer.methodExit(49477);
    }

    public final void setIp(@Nullable String str) {
        AnrTracer.methodEnter(49475);
        ip = str;
        AnrTracer.methodExit(49475);
    }

    public final void setNetWork(@Nullable String str) {
        AnrTracer.methodEnter(49473);
        netWork = str;
        AnrTracer.methodExit(49473);
    }

    public final void setRamInfo(@Nullable String[] strArr) {
        AnrTracer.methodEnter(49469);
        ramInfo = strArr;
        AnrTracer.methodExit(49469);
    }

    public final void setRomInfo(@Nullable String[] strArr) {
        AnrTracer.methodEnter(49471);
        romInfo = strArr;
        AnrTracer.methodExit(49471);
    }
}
