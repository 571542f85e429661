/*
 * Holds device and account details for an upload report as a plain bean whose getters and setters
 * each wrap the field access in an AnrTracer enter/exit pair. fillDeviceInfo gathers values from
 * the device, build info, push configuration, camera checks and subscription preferences and
 * stores them through the setters, so AppContextHolder must already hold a context. Fields it does
 * not set (romInfo, channelId, screenInfo, carrier, ipAddress, and clientType, which keeps its
 * default of 104) stay as the caller left them.
 */
package app.upload;

import android.os.Build;

import com.elrovio.util.PushConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;

import app.util.AppContextHolder;
import app.prefs.SubscribePrefs;

public class ReportInfo {
    private String uid;
    private String deviceName;
    private String deviceInfo;
    private String resolution;
    private String channel;
    private String romInfo;
    /**
     * Default client type. fillDeviceInfo never changes it; only setClientType does.
     */
    private int clientType = 104;
    // "1"、"2"、"3"，由两项相机检测结果决定
    private String networkType;
    private String channelId;
    private String screenInfo;
    private String carrier;
    private String ipAddress;
    /**
     * After fillDeviceInfo this is 0, 1 or 2, decided by the subscription checks there.
     */
    private int deviceType;


    /**
     * Every accessor pairs one enter with one exit under its own id, so any early return added to
     * a body needs its own exit.
     */
    public String getUid() {
        AnrTracer.enter(30485);
        String uid = this.uid;
        AnrTracer.exit(30485);
        return uid;
    }

    public void setUid(String uid) {
        AnrTracer.enter(30486);
        this.uid = uid;
        AnrTracer.exit(30486);
    }

    public String getDeviceName() {
        AnrTracer.enter(30487);
        String deviceName = this.deviceName;
        AnrTracer.exit(30487);
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        AnrTracer.enter(30488);
        this.deviceName = deviceName;
        AnrTracer.exit(30488);
    }

    public String getDeviceInfo() {
        AnrTracer.enter(30489);
        String deviceInfo = this.deviceInfo;
        AnrTracer.exit(30489);
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        AnrTracer.enter(30490);
        this.deviceInfo = deviceInfo;
        AnrTracer.exit(30490);
    }

    public String getResolution() {
        AnrTracer.enter(30491);
        String resolution = this.resolution;
        AnrTracer.exit(30491);
        return resolution;
    }

    public void setResolution(String resolution) {
        AnrTracer.enter(30492);
        this.resolution = resolution;
        AnrTracer.exit(30492);
    }

    public String getChannel() {
        AnrTracer.enter(30495);
        String channel = this.channel;
        AnrTracer.exit(30495);
        return channel;
    }

    public void setChannel(String channel) {
        AnrTracer.enter(30496);
        this.channel = channel;
        AnrTracer.exit(30496);
    }

    public String getRomInfo() {
        AnrTracer.enter(30493);
        String romInfo = this.romInfo;
        AnrTracer.exit(30493);
        return romInfo;
    }

    public void setRomInfo(String romInfo) {
        AnrTracer.enter(30494);
        this.romInfo = romInfo;
        AnrTracer.exit(30494);
    }

    public int getClientType() {
        AnrTracer.enter(30483);
        int clientType = this.clientType;
        AnrTracer.exit(30483);
        return clientType;
    }

    public void setClientType(int clientType) {
        AnrTracer.enter(30484);
        this.clientType = clientType;
        AnrTracer.exit(30484);
    }

    public String getNetworkType() {
        AnrTracer.enter(30504);
        String networkType = this.networkType;
        AnrTracer.exit(30504);
        return networkType;
    }

    public void setNetworkType(String networkType) {
        AnrTracer.enter(30505);
        this.networkType = networkType;
        AnrTracer.exit(30505);
    }

    public String getChannelId() {
        AnrTracer.enter(30497);
        String channelId = this.channelId;
        AnrTracer.exit(30497);
        return channelId;
    }

    public void setChannelId(String channelId) {
        AnrTracer.enter(30498);
        this.channelId = channelId;
        AnrTracer.exit(30498);
    }

