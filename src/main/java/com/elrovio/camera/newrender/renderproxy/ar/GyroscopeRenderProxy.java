/*
 * Samples the rotation vector sensor as a quaternion and writes the newest one into the kernel's
 * AR data on each onRenderData call. onComponentCreate looks up the sensor, component start
 * registers the listener and component stop removes it. Camera and ARCore callbacks mark the
 * render proxy interactive only for a front-facing camera or session, turn sound on at resume and
 * off at pause, and send camera open failure, camera switch and tracking pause or resume to the
 * kernel as numbered operations once it is ready. Each frame update requests a refresh and a
 * render.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.renvozo.library.ar.camera.ArCoreCameraListener;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.ComponentLifecycleListener;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

import app.util.AppContextHolder;

/**
 * 采集旋转矢量传感器的四元数，并在渲染时写入 AR 数据
 */
public class GyroscopeRenderProxy extends RenderEffectBase implements ComponentLifecycleListener,
        CameraStateListener, ArCoreCameraListener {

    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * Latest quaternion, null until the first successful sensor event; volatile because sensor
     * callbacks and rendering may run on different threads.
     */
    private volatile float[] quaternion;

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            if (values != null) {
                // A new array is filled and only then published, so a reader never sees a
                // half-written quaternion.
                float[] quaternionData = new float[4];
                try {
                    // Android fills the components in w, x, y, z order, and onRenderData passes
                    // them on in the same order.
                    SensorManager.getQuaternionFromVector(quaternionData, values);
                } catch (Exception e) {
                    // 转换失败时丢弃本次数据
                    return;
                }
                quaternion = quaternionData;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onComponentCreate(CameraContainer cameraContainer, Bundle state) {
        //初始化陀螺仪
        sensorManager = (SensorManager) AppContextHolder.getContext().getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without a rotation vector sensor; registration and unregistration are
        // then skipped.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void onComponentRestore(CameraContainer cameraContainer, Bundle savedInstanceState) {

    }

    @Override
    public void onComponentSaveState(CameraContainer cameraContainer, Bundle saveInstanceState) {

    }

    @Override
    public void onComponentResume(CameraContainer cameraContainer) {
        getRenderProxy().getSkinStage().applySoundOption(true);
    }

    @Override
    public void onComponentAttach(CameraContainer cameraContainer) {
    }

    @Override
    public void onComponentStop(CameraContainer cameraContainer) {
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener, sensor);
        }
    }

    @Override
    public void onComponentPause(CameraContainer cameraContainer) {
        getRenderProxy().getSkinStage().applySoundOption(false);
    }

    @Override
    public void onComponentStart(CameraContainer cameraContainer) {
        if (sensor != null) {
            // SENSOR_DELAY_UI asks for a rate suited to UI updates rather than the fastest rate.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public NodesServer getNodesServer() {
        return null;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {

    }

    @Override
    public void onSessionPaused() {

    }

    @Override
    public void onCameraStart() {
        getRenderProxy().setDebug(true);
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onSessionCreated(ArCoreCamera arCoreCamera, Session session, ArCoreCamera.ArCoreProvider provider) {
        // Case-insensitive match; any other session name turns interaction off.
        boolean useDataInRender = "FRONT_FACING".equalsIgnoreCase(provider.getSessionName());
        getRenderProxy().setInteractive(useDataInRender);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size outSize) {

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size previewSize, @NonNull MTCamera.Size oldPreviewSize) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onDetach() {

    }


    @Override
    public void onSessionResumed() {

    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo mCameraInfo) {
        // Kernel operations are sent only once the render proxy is ready; before that the event
        // has no effect.
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(3);
        }
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo mCameraInfo) {
        boolean useDataInRender = "FRONT_FACING".equalsIgnoreCase(mCameraInfo.getFacing());
        getRenderProxy().setInteractive(useDataInRender);
    }

    @Override
    public void onCameraModeChanged(String nextCameraMode) {

    }

    @Override
    public void onFlashModeChanged(String flashMode) {

    }

    @Override
    public void onCameraOpened() {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onCameraSwitch() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(4);
        }

    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public void onFrameUpdate() {
        // Flags a refresh and then asks for a render on each ARCore frame update.
        renderProxy.setNeedRefresh(true);
        renderProxy.requestRender();
    }

    public void pauseTracking() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(1);
            // Pausing also marks a reset request on the render proxy; resumeTracking sends
            // operation 2 without one.
            getRenderProxy().markResetRequested();
        }
    }

    public void resumeTracking() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(2);
        }
    }

    @Override
    public void onTrackingStateChanged(@Nullable TrackingState oldState, TrackingState newState) {

    }

    @Override
    public void onRenderData(FrameCache cache) {
        super.onRenderData(cache);
        // Reads the volatile field once so all four components come from the same array.
        float[] data = quaternion;
        if (data != null) {
            getRenderProxy().getArData().setGyroscopeQuaternionData(data[0], data[1], data[2], data[3]);
        }
    }

}
