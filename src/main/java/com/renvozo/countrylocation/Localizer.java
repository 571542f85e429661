package com.renvozo.countrylocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the country lookups. {@link #start()} starts the lookup and a timer of the config's
 * timeout; the first of success, failure or timeout reaches the callback, and later ones are
 * dropped. A lookup that finds itself {@link #isCancelled() cancelled} stops quietly.
 */
public abstract class Localizer {

    /**
     * Where a country came from.
     */
    public enum Type {
        GPS, IP, TIMEZONE, SIM
    }

    protected final Context context;

    protected final LocationConfig config;

    /**
     * The same config as {@link #config}.
     */
    protected final LocationConfig locationConfig;

    /**
     * Milliseconds the lookup may take, taken from the config when the localizer is made.
     */
    protected final int timeout;

    protected LocationCallback callback;

    protected final Handler handler = new Handler(Looper.getMainLooper());

    private boolean finished;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            notifyTimeout();
        }
    };

    public Localizer(Context context, LocationConfig config) {
        this.context = context;
        this.config = config;
        this.locationConfig = config;
        this.timeout = config == null ? 0 : config.getTimeout();
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void start() {
        synchronized (this) {
            finished = false;
        }
        handler.postDelayed(timeoutTask, Math.max(timeout, 0));
        startLocating();
    }

    /**
     * Runs the lookup; by default {@link #startLookup()}.
     */
    public void startLocating() {
        startLookup();
    }

    public void startLookup() {
    }

    /**
     * True once a result, a failure or the timeout has been reported.
     */
    protected synchronized boolean isCancelled() {
        return finished;
    }

    private synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        handler.removeCallbacks(timeoutTask);
        return true;
    }

    protected void notifyTimeout() {
        if (finish() && callback != null) {
            callback.onTimeout();
        }
    }

    protected void notifyFailed() {
        if (finish() && callback != null) {
            callback.onFailed();
        }
    }

    /**
     * @param area the lookup's raw answer (JSON text)
     */
    protected void notifySuccess(Type type, String area, LocationBean data) {
        if (finish() && callback != null) {
            callback.onSuccess(type, area, data);
        }
    }

    protected void notifyLocated(Type type, String area, LocationBean data) {
        notifySuccess(type, area, data);
    }

    protected void notifyResult(Type type, String area, LocationBean data) {
        notifySuccess(type, area, data);
    }

    protected void notifyLocationChanged(double longitude, double latitude) {
        if (callback != null) {
            callback.onLocationChanged(longitude, latitude);
        }
    }
}
