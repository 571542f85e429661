/*
 * Builds the camera remote configuration as one CacheStore under the "camera_" prefix, with five
 * sub-configurations held as fields. Each constructor first sets up the base store and then calls
 * initConfigs, which builds all five sub-configurations from the same remote map. Only the common
 * sub-configuration is given the ValueResolver. Every accessor and setter is bracketed by an
 * AnrTracer enter/exit pair whose numeric id is unique to that method.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.ValueResolver;
import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

public class CameraConfig2 extends CacheStore {
    public static final String CAMERA_PREFIX = "camera_";
    public static final String CAMERA_NAME = "camera";

    /**
     * The FieldKey names here ("cameraCommon", "camera1", "camera2", "arCore" and
     * SimpleCameraConfig.SIMPLE_CONFIG_GROUP) are the group names the fields carry;
     * SIMPLE_CONFIG_GROUP is also the middle part of SimpleCameraConfig.PREFIX.
     */
    @FieldKey("cameraCommon")
    private CameraCommonConfig commonConfig;
    @FieldKey("camera1")
    private Camera1Config mCamera1Config;
    @FieldKey("camera2")
    private Camera2Config camera2Config;
    @FieldKey("arCore")
    private ArCoreConfig arCoreConfig;
    @FieldKey(SimpleCameraConfig.SIMPLE_CONFIG_GROUP)
    private SimpleCameraConfig simpleConfig;

    /**
     * Passes a null resolver to initConfigs, so CameraCommonConfig is built without one, while the
     * base store gets no resolver either.
     */
    public CameraConfig2(Map<String, RemoteConfigValue> firebaseMap) {
        super(CAMERA_PREFIX, firebaseMap);
        initConfigs(firebaseMap, null);
    }

    public CameraConfig2(Map<String, RemoteConfigValue> firebaseMap, ValueResolver valueResolver) {
        super(CAMERA_PREFIX, firebaseMap, valueResolver);
        initConfigs(firebaseMap, valueResolver);
    }

    /**
     * Replaces all five fields on every call; CameraCommonConfig is the only one that takes the
     * resolver, and the rest read the map alone. The enter and exit calls use the same id, 47191,
     * so they must stay paired.
     */
    private void initConfigs(Map<String, RemoteConfigValue> firebaseMap, ValueResolver valueResolver) {
        AnrTracer.enter(47191);
        commonConfig = new CameraCommonConfig(firebaseMap, valueResolver);
        mCamera1Config = new Camera1Config(firebaseMap);
        camera2Config = new Camera2Config(firebaseMap);
        arCoreConfig = new ArCoreConfig(firebaseMap);
        simpleConfig = new SimpleCameraConfig(firebaseMap);
        AnrTracer.exit(47191);
    }

    public SimpleCameraConfig getSimpleConfig() {
        AnrTracer.enter(47193);
        // The field is copied to a local first so that exit runs after the read and before the
        // return; every getter below follows the same pattern.
        SimpleCameraConfig simpleConfig = this.simpleConfig;
        AnrTracer.exit(47193);
        return simpleConfig;
    }

    /**
     * Setters swap in a sub-configuration as given, with no null check and no rebuild from the
     * remote map.
     */
    public void setArCoreConfig(ArCoreConfig arCoreConfig) {
        AnrTracer.enter(47200);
        this.arCoreConfig = arCoreConfig;
        AnrTracer.exit(47200);
    }

    public void setCamera1Config(Camera1Config camera1Config) {
        AnrTracer.enter(47196);
        mCamera1Config = camera1Config;
        AnrTracer.exit(47196);
    }

    public void setCamera2Config(Camera2Config camera2Config) {
        AnrTracer.enter(47198);
        this.camera2Config = camera2Config;
        AnrTracer.exit(47198);
    }

    public void setCommonConfig(CameraCommonConfig cameraCommonConfig) {
        AnrTracer.enter(47194);
        commonConfig = cameraCommonConfig;
        AnrTracer.exit(47194);
    }

    public ArCoreConfig getArCoreConfig() {
        AnrTracer.enter(47199);
        ArCoreConfig arCoreConfig = this.arCoreConfig;
        AnrTracer.exit(47199);
        return arCoreConfig;
    }

    public Camera1Config getCamera1Config() {
        AnrTracer.enter(47195);
        Camera1Config camera1Config = mCamera1Config;
        AnrTracer.exit(47195);
        return camera1Config;
    }

    public Camera2Config getCamera2Config() {
        AnrTracer.enter(47197);
        Camera2Config camera2Config = this.camera2Config;
        AnrTracer.exit(47197);
        return camera2Config;
    }

    public CameraCommonConfig getCommonConfig() {
        AnrTracer.enter(47192);
        CameraCommonConfig commonConfig = this.commonConfig;
        AnrTracer.exit(47192);
        return commonConfig;
    }

}
