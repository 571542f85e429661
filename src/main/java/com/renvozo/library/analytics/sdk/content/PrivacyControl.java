/*
 * Lists the privacy controls with their wire names and default allow flags.
 * setDefaultPrivacyControls fills a flag array by position, so the declaration order is the array
 * layout. Reordering the constants or inserting one shifts every later index.
 */
package com.renvozo.library.analytics.sdk.content;

/**
 * Privacy controls, each allowing or denying one kind of collected data. Arrays of flags are
 * indexed by ordinal.
 */
public enum PrivacyControl {
    C_GID("c_gid", true),
    C_GID_STATUS("c_gid_status", true),
    C_ADVERTISING_ID("c_advertising_id", true),
    C_ANDROID_ID("c_android_id", true),
    C_MSA_IDS("c_msa_ids", true),
    C_PSEUDO_UNIQUE_ID("c_pseudo_unique_id", true),
    C_NETWORK_TYPE("c_network_type", true),
    C_TIMEZONE("c_timezone", true),
    C_GPS("c_gps", true),
    C_HARDWARE_ACCESSORIES("c_hardware_accessories", true),
    C_RUNNING_APP_PROCESS("c_running_app_process", true),
    /**
     * From here to the end each control defaults to denied; the eleven constants above default to
     * allowed.
     */
    C_IMEI("c_imei", false),
    C_IMSI("c_imsi", false),
    C_ICCID("c_iccid", false),
    C_MAC_ADDR("c_mac_addr", false),
    C_BSSID("c_bssid", false),
    C_HARDWARE_SERIAL_NUMBER("c_hardware_serial_number", false),
    EXTERNAL_SDCARD_MOUNTING_RECORD("external_sdcard_mounting_record", false);

    private final String name;
    private final boolean allowedByDefault;

    PrivacyControl(String name, boolean allowedByDefault) {
        this.name = name;
        this.allowedByDefault = allowedByDefault;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes each control's default into the array, indexed by ordinal.
     */
    public static void setDefaultPrivacyControls(boolean[] controls) {
        PrivacyControl[] values = values();
        // Stops at the shorter of the two lengths: a 5-slot array gets only the first five
        // defaults, and any slots past the last constant are left unchanged.
        for (int i = 0; i < values.length && i < controls.length; i++) {
            controls[i] = values[i].allowedByDefault;
        }
    }
}
