/*
 * Records wall-clock timestamps for app startup phases as StartupListener callbacks arrive, then
 * turns them into a JSON metric report through BodyInfo. Each phase timestamp is stamped only on
 * its first call, since a zero or negative value marks it unset, and most phase callbacks stop
 * recording once the launch is marked interrupted. Readiness is pushed to the Secretary through
 * notifyReady when the main page has been shown, its data load has ended and every started custom
 * scene has ended, or earlier when the launch is interrupted. buildReportData subtracts timestamp
 * pairs into durations and adds only the positive ones. Each method's return paths call
 * AnrTracer.methodExit with the id given to methodEnter.
 */
package com.renvozo.library.appcia.launch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.appcia.bodyinfo.BodyInfo;
import com.renvozo.library.appcia.core.bodyinfo.Secretary;
import com.renvozo.library.appcia.log.Logger2;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LaunchStatistics implements StartupListener, BodyInfo {
    /**
     * Phase timestamps in epoch milliseconds; zero means not yet recorded, and every setter keeps
     * the first value.
     */
    private volatile long adShowTimestamp;
    private volatile long adEndTimestamp;
    private volatile long mainInitTimestamp;
    private volatile long mainLoadDataTimestamp = 0;
    private volatile long mainLoadDataEndTimestamp = 0;
    private volatile long mainShowTimestamp = 0;
    /**
     * Maps each custom scene key to its start time; the first start of a key wins.
     */
    private volatile HashMap<String, Long> customSceneStartMap = new HashMap<>();
    /**
     * Maps each ended scene key to its elapsed milliseconds; writes and the report loop lock on
     * this map.
     */
    private volatile HashMap<String, Long> consumeTimeMap = new HashMap<>();
    private volatile int adType;
    /**
     * Copied unchanged into the report's default_page field.
     */
    private volatile int defaultPage = 1;
    /**
     * Set only by onLaunchInterrupted and never cleared; once true, the app-init, splash, ad,
     * main-init and main-show callbacks stop recording.
     */
    private volatile boolean launchBeInterrupt;
    private volatile boolean appWakeupIsBackground = false;
    /**
     * While false, isReady reports false whatever the timestamps say.
     */
    private volatile AtomicBoolean dataValid;
    /**
     * Flipped to true by onAppVisible and read by the delayed check in checkBackgroundWakeup.
     */
    private volatile AtomicBoolean isAppVisibleOnce;
    private Secretary secretary;
    private volatile long appInitTimestamp;
    private volatile long splashShowTimestamp;
    private volatile long adLoadTimestamp;
    private volatile long adReadyTimestamp;

    public LaunchStatistics() {
        this.dataValid = new AtomicBoolean(true);
        this.isAppVisibleOnce = new AtomicBoolean(false);
    }

    /**
     * These static accessors give the anonymous Runnable in checkBackgroundWakeup access to the
     * private fields.
     */
    public static final void setAppWakeupIsBackground(LaunchStatistics launchStatistics, boolean z) {
        AnrTracer.methodEnter(52608);
        launchStatistics.appWakeupIsBackground = z;
        AnrTracer.methodExit(52608);
    }

    /**
     * Clamps a duration to zero when it is negative or zero, so missing or out-of-order timestamps
     * yield 0; for example 1800 - 1000 gives 800, while 0 - 1000 gives 0.
     */
    private final int nonNegativeInt(long value) {
        AnrTracer.methodEnter(52603);
        int result = value <= 0 ? 0 : (int) value;
        AnrTracer.methodExit(52603);
        return result;
    }

    public static final long getAppInitTimestamp(LaunchStatistics launchStatistics) {
        AnrTracer.methodEnter(52609);
        long appInitTimestamp = launchStatistics.appInitTimestamp;
        AnrTracer.methodExit(52609);
        return appInitTimestamp;
    }

    public static final boolean getAppWakeupIsBackground(LaunchStatistics launchStatistics) {
        AnrTracer.methodEnter(52607);
        boolean z = launchStatistics.appWakeupIsBackground;
        AnrTracer.methodExit(52607);
        return z;
    }

    public static final AtomicBoolean getIsAppVisibleOnce(LaunchStatistics launchStatistics) {
        AnrTracer.methodEnter(52605);
        AtomicBoolean atomicBoolean = launchStatistics.isAppVisibleOnce;
        AnrTracer.methodExit(52605);
        return atomicBoolean;
    }

    public static final void setAppInitTimestamp(LaunchStatistics launchStatistics, long j2) {
        AnrTracer.methodEnter(52610);
        launchStatistics.appInitTimestamp = j2;
        AnrTracer.methodExit(52610);
    }

    public static final void setIsAppVisibleOnce(LaunchStatistics launchStatistics, AtomicBoolean atomicBoolean) {
        AnrTracer.methodEnter(52606);
        launchStatistics.isAppVisibleOnce = atomicBoolean;
        AnrTracer.methodExit(52606);
    }

    /**
     * Entries enter consumeTimeMap only for keys already in customSceneStartMap, so equal sizes
     * mean each started scene has ended; with no scenes both sizes are 0 and this returns true.
     */
    public final boolean areCustomScenesFinished() {
        AnrTracer.methodEnter(52599);
        if (this.consumeTimeMap.size() == this.customSceneStartMap.size()) {
            AnrTracer.methodExit(52599);
            return true;
        }
        AnrTracer.methodExit(52599);
        return false;
    }

    /**
     * May be null; every notifyReady site checks for null, so readiness signals are dropped while
     * no Secretary is set.
     */
    public final void setSecretary(@Nullable Secretary secretary) {
        AnrTracer.methodEnter(52604);
        this.secretary = secretary;
        AnrTracer.methodExit(52604);
    }

    @Override
    public void onAppVisible() {
        AnrTracer.methodEnter(52594);
        // Runs even after an interruption, so the delayed background check sees the app as
        // visible.
        this.isAppVisibleOnce.getAndSet(true);
        // When the delayed check has flagged a background wakeup, it also cleared
        // appInitTimestamp, so init time restarts here at first visibility.
        if (this.appWakeupIsBackground && this.appInitTimestamp <= 0) {
            this.appInitTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52594);
    }

    @Override
    public void onLaunchInterrupted() {
        AnrTracer.methodEnter(52595);
        // An interruption counts only before the main page is shown; marking it makes isReady true
        // and notifies at once instead of waiting for data and scenes.
        if (this.mainShowTimestamp <= 0) {
            this.launchBeInterrupt = true;
            Secretary secretary = this.secretary;
            if (secretary != null) {
                secretary.notifyReady();
            }
        }
        AnrTracer.methodExit(52595);
    }

    @Override
    public void onAdShow() {
        AnrTracer.methodEnter(52583);
        if (!this.launchBeInterrupt && this.adShowTimestamp <= 0) {
            this.adShowTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52583);
    }

    @Override
    public void onMainLoadDataEnd() {
        AnrTracer.methodEnter(52588);
        // onMainShow and onMainLoadDataEnd each notify only when the other has already happened,
        // so whichever arrives second sends the signal, provided all custom scenes have ended by
        // then.
        if (this.mainLoadDataEndTimestamp <= 0) {
            this.mainLoadDataEndTimestamp = System.currentTimeMillis();
            if (this.mainShowTimestamp > 0 && areCustomScenesFinished()) {
                Secretary secretary = this.secretary;
                if (secretary != null) {
                    secretary.notifyReady();
                }
            }
        }
        AnrTracer.methodExit(52588);
    }

    @Override
    public void setAdType(int type) {
        AnrTracer.methodEnter(52589);
        this.adType = type;
        AnrTracer.methodExit(52589);
    }

    @Override
    public void onCustomSceneEnd(@NotNull String sceneKey) {
        AnrTracer.methodEnter(52593);
        // An end for a key that never started is ignored; a repeated end overwrites the earlier
        // duration.
        if (this.customSceneStartMap.containsKey(sceneKey)) {
            Long l2 = this.customSceneStartMap.get(sceneKey);
            long currentTimeMillis = System.currentTimeMillis();
            long consumeTime = currentTimeMillis - l2;
            // A negative difference, possible because wall-clock time can be adjusted, is dropped,
            // so the scene stays unfinished.
            if (consumeTime >= 0) {
                synchronized (this.consumeTimeMap) {
                    this.consumeTimeMap.put(sceneKey, consumeTime);
                }
            }
        }
        AnrTracer.methodExit(52593);
    }

    @Override
    public void onMainLoadData() {
        AnrTracer.methodEnter(52587);
        if (this.mainLoadDataTimestamp <= 0) {
            this.mainLoadDataTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52587);
    }

    @Override
    @NotNull
    public String getName() {
        AnrTracer.methodEnter(52602);
        AnrTracer.methodExit(52602);
        return "Launch";
    }

    @Override
    public void onAppInit() {
        AnrTracer.methodEnter(52579);
        if (!this.launchBeInterrupt && this.appInitTimestamp <= 0) {
            this.appInitTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52579);
    }

    @Override
    public void onAdLoad() {
        AnrTracer.methodEnter(52581);
        if (!this.launchBeInterrupt && this.adLoadTimestamp <= 0) {
            this.adLoadTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52581);
    }

    @Override
    public boolean isReady() {
        AnrTracer.methodEnter(52598);
        if (!this.dataValid.get()) {
            AnrTracer.methodExit(52598);
            return false;
        }
        // Ready once the main page is shown or the launch was interrupted; data-load end and scene
        // completion are not checked here.
        if (!this.launchBeInterrupt && this.mainShowTimestamp <= 0) {
            Logger2.warn("lanuch", null, "Not ready now!");
            AnrTracer.methodExit(52598);
            return false;
        }
        AnrTracer.methodExit(52598);
        return true;
    }

    @Override
    public void onCustomSceneStart(@NotNull String sceneKey) {
        AnrTracer.methodEnter(52592);
        // A repeated start for the same key keeps the original start time.
        if (!this.customSceneStartMap.containsKey(sceneKey)) {
            this.customSceneStartMap.put(sceneKey, System.currentTimeMillis());
        }
        AnrTracer.methodExit(52592);
    }

    @Override
    public void onMainShow(boolean hasFocus) {
        AnrTracer.methodEnter(52586);
        // Counts only when the window has focus, so a main page shown without focus leaves the
        // timestamp unset.
        if (hasFocus && !this.launchBeInterrupt && this.mainShowTimestamp <= 0) {
            this.mainShowTimestamp = System.currentTimeMillis();
            if (this.mainLoadDataEndTimestamp > 0 && areCustomScenesFinished()) {
                Secretary secretary = this.secretary;
                if (secretary != null) {
                    secretary.notifyReady();
                }
            }
        }
        AnrTracer.methodExit(52586);
    }

    @Override
    public void onAdEnd() {
        AnrTracer.methodEnter(52584);
        if (!this.launchBeInterrupt && this.adEndTimestamp <= 0) {
            this.adEndTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52584);
    }

    @Override
    public void onSplashShow(boolean hasFocus) {
        AnrTracer.methodEnter(52580);
        if (hasFocus && !this.launchBeInterrupt && this.splashShowTimestamp <= 0 && hasFocus) {
            this.splashShowTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52580);
    }

    @Override
    public void setDataValid(boolean valid) {
        AnrTracer.methodEnter(52591);
        this.dataValid.set(valid);
        AnrTracer.methodExit(52591);
    }

    @Override
    public void onMainInit() {
        AnrTracer.methodEnter(52585);
        if (!this.launchBeInterrupt && this.mainInitTimestamp <= 0) {
            this.mainInitTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52585);
    }

    @Override
    public void setDefaultPage(int type) {
        AnrTracer.methodEnter(52590);
        this.defaultPage = type;
        AnrTracer.methodExit(52590);
    }

    @Override
    @WorkerThread
    @NotNull
    public JSONObject buildReportData() {
        // Annotated for a worker thread; builds {name, type, data: [{info, metric}]} with keys
        // taken from BodyInfo.KEYS.
        AnrTracer.methodEnter(52601);
        try {
            JSONObject jSONObject = new JSONObject();
            BodyInfo.Keys keys = KEYS;
            jSONObject.put(keys.getNameKey(), "app_start_stat");
            jSONObject.put(keys.getTypeKey(), "metric");
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("event_source", 1);
            // Same value as LaunchConstants.SDK_VERSION, written as a string.
            jSONObject3.put("sdk_version", "1002020");
            // Interruption takes precedence over a background wakeup when choosing the function
            // code.
            if (this.launchBeInterrupt) {
                jSONObject3.put("function", "3");
            } else if (this.appWakeupIsBackground) {
                jSONObject3.put("function", "4");
            } else {
                jSONObject3.put("function", "1");
            }
            JSONObject jSONObject4 = new JSONObject();
            // Holds the same lock onCustomSceneEnd uses when writing; entries with empty keys are
            // skipped.
            synchronized (this.consumeTimeMap) {
                for (Map.Entry<String, Long> entry : this.consumeTimeMap.entrySet()) {
                    String key = entry.getKey();
                    Long value = entry.getValue();
                    if (!TextUtils.isEmpty(key)) {
                        jSONObject4.put(key, value.longValue());
                        Logger2.debug("lanuch", null, "consumeTimeEvent: " + key + ':' + value);
                    }
                }
            }
            jSONObject3.put("default_page", this.defaultPage);
            // Each metric below is an end timestamp minus a start timestamp and is omitted when
            // that difference is not positive; for example appInit 1000 and splashShow 1800 give
            // startup_time 800, while an unset splashShow gives a negative difference and no
            // entry.
            int startupTime = nonNegativeInt(this.splashShowTimestamp - this.appInitTimestamp);
            if (startupTime > 0) {
                jSONObject4.put("startup_time", startupTime);
            }
            int adLoadTime = nonNegativeInt(this.adReadyTimestamp - this.adLoadTimestamp);
            if (adLoadTime > 0) {
                jSONObject4.put("ad_load_time", adLoadTime);
            }
            // This rewrites the adType field itself, so later builds start from the changed value:
            // a positive ad show time turns 0 or 4 into 5 and keeps other values, while no show
            // time always sets 4.
            int adShowTime = nonNegativeInt(this.adEndTimestamp - this.adShowTimestamp);
            if (adShowTime > 0) {
                jSONObject4.put("ad_show_time", adShowTime);
                if (this.adType == 0 || this.adType == 4) {
                    this.adType = 5;
                }
            } else {
                this.adType = 4;
            }
            jSONObject3.put("ad_type", this.adType);
            // Both render time and total start time end at the main-show timestamp; they differ
            // only in their start point, main init or app init.
            int homepageRenderTime = nonNegativeInt(this.mainShowTimestamp - this.mainInitTimestamp);
            if (homepageRenderTime > 0) {
                jSONObject4.put("homepage_render_time", homepageRenderTime);
            }
            int appStartAllTime = nonNegativeInt(this.mainShowTimestamp - this.appInitTimestamp);
            if (appStartAllTime > 0) {
                jSONObject4.put("app_start_all_time", appStartAllTime);
            }
            int homepageLoadTime = nonNegativeInt(this.mainLoadDataEndTimestamp - this.mainLoadDataTimestamp);
            if (homepageLoadTime > 0) {
                jSONObject4.put("homepage_load_time", homepageLoadTime);
            }
            // The array holds a reference to jSONObject2, so the info and metric objects added
            // after this line still reach the report.
            jSONArray.put(jSONObject2);
            BodyInfo.Keys keys2 = KEYS;
            jSONObject2.put(keys2.getInfoKey(), jSONObject3);
            jSONObject2.put(keys2.getMetricKey(), jSONObject4);
            jSONObject.put(keys2.getDataKey(), jSONArray);
            Logger2.debug("lanuch", null, "report over");
            Logger2.debug("lanuch", null, "splashShowTimestamp:" + this.splashShowTimestamp + ',' + "appInitTimestamp:" + this.appInitTimestamp + ",adReadyTimestamp:" + this.adReadyTimestamp + ',' + "adLoadTimestamp:" + this.adLoadTimestamp + ",adEndTimestamp:" + this.adEndTimestamp + ',' + ':' + this.adShowTimestamp + ",mainShowTimestamp:" + this.mainShowTimestamp + ',' + "mainInitTimestamp:" + this.mainInitTimestamp + ',' + ':' + this.mainLoadDataEndTimestamp + ",mainLoadDataTimestamp:" + this.mainLoadDataTimestamp + ',' + "default_page:" + this.defaultPage);
            AnrTracer.methodExit(52601);
            return jSONObject;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep the interface
            // signature.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStartupDone() {
        AnrTracer.methodEnter(52600);
        AnrTracer.methodExit(52600);
    }

    @Override
    public void notifyIfMainDataLoaded() {
        AnrTracer.methodEnter(52596);
        // Unlike onMainShow, this notifies as soon as the data load has ended, without checking
        // main show or custom scenes.
        if (this.mainLoadDataEndTimestamp > 0) {
            Secretary secretary = this.secretary;
            if (secretary != null) {
                secretary.notifyReady();
            }
        }
        AnrTracer.methodExit(52596);
    }

    @Override
    public void onAdReady() {
        AnrTracer.methodEnter(52582);
        if (!this.launchBeInterrupt && this.adReadyTimestamp <= 0) {
            this.adReadyTimestamp = System.currentTimeMillis();
        }
        AnrTracer.methodExit(52582);
    }

    @Override
    public void checkBackgroundWakeup(@NotNull Context context) {
        AnrTracer.methodEnter(52597);
        // If the app has not become visible after 500 ms, the launch is treated as a background wakeup.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                AnrTracer.methodEnter(52611);
                // Visibility within the delay means a normal foreground launch, so nothing
                // changes.
                if (!LaunchStatistics.getIsAppVisibleOnce(LaunchStatistics.this).get()) {
                    LaunchStatistics.setAppWakeupIsBackground(LaunchStatistics.this, true);
                    // Clearing the init time lets onAppVisible stamp a fresh one, and the report
                    // marks the launch as a background wakeup.
                    LaunchStatistics.setAppInitTimestamp(LaunchStatistics.this, 0L);
                }
                AnrTracer.methodExit(52611);
            }
        }, 500L);
        AnrTracer.methodExit(52597);
    }
}
