package com.renvozo.library.deviceid.info;

import androidx.annotation.NonNull;

import com.renvozo.library.gid.migration.GidHelper;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.storage.StorageKey;
import com.renvozo.library.gid.base.storage.StorageManager2;

/**
 * A snapshot of device info from various identifier sources.
 * <p>
 * Note: if you need latest info, you can call {@link com.renvozo.library.deviceid.DeviceIdProvider#getDeviceInfo()} to refresh.
 * </p>
 */
public class DeviceInfo {
    /**
     * The imei of device.
     */
    final String imei;

    /**
     * The iccid of device.
     */
    final String iccId;

    /**
     * The android id of device.
     */
    final String androidId;

    /**
     * The ads id.
     */
    final String adsId;

    final String guid;

    final String oaid;
    final String vaid;
    final String aaid;

    /**
     * All fields are read once here and never updated; values are whatever the storage holds now
     * and may be null.
     */
    public DeviceInfo(GidContext context) {
        StorageManager2 storage = context.getStorage();
        imei = storage.get(StorageKey.imei);
        iccId = storage.get(StorageKey.iccId);
        androidId = storage.get(StorageKey.androidId);
        guid = storage.get(StorageKey.guid);
        // The ads id comes from GidHelper rather than the storage, unlike the other fields.
        adsId = GidHelper.getAds();
        oaid = storage.get(StorageKey.deviceIdOaid);
        vaid = storage.get(StorageKey.deviceIdVaid);
        aaid = storage.get(StorageKey.deviceIdAaid);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every identifier in full, so the result exposes device identifiers wherever it is
        // logged.
        return "DeviceInfo{\n" +
                "mImei='" + imei + '\'' +
                "\nmIccId='" + iccId + '\'' +
                "\nmAndroidId='" + androidId + '\'' +
                "\nmAdsId='" + adsId + '\'' +
                "\nmGuuId='" + guid + '\'' +
                "\nmOaid='" + oaid + '\'' +
                "\nmVaid='" + vaid + '\'' +
                "\nmAaid='" + aaid + '\'' +
                "\n" +
                '}';
    }
}
