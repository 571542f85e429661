package com.renvozo.library.deviceid;

import android.app.Application;

import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.identifier.Identifiers;
import com.renvozo.library.deviceid.info.DeviceInfo;

/**
 * The facade to get all identifier and info.
 * <p>
 * 1. Get GID. See {@link #getIdProvider()}.
 * 2. Get device info like imei, iccid, android id. It is a snapshot and maybe is not latest. See {@link #getDeviceInfo()}
 * </p>
 *
 */
public interface DeviceIdProvider {
    /**
     * Start get GID.
     */
    void start();

    /**
     * Create and build {@link GidContext.Builder}.
     *
     * @return The builder object, you should use some methods to set attributes.
     */
    GidContext.Builder createBuilder(Application application);

    /**
     * Call this method to refresh test configuration.
     */
    void refresh();

    /**
     * Set the channel flag.
     *
     * @param channel The channel flag.
     */
    void setChannel(String channel);

    /**
     * Get the GID provider.
     * @return The provider object.
     */
    Identifiers.Provider getIdProvider();

    /**
     * Get and build current snapshot of device info.
     *
     * @return The snapshot object.
     */
    DeviceInfo getDeviceInfo();
}