    public String getScreenInfo() {
        AnrTracer.enter(30481);
        String screenInfo = this.screenInfo;
        AnrTracer.exit(30481);
        return screenInfo;
    }

    public void setScreenInfo(String screenInfo) {
        AnrTracer.enter(30482);
        this.screenInfo = screenInfo;
        AnrTracer.exit(30482);
    }

    public String getCarrier() {
        AnrTracer.enter(30499);
        String carrier = this.carrier;
        AnrTracer.exit(30499);
        return carrier;
    }

    public void setCarrier(String carrier) {
        AnrTracer.enter(30500);
        this.carrier = carrier;
        AnrTracer.exit(30500);
    }

    public String getIpAddress() {
        AnrTracer.enter(30501);
        String ipAddress = this.ipAddress;
        AnrTracer.exit(30501);
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        AnrTracer.enter(30502);
        this.ipAddress = ipAddress;
        AnrTracer.exit(30502);
    }

    public int getDeviceType() {
        AnrTracer.enter(30506);
        int deviceType = this.deviceType;
        AnrTracer.exit(30506);
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        AnrTracer.enter(30507);
        this.deviceType = deviceType;
        AnrTracer.exit(30507);
    }

    /**
     * Collects current device state into this object, overwriting uid, deviceName, deviceInfo,
     * resolution, channel, networkType and deviceType. Calling it again refreshes those seven
     * fields from the device.
     */
    public void fillDeviceInfo() {
        AnrTracer.enter(30503);
        String deviceManufacturerSys = DeviceUtils.getManufacturer();
        String model = Build.MODEL;
        // Manufacturer and model joined by an underscore form the first part of deviceInfo.
        // deviceName itself is set separately from DeviceUtils.getModel.
        String deviceNameSys = String.format("%s_%s", deviceManufacturerSys, model);
        String sysVersion = Build.VERSION.RELEASE;//系统版本
        // Heap limit in whole MiB. Integer division truncates, so 268435456 bytes becomes 256 and
        // 200000000 bytes becomes 190.
        final long maxMemory = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        // Builds "(maker_model,release,shortXlong,maxMemory)". For example, with a 1080 short
        // side, a 2400 long side and a 256 MiB heap limit on release 13, the result is
        // "(maker_model,13,1080X2400,256)".
        StringBuilder deviceBuffer = new StringBuilder();
        deviceBuffer.append("(")
                .append(deviceNameSys)
                .append(",")
                .append(sysVersion)
                .append(",")
                .append(DeviceUtils.getShortSide(AppContextHolder.getContext()))
                .append("X")
                .append(DeviceUtils.getLongSide(AppContextHolder.getContext()))
                .append(",")
                .append(maxMemory)
                .append(")");

        String deviceInfo = deviceBuffer.toString();
        setUid(DeviceInfoHelper.getUid());
        setDeviceName(DeviceUtils.getModel());
        setDeviceInfo(deviceInfo);
        setResolution(DeviceUtils.getOsRelease());
        setChannel(PushConfig.getDeviceId(AppContextHolder.getContext()));
        // Both camera checks run before branching. Multiple cameras alone gives "1" and both
        // checks true gives "3"; whenever hasMultipleCameras is false the result is "2" whatever
        // hasCamera returns.
        boolean cameraSupport1 = CameraUtils2.hasMultipleCameras(AppContextHolder.getContext());
        boolean cameraSupport2 = CameraUtils2.hasCamera(AppContextHolder.getContext());
        if (cameraSupport1 && !cameraSupport2) {
            setNetworkType("1");
        } else if (cameraSupport1 && cameraSupport2) {
            setNetworkType("3");
        } else {
            setNetworkType("2");
        }
        // The valid-subscription check runs first, so an active subscriber gets 1 even if also in
        // the subscription history. 2 means history only and 0 means neither.
        int deviceType = 0;
        if (SubscribePrefs.isSubscriptionValid()) {
            deviceType = 1;
        } else if (SubscribePrefs.isUserHisSubs()) {
            deviceType = 2;
        }
        setDeviceType(deviceType);
        AnrTracer.exit(30503);
    }

}
