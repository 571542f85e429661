package com.renvozo.library.deviceid.info;

/**
 * @hide
 */
public interface DeviceInfoTag {
}
