/*
 * Detects phone movement from accelerometer readings by comparing the overall magnitude of each
 * reading with the previous one. A change above the threshold marks the phone as shaking, records
 * the time and reports the change to the listener. A smaller change reports stillness once, only
 * after more than two seconds without motion while shaking. The listener may be null, in which
 * case the state is still tracked.
 */
package com.renvozo.library.camera.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 拍摄时手机抖动
 */
public class ShakeDetector extends AbstractSensorListener {

    /**
     * Compared with the absolute change in acceleration magnitude between consecutive readings; a
     * higher threshold needs a sharper jolt to count as motion.
     */
    public static final float LOW_THRESHOLD = 0.299F; //较低的阈值
    public static final float MEDIUM_THRESHOLD = 0.599F; //中等阈值
    public static final float HIGH_THRESHOLD = 0.799F; //较高的阈值

    private boolean shaking = false;

    private final long stillTimeoutMs = 2000; //经过多久之后没有移动，判定为静止的时间
    private long lastMotionTime = System.currentTimeMillis(); //手机移动的时间

    /**
     * Starts at standard gravity so the first reading of a phone at rest gives a change near zero
     * instead of its full magnitude.
     */
    private float lastAcceleration = SensorManager.STANDARD_GRAVITY;
    private float threshold = LOW_THRESHOLD;

    private ShakeListener listener;
    private final long sampleIntervalMs = 2000;

    public ShakeDetector(@NonNull Context context, @Nullable ShakeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    int getSensorType() {
        AnrTracer.begin(44326);
        AnrTracer.end(44326);
        return Sensor.TYPE_ACCELEROMETER;
    }

    /**
     * 设置触发抖动检测的阈值
     *
     * @param threshold 阈值
     */
    public void setThreshold(float threshold) {
        AnrTracer.begin(44325);
        this.threshold = threshold;
        AnrTracer.end(44325);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        AnrTracer.begin(44328);
        //do nothing
        AnrTracer.end(44328);
    }

    @MainThread
    @Override
    public void onSensorChanged(SensorEvent event) {
        AnrTracer.begin(44327);

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float last = lastAcceleration;

        float current = (float) Math.sqrt(x * x + y * y + z * z);
        lastAcceleration = current;

        // Example: previous 9.81 and current 10.30 give delta 0.49, which exceeds LOW_THRESHOLD
        // 0.299 and counts as motion, but stays under MEDIUM_THRESHOLD 0.599.
        float delta = current - last;
        delta = Math.abs(delta);

        if (delta > threshold) {
            /**
             * 手机移动了
             */
            lastMotionTime = System.currentTimeMillis();
            shaking = true;
            if (listener != null) {
                listener.onMotion(delta);
            }

        } else {
            /**
             * 手机没有移动
             */
            long time = System.currentTimeMillis() - lastMotionTime;
            // onStill fires only when a quiet reading arrives, and the shaking flag limits it to
            // once per motion episode until the next motion sets it again.
            if (time > stillTimeoutMs && shaking == true) {
                shaking = false;
                if (listener != null) {
                    listener.onStill();
                }
            }
        }
        AnrTracer.end(44327);
    }

    /**
     * 抖动检测回调接口
     */
    @AnyThread
    public interface ShakeListener {
        /**
         * 响应手机抖动（加速度变化）
         *
         * @param acceleration 加速度变化幅度
         */
        void onMotion(float acceleration);

        /**
         * 响应静止（静止有一个判定时间）
         */
        void onStill();
    }
}
