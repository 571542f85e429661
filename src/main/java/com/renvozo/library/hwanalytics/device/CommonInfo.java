package com.renvozo.library.hwanalytics.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.Metadata;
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
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0011\n\u0002\b\u000e\bÆ\u0002\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\u001e\u0010\u001fJ!\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\t\u0010\nR$\u0010\u0011\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R*\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00128\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\r\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R$\u0010\u001b\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0019\u0010\f\u001a\u0004\b\u0019\u0010\u000e\"\u0004\b\u001a\u0010\u0010R*\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00128\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0006\u0010\u0013\u001a\u0004\b\u000b\u0010\u0015\"\u0004\b\u001c\u0010\u0017¨\u0006 "}, d2 = {"Lcom/renvozo/library/k/d/a/b;", "", "Landroid/content/Context;", "context", "", "", "a", "(Landroid/content/Context;)Ljava/util/Map;", "Lcotlin/t1;", "f", "(Landroid/content/Context;)V", "d", "Ljava/lang/String;", "b", "()Ljava/lang/String;", "g", "(Ljava/lang/String;)V", "ip", "", "[Ljava/lang/String;", "e", "()[Ljava/lang/String;", "j", "([Ljava/lang/String;)V", "romInfo", "c", "h", "netWork", "i", "ramInfo", "<init>", "()V", "hwanalytics_release"}, k = 1, mv = {1, 1, 15})
public final class CommonInfo {
    @Nullable
    private static String[] ramInfo = null;
    @Nullable
    private static String[] romInfo = null;
    @Nullable
    private static String netWork = null;
    @Nullable
    private static String ip = null;
    public static final CommonInfo INSTANCE;

    static {
        AnrTracer.methodEnter(49478);
        INSTANCE = new CommonInfo();
        AnrTracer.methodExit(49478);
    }

    private CommonInfo() {
    }

    @NotNull
    public final Map<String, String> buildCommonInfo(@NotNull Context context) {
        AnrTracer.methodEnter(49476);
        Intrinsics.checkParameterIsNotNull(context, "context");
        HashMap hashMap = new HashMap(32);
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(displayMetrics.widthPixels);
        sb.append("*");
        sb.append(displayMetrics.heightPixels);
        hashMap.put("resolution", sb.toString());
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
        hashMap.put("is_root", DeviceInfoUtil.isRooted(context) ? "1" : "2");
        String timezone = DeviceInfoUtil.getTimezone();
        if (timezone != null) {
            hashMap.put("timezone", timezone);
        }
        String macAddress = DeviceInfoUtil.getMacAddress(context, null);
        if (macAddress != null) {
            hashMap.put("mac_addr", macAddress);
        }
        String androidId = DeviceInfoUtil.getAndroidId(context, null);
        if (androidId != null) {
            hashMap.put("android_id", androidId);
        }
        String serialNumber = DeviceInfoUtil.getSerialNumber(context);
        if (serialNumber != null) {
            hashMap.put("hardware_serial_number", serialNumber);
        }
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
