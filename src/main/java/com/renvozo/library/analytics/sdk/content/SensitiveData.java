package com.renvozo.library.analytics.sdk.content;

/**
 * Collected values whose form (plain or hashed) SensitiveDataControl decides; arrays of controls
 * are indexed by ordinal.
 */
public enum SensitiveData {
    GID("sd_gid"),
    GID_STATUS("sd_gid_status"),
    ADVERTISING_ID("sd_advertising_id"),
    ANDROID_ID("sd_android_id"),
    IMEI("sd_imei"),
    IMSI("sd_imsi"),
    ICCID("sd_iccid"),
    MAC_ADDRESS("sd_mac_address"),
    BSSID("sd_bssid"),
    HARDWARE_SERIAL_NUMBER("sd_hardware_serial_number");

    private final String name;

    SensitiveData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
