/*
 * Holds one process-wide camera configuration. getInstance lazily creates the single manager,
 * getCameraConfig builds a CameraConfig from the strategy manager on first use and caches it, and
 * isCameraReady reads that cached config. Each method is wrapped in a matching AnrTracer
 * enter/exit pair.
 */
package com.elrovio.camera.state;

import com.elrovio.util.AppTools;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camerakit.config.CameraConfig;

public class CameraStateManager {

    /**
     * Volatile so that the second null check in getInstance sees a fully constructed manager
     * created on another thread.
     */
    private volatile static CameraStateManager instance;
    private CameraConfig cameraConfig;

    static {
        AnrTracer.enter(4482);
        instance = null;
        AnrTracer.exit(4482);
    }

    public static CameraStateManager getInstance() {
        AnrTracer.enter(4479);
        if (instance == null) {
            try {
                synchronized (CameraStateManager.class) {
                    if (instance == null) {
                        instance = new CameraStateManager();
                    }
                }
            } catch (Throwable e) {
                // Exits the trace before rethrowing, so the enter at the top of getInstance stays
                // paired even if construction throws.
                AnrTracer.exit(4479);
                throw e;
            }
        }
        CameraStateManager cameraStateManager = instance;
        AnrTracer.exit(4479);
        return cameraStateManager;
    }

    /**
     * 初始化摄像头配置
     */
    public CameraConfig getCameraConfig() {
        AnrTracer.enter(4480);
        if (cameraConfig == null) {
            // Built only on the first call and then returned as is, so a later change in
            // AppTools.isOptionalFixDisabled has no effect on the cached config.
            StrategyConfig strategyConfig = CameraStrategyManager.getInstance().buildConfig(null, AppTools.isOptionalFixDisabled());
            cameraConfig = new CameraConfig.Builder()
                    .setEnabled(true)
                    .setStrategyConfig(strategyConfig)
                    .build();
        }
        CameraConfig config = cameraConfig;
        AnrTracer.exit(4480);
        return config;


    }

    public boolean isCameraReady() {
        AnrTracer.enter(4481);
        CameraConfig cameraConfig = getCameraConfig();
        boolean z = cameraConfig.isValid() && cameraConfig.isSupported();
        AnrTracer.exit(4481);
        return z;
    }
}
