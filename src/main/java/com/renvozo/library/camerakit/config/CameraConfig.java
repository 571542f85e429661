package com.renvozo.library.camerakit.config;

import com.renvozo.library.camera.config.DefaultNames;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.config.camera.ArCoreConfig;

/**
 * The ARCore part of the camera strategy: whether the strategy config carries an ARCore section
 * and whether that section suggests opening ARCore for the default theme and scene.
 */
public class CameraConfig {
    private final boolean enabled;
    private final StrategyConfig strategyConfig;

    private CameraConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.strategyConfig = builder.strategyConfig;
    }

    private ArCoreConfig getArCoreConfig() {
        if (strategyConfig == null || strategyConfig.getCamera() == null) {
            return null;
        }
        return strategyConfig.getCamera().getArCoreConfig();
    }

    /** True when the config is switched on and holds an ARCore section. */
    public boolean isValid() {
        return enabled && getArCoreConfig() != null;
    }

    /** True when the ARCore section suggests opening ARCore; an unset value counts as no. */
    public boolean isSupported() {
        ArCoreConfig arCoreConfig = getArCoreConfig();
        if (arCoreConfig == null) {
            return false;
        }
        Boolean suggestOpen = arCoreConfig.isSuggestOpen(DefaultNames.getTargetDefault(), DefaultNames.getScopeDefault());
        return suggestOpen != null && suggestOpen;
    }

    public static class Builder {
        private boolean enabled;
        private StrategyConfig strategyConfig;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setStrategyConfig(StrategyConfig strategyConfig) {
            this.strategyConfig = strategyConfig;
            return this;
        }

        public CameraConfig build() {
            return new CameraConfig(this);
        }
    }
}
