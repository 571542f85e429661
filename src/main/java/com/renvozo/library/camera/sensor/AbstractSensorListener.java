/*
 * Base for sensor listeners that register themselves with the system SensorManager for the sensor
 * type a subclass supplies. start and stop share the sensor field as the registered-or-not flag,
 * and the lookup runs again on each fresh start.
 */
package com.renvozo.library.camera.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

/**
 * sensor监听器基类
 */
public abstract class AbstractSensorListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * 上下文
     */
    private Context context;

    AbstractSensorListener(@NonNull Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    abstract int getSensorType();

    /**
     * 开始监听sensor
     */
    @CallSuper
    @AnyThread
    public void start() {
        // Calling start while registered turns listening off instead of registering twice; a
        // further call then starts it again.
        if (sensor != null) {
            // 已经开启，则停止监听
            stop();
            return;
        }
        sensor = sensorManager.getDefaultSensor(getSensorType());
        // 使用 SENSOR_DELAY_GAME (20000微秒) 作为 Sensor 上报间隔（间隔越长，上报间隔越久，精度越低）
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 停止监听sensor
     */
    @CallSuper
    @AnyThread
    public void stop() {
        if (sensor != null && sensorManager != null) {
            sensorManager.unregisterListener(this, sensor);
        }
        // Cleared even when nothing was unregistered, so the next start looks the sensor up and
        // registers afresh.
        sensor = null;
    }
}
