/*
 * Publishes device rotation from the accelerometer to java.util.Observable observers as a
 * FloatQuad of the three axis readings plus an angle in degrees. One shared instance is used.
 * start initialises the sensor manager on demand and registers at UI rate, and stop unregisters.
 * release drops the references, so the next start initialises again.
 */
package com.elrovio.beautyplus.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elrovio.beautyplus.util.bean.FloatQuad;

import java.util.Observable;

/**
 * 用来监听设备方向变更的类
 */
public class OrientationSensor extends Observable implements SensorEventListener {

    /**
     * 注册监听orientation的sensor
     */
    private Sensor accelerometer;
    private SensorManager sensorManager;
    /**
     * 180 divided by pi, which turns the radians from atan2 into degrees.
     */
    private static float degreesPerRadian = 57.29578F;
    private static OrientationSensor instance = null;


    /**
     * 获取单例的实例
     */
    public static OrientationSensor getInstance() {
        if (instance == null) {
            synchronized (OrientationSensor.class) {
                instance = new OrientationSensor();
            }
        }
        return instance;
    }

    /**
     * 释放变量资源
     */
    public void release() {
        if (sensorManager != null) {
            sensorManager = null;
        }

        if (accelerometer != null) {
            accelerometer = null;
        }
    }

    /**
     * 初始化Sensor
     */
    public void init(Context context) {
        if (context == null) return;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    /**
     * 开始监听orientation变化
     */
    public void start(Context context) {
        if (sensorManager == null) {
            init(context);
        }

        if (sensorManager == null) {
            return;
        }

        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 停止监听
     */
    public void stop() {
        if (sensorManager == null) {
            return;
        }

        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float v1, v2, v3;
        float yaw;
        v1 = event.values[0];
        v2 = event.values[1];
        v3 = event.values[2];
        // Updates only when the x-y magnitude is at least half of |z|, that is, when the device is
        // not lying near flat; flat with z 9.8 and x, y 0 gives 0 >= 96.04 and is skipped.
        if (4 * (v1 * v1 + v2 * v2) >= v3 * v3) {
            // atan2 yields -180 to 180 degrees, so the loops wrap the angle into [0, 360); e.g. x
            // -9.8, y 0 gives -90, which becomes 270.
            yaw = (float) Math.atan2(v1, v2) * degreesPerRadian;
            while (yaw < 0) {
                yaw = yaw + 360;
            }
            while (yaw >= 360) {
                yaw = yaw - 360;
            }

            FloatQuad quad = new FloatQuad();
            quad.setFirst(v1);
            quad.setSecond(v2);
            quad.setThird(v3);
            quad.setFourth(yaw);
            // setChanged must come first, or notifyObservers sends nothing.
            setChanged();
            notifyObservers(quad);
        }
    }
}
