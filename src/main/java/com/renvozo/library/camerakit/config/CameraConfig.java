package com.renvozo.library.camerakit.config;

import com.renvozo.library.camera.config.StrategyConfig;

/**
 * Camera set-up a camera screen starts with: whether the camera is switched on, and the strategy
 * (camera and render settings) it runs with.
 */
public class CameraConfig {

    private final boolean enabled;
    private final StrategyConfig strategyConfig;

    private CameraConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.strategyConfig = builder.strategyConfig;
    }


    /**
     * A config is valid once it has a strategy.
     */
    public boolean isValid() {
        return strategyConfig != null;
    }

    public boolean isSupported() {
        return enabled;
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
