/*
 * Tries several localizer types one after another until one reports success. start posts a
 * LocationTask to the handler; the task builds the localizer for types[typeIndex] reflectively,
 * listens to it, and after each failure moves typeIndex on and reposts itself. Success and
 * coordinate updates go straight to the chain's own callback. The configured timeout is one budget
 * for the whole chain, so each later step gets only what remains.
 */
package com.renvozo.countrylocation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class LocalizerChain extends Localizer {

    private Type[] types;

    private Map<Type, Class<? extends Localizer>> localizerClasses;

    private int typeIndex = 0;

    public LocalizerChain(Context context, LocationConfig config, Type[] types) {
        super(context, config);
        localizerClasses = new HashMap<>();
        // A null or empty list is rejected, and any GPS or IP step needs a non-empty url in the
        // config, so a bad setup fails here rather than partway through the chain.
        if (types == null || types.length < 1) {
            throw new NullPointerException("types == null or types.length < 1");
        }
        this.types = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            Type type = types[i];
            if ((Type.GPS.equals(type) || Type.IP.equals(type)) && TextUtils.isEmpty(locationConfig.getUrl())) {
                throw new NullPointerException("url == null");
            }
            this.types[i] = type;
        }
        // A type missing from this map gives a null class in run; the resulting exception is
        // caught there and counts as that step failing.
        localizerClasses.put(Type.GPS, GpsLocalizer.class);
        localizerClasses.put(Type.IP, IpLocalizer.class);
        localizerClasses.put(Type.TIMEZONE, TimeZoneLocalizer.class);
        localizerClasses.put(Type.SIM, SimLocalizer.class);
    }

    // 超时时若后面还有时区定位，则改用它，否则按超时处理
    @Override
    protected void notifyTimeout() {
        // When steps remain after the current one and one of them is TIMEZONE, for example [IP,
        // TIMEZONE] timing out during IP, a TimeZoneLocalizer starts at once with the chain's
        // callback and config, skipping any steps in between, and no timeout is reported. With no
        // later TIMEZONE step, or if starting it throws, the timeout is reported as usual.
        if (typeIndex < types.length - 1) {
            try {
                boolean isGettedCountry = false;
                for (int i = typeIndex + 1; i < types.length; ++i) {
                    if (Type.TIMEZONE.equals(types[i])) {
                        Localizer localizer = new TimeZoneLocalizer(context, locationConfig);
                        localizer.setCallback(callback);
                        localizer.start();
                        isGettedCountry = true;
                        break;
                    }
                }
                if (!isGettedCountry) {
                    super.notifyTimeout();
                }
            } catch (Exception e) {
                e.printStackTrace();
                super.notifyTimeout();
            }
        } else {
            super.notifyTimeout();
        }

    }

    @Override
    public void start() {
        super.start();
        handler.post(new LocationTask());
    }

    /**
     * One instance serves every step: typeIndex lives on the chain, while timeout and startTime
     * persist across reposts.
     */
    private class LocationTask implements Runnable, LocationCallback {

        private int timeout;

        private long startTime;

        LocationTask() {
            this.timeout = locationConfig.getTimeout();
        }

        @Override
        public void run() {
            // With 10000 ms and a first step failing after 3000 ms, the second run computes 7000
            // ms, also stores it in locationConfig, and restarts the clock; a spent budget is
            // clamped to 0.
            if (typeIndex == 0 ) {
                startTime = System.currentTimeMillis();
            } else {
                int usedTime = (int) (System.currentTimeMillis() - startTime);
                timeout = timeout - usedTime;
                startTime = System.currentTimeMillis();
                if (timeout < 0) timeout = 0;
                locationConfig.setTimeout(timeout);
            }

            try {
                Class<? extends Localizer> localizerClass = localizerClasses.get(types[typeIndex]);
                Constructor<? extends Localizer> constructor = localizerClass.getDeclaredConstructor(Context.class, LocationConfig.class);
                // Each step gets its own shallow copy of the config, so setting its timeout leaves
                // the chain's object alone; the class must declare a (Context, LocationConfig)
                // constructor.
                LocationConfig config = (LocationConfig) locationConfig.clone();
                config.setTimeout(timeout);
                Localizer localizer = constructor.newInstance(context, config);
                localizer.setCallback(this);
                localizer.start();
            } catch (Exception e) {
                e.printStackTrace();
                onFailed();
            }
        }

        @Override
        public void onSuccess(Type type, String area, LocationBean data) {
            Log.v("zsy", "LocationTask onSuccessed = " + data);
            notifySuccess(type, area, data);
        }

        @Override
        public void onTimeout() {
            // A step's own timeout only logs and does not move the chain on.
            Log.v("zsy", "LocationTask onTimeOut = ");
        }

        @Override
        public void onFailed() {
            Log.v("zsy", "LocationTask onFailed = ");
            // Once the last type has failed, the chain reports a single failure to its callback.
            if (typeIndex < types.length - 1) {
                typeIndex++;
                handler.post(this);
            } else {
                LocalizerChain.this.notifyFailed();
            }
        }

        @Override
        public void onLocationChanged(double longitude, double latitude) {
            Log.v("zsy", "onLocationChanged longitude = " + longitude + " latitude = " + latitude);
            LocalizerChain.this.notifyLocationChanged(longitude, latitude);
        }
    }

}
