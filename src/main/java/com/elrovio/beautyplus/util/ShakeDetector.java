/*
 * Listens to the accelerometer as a process-wide singleton and reacts to side-to-side shakes on
 * the x axis. After getInstance, registerSensor must be called before any events arrive. reset
 * unregisters the listener and clears the singleton, so the next getInstance builds a fresh
 * detector. Each accepted shake either opens TestFuncActivity or, when offline, opens the FAQ,
 * depending on AppTools flags.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.beautyplus.setting.test.TestFuncActivity;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.util.AppTools;
import com.elrovio.util.GoFunctionUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.library.application.BaseApplication;
import com.elrovio.beautyplus.R;

import app.prefs.AppSettings;

/**
 * 摇一摇检测·摇一摇，打开使用帮助/问题反馈
 */

public class ShakeDetector implements SensorEventListener {

    private Sensor accelerometer;
    private SensorManager sensorManager;

    /**
     * Compared against the absolute x value in m/s²; standing gravity is about 9.8, so only a firm
     * swing passes.
     */
    private static final float shakeThreshold = 15.0f;
    /**
     * 上一次发生抖动时的x轴数值
     */
    private float lastShakeValue;

    /**
     * Time of the last accepted event in milliseconds, derived from the sensor timestamp.
     */
    private long lastEventTime;

    private final int idleIntervalMs = 5000;

    /**
     * 传感器更新频率较快，且很灵敏，设定该值避免快速抖动导致数据量大
     */
    private final int minEventGap = 50;

    private static volatile ShakeDetector instance;

    /**
     * A null context leaves sensorManager null, which makes registerSensor a no-op.
     */
    private ShakeDetector(Context context) {
        if (context != null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    /**
     * The context is only used when the instance is first created; later calls return the existing
     * detector and ignore the argument.
     */
    public static ShakeDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (ShakeDetector.class){
                if (instance == null){
                    instance = new ShakeDetector(context);
                }
            }
        }
        return instance;
    }

    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * After this call the detector stays detached, and getInstance creates a new detector with a
     * new SensorManager.
     */
    public void reset(){
        unregisterSensor();
        sensorManager = null;
        accelerometer = null;
        instance = null;
    }

    public void registerSensor() {
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!AppTools.hasLaunchedBefore()) {
            return;
        }
        // Sensor timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds to
        // compare against minEventGap.
        long now = event.timestamp / 1000000L;
        //传感器更新频率很快，过滤掉密集更新
        if (now - lastEventTime < minEventGap) {
            return;
        }
        float x = event.values[0];
        lastEventTime = now;


        if (Math.abs(x) > shakeThreshold) {
            // lastShakeValue starts at 0, so the first strong reading passes. After a recorded 16,
            // a reading of -17 passes because the product is negative, while 18 is ignored.
            if (lastShakeValue * x <= 0) {
                // This branch returns before lastShakeValue is updated, so the next strong reading
                // in either direction can reopen the test screen.
                if(AppTools.isOptionalFixDisabled()){
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if(!AppTools.isActivityDead(activity)){
                        Intent intent = new Intent(activity, TestFuncActivity.class);
                        activity.startActivity(intent);
                        return;
                    }
                }


                if (AppTools.isFeatureDisabled()) {
                    // Opens the FAQ only when no network is available and the user has agreed to
                    // the user protocol.
                    if (!NetworkUtils.isNetworkAvailable(BaseApplication.getApplication()) && AppSettings.isAgreeUserProtocol(BaseApplication.getApplication())) {
                        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                        if (!AppTools.isActivityDead(activity)) {
                            GoFunctionUtils.openFaqFromShake(activity);
                        }
                    }
                }
                lastShakeValue = x;
            }
        }
    }

    private void openFeedback(Activity activity) {
        Intent web = new Intent(activity, WebActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses a WebActivity that is already on top instead of stacking
        // another one.
        web.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        web.putExtra("PARAMETER_FROM_SHAKE", true);
        web.putExtra("to", "help_feedback");
        web.putExtra("url", ResourceUtils.getString(R.string.help_feedback_web_url));

        activity.startActivity(web);
    }

}
