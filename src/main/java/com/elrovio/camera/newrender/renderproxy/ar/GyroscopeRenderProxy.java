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
import com.renvozo.library.camera.MTCamera;

import app.util.AppContextHolder;

/**
 * 采集旋转矢量传感器的四元数，并在渲染时写入 AR 数据
 */
public class GyroscopeRenderProxy extends RenderEffectBase implements com.renvozo.library.camera.q.i.d0,
        com.renvozo.library.camera.q.i.r, com.renvozo.library.d.a.h.a {

    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * Written only by the sensor callback and read by the render thread; each update stores a
     * whole new array instead of changing the old one, so a reader never sees a half-written
     * quaternion.
     */
    private volatile float[] quaternion;

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            if (values != null) {
                // A fresh array is needed per event, because reusing one buffer would let the
                // render thread read it while it is being filled.
                float[] quaternionData = new float[4];
                try {
                    SensorManager.getQuaternionFromVector(quaternionData, values);
                } catch (Exception e) {
                    // 转换失败时丢弃本次数据
                    return;
                }
                // Only reached when the conversion succeeded, so the last good quaternion stays in
                // place after a failed event.
                quaternion = quaternionData;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void r0(com.renvozo.library.camera.d_2 cameraContainer, Bundle state) {
        //初始化陀螺仪
        sensorManager = (SensorManager) AppContextHolder.getContext().getSystemService(Context.SENSOR_SERVICE);
        // May be null on devices with no rotation vector sensor; registering and unregistering
        // both check for this.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void c1(com.renvozo.library.camera.d_2 cameraContainer, Bundle savedInstanceState) {

    }

    @Override
    public void j0(com.renvozo.library.camera.d_2 cameraContainer, Bundle saveInstanceState) {

    }

    @Override
    public void S1(com.renvozo.library.camera.d_2 cameraContainer) {
        getRenderProxy().getSkinStage().setActive(true);
    }

    @Override
    public void U1(com.renvozo.library.camera.d_2 cameraContainer) {
    }

    @Override
    public void d1(com.renvozo.library.camera.d_2 cameraContainer) {
        if (sensor != null) {
            // Pairs with the registration in f1, so events stop arriving while the camera is
            // stopped.
            sensorManager.unregisterListener(sensorListener, sensor);
        }
    }

    @Override
    public void M0(com.renvozo.library.camera.d_2 cameraContainer) {
        getRenderProxy().getSkinStage().setActive(false);
    }

    @Override
    public void f1(com.renvozo.library.camera.d_2 cameraContainer) {
        if (sensor != null) {
            // SENSOR_DELAY_UI limits how often samples are delivered; the render reads only the
            // latest one, so a faster rate would add callbacks without changing what gets drawn.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public com.renvozo.library.camera.q.g_2 getNodesServer() {
        return null;
    }

    @Override
    public void Q0(com.renvozo.library.camera.q.g_2 nodesServer) {

    }

    @Override
    public void F0() {

    }

    @Override
    public void o() {
        getRenderProxy().setDebug(true);
    }

    @Override
    public void L0() {

    }

    @Override
    public void S0() {

    }

    @Override
    public void h1(com.renvozo.library.d.a.a arCoreCamera, Session session, com.renvozo.library.d.a.a.c_2 provider) {
        // Interactive mode is on only for a front-facing provider, and the comparison ignores
        // case.
        boolean useDataInRender = "FRONT_FACING".equalsIgnoreCase(provider.a());
        getRenderProxy().setInteractive(useDataInRender);
    }

    @Override
    public void V() {

    }

    @Override
    public void V1() {

    }

    @Override
    public void g0() {
    }

    @Override
    public void h() {

    }

    @Override
    public void c(@NonNull MTCamera.c_2 outSize) {

    }

    @Override
    public void k(@NonNull MTCamera.c_2 previewSize, @NonNull MTCamera.c_2 oldPreviewSize) {

    }

    @Override
    public void H1(String msg) {

    }

    @Override
    public void j() {

    }

    @Override
    public void j1() {

    }

    @Override
    public void p() {

    }


    @Override
    public void q0() {

    }

    @Override
    public void E(MTCamera.h_2 mCameraInfo) {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(3);
        }
    }

    @Override
    public void D(MTCamera camera, MTCamera.h_2 mCameraInfo) {
        // Uses the same rule as h1, so switching cameras keeps the interactive flag matched to the
        // lens in use.
        boolean useDataInRender = "FRONT_FACING".equalsIgnoreCase(mCameraInfo.a());
        getRenderProxy().setInteractive(useDataInRender);
    }

    @Override
    public void X(String nextCameraMode) {

    }

    @Override
    public void e0(String flashMode) {

    }

    @Override
    public void u1() {

    }

    @Override
    public void x() {

    }

    @Override
    public void t0() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(4);
        }

    }

    @Override
    public void y() {

    }

    @Override
    public void b() {
        // Marks the frame as needing a refresh before requesting it, so the requested render is
        // not skipped as unchanged.
        renderProxy.setNeedRefresh(true);
        renderProxy.requestRender();
    }

    public void pauseTracking() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(1);
            // The reset request is recorded only when the kernel is ready, at the same point that
            // tracking is paused.
            getRenderProxy().markResetRequested();
        }
    }

    public void resumeTracking() {
        if (getRenderProxy().isReady()) {
            getRenderProxy().getKernel().voidOperation(2);
        }
    }

    @Override
    public void F(@Nullable TrackingState oldState, TrackingState newState) {

    }

    @Override
    public void onRenderData(com.renvozo.library.renderarch.arch.data.b.d_2 cache) {
        super.onRenderData(cache);
        // Copy the field once into a local, so the null check and the four reads all use the same
        // snapshot.
        float[] data = quaternion;
        if (data != null) {
            getRenderProxy().getArData().setGyroscopeQuaternionData(data[0], data[1], data[2], data[3]);
        }
    }

}
