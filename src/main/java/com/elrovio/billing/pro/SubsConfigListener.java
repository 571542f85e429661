package com.elrovio.billing.pro;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.billing.bean.subsconfig.Config;

/**
 * Registered with SubsConfigManager; gets the subscription config resolved for its route (null
 * when none applies) each time configs are dispatched.
 */
public abstract class SubsConfigListener {
    @Nullable
    private final RouterEntity routerEntity;

    public SubsConfigListener(@Nullable RouterEntity routerEntity) {
        this.routerEntity = routerEntity;
    }

    @Nullable
    public RouterEntity getRouterEntity() {
        return routerEntity;
    }

    public abstract void onConfigLoaded(@Nullable Config config);
}
