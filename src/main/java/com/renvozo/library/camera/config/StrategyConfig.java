/*
 * Groups a camera configuration and a render configuration under the strategy_ prefix, passing the
 * prefix, and optionally the remote config map, to CacheStore. In this class only the setters
 * assign the two fields, and the getters return the stored references as they are.
 */
package com.renvozo.library.camera.config;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.camera.CameraConfig2;
import com.renvozo.library.camera.config.render.RenderConfig;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class StrategyConfig extends CacheStore {

    public static final String NAME = "strategy";
    public static final String PREFIX = "strategy_";

    @FieldKey("camera")
    private CameraConfig2 camera;
    @FieldKey("render")
    private RenderConfig render;

    /**
     * Passes the prefix alone, with no remote config map.
     */
    public StrategyConfig() {
        super(PREFIX);
    }

    public StrategyConfig(Map<String, RemoteConfigValue> remoteConfigs) {
        super(PREFIX, remoteConfigs);
    }

    public CameraConfig2 getCamera() {
        AnrTracer.enter(47317);
        CameraConfig2 camera = this.camera;
        AnrTracer.exit(47317);
        return camera;
    }

    public RenderConfig getRender() {
        AnrTracer.enter(47319);
        RenderConfig render = this.render;
        AnrTracer.exit(47319);
        return render;
    }

    public void setCamera(CameraConfig2 camera) {
        AnrTracer.enter(47318);
        this.camera = camera;
        AnrTracer.exit(47318);
    }

    public void setRender(RenderConfig render) {
        AnrTracer.enter(47320);
        this.render = render;
        AnrTracer.exit(47320);
    }
}
