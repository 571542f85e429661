/*
 * A lazily created singleton that implements DeviceIdProvider by delegating to GidContext and
 * GidHelper. start and refresh do nothing until GidContext.getInstance returns a context.
 */
package com.renvozo.library.deviceid;

import android.app.Application;

import com.renvozo.library.deviceid.info.DeviceInfo;
import com.renvozo.library.gid.migration.GidHelper;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.identifier.Identifiers;

/**
 * The default implementation of {@link DeviceIdProvider}.
 *
 */
public class DeviceIdManager
        implements DeviceIdProvider {
    public static DeviceIdManager getInstance() {
        // Checks again inside the class lock, so two threads that both saw null do not each create
        // a manager.
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }

        return instance;
    }

    @Override
    public void start() {
        GidContext context = GidContext.getInstance();
        if (context == null) {
            return;
        }

        GidHelper.refreshGid(context);
    }

    @Override
    public GidContext.Builder createBuilder(Application application) {
        return new GidContext.Builder(application);
    }

    @Override
    public void refresh() {
        GidContext context = GidContext.getInstance();
        if (context == null) {
            return;
        }

        context.loadTestConfig();
    }

    @Override
    public void setChannel(String flag) {
        // The flag goes to GidHelper.setAds, the same helper that DeviceInfo reads adsId from
        // through getAds.
        GidHelper.setAds(flag);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // Builds a new snapshot on each call. It reads stored identifiers from the shared
        // context's storage and the ads value from GidHelper.
        return new DeviceInfo(GidContext.getInstance());
    }

    @Override
    public Identifiers.Provider getIdProvider() {
        return GidHelper.getGidProvider();
    }

    private static DeviceIdManager instance;
}
