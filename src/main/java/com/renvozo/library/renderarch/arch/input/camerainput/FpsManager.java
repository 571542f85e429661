/*
 * Collects frame-rate samples from two FpsSampler instances, one for input frames and one for
 * output frames, and relays each sample to registered FpsListener lists on the main thread. The
 * private constructor reads the Builder's values once, registers any given callbacks, adds logging
 * callbacks in debug mode, and only then creates the samplers. Each sampler gets one
 * SampleListener, built lazily once its callback list is non-empty. That listener posts to the
 * main Handler and passes the value to whatever the list holds when the post runs. The output path
 * also carries per-step analysis maps, which go back to the output sampler through reportAnalysis.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FpsManager {
    /**
     * Sentinel period the Builder keeps when setPeriod is never called.
     */
    public static final int NO_VALUE = -1;
    @NonNull
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<FpsListener> mInputCallbacks = new ArrayList<>();
    private final List<FpsListener> mOutputCallbacks = new ArrayList<>();
    /**
     * Set from the Builder's time-consuming flag, not its debug flag; it decides whether both
     * samplers are enabled.
     */
    private boolean mDebug;
    private int mPeriod;
    private FpsSampler mInputSampler;
    private FpsSampler mOutputSampler;
    /**
     * Created at most once per direction and then reused, so repeated add calls never stack extra
     * sample listeners on a sampler.
     */
    private FpsSampler.SampleListener mInputAnalysisListener;
    private FpsSampler.SampleListener mOutputAnalysisListener;

    private FpsManager(FpsManager.Builder builder) {
        mPeriod = FpsManager.Builder.getPeriod(builder);
        mDebug = builder.mTimeConsuming;

        // Callbacks added here arrive before the samplers exist, so the attach methods only build
        // the sample listener and skip setListener; startSamplers installs the listener
        // afterwards.
        if (FpsManager.Builder.getInputCallback(builder) != null) {
            addInputCallback(FpsManager.Builder.getInputCallback(builder));
        }
        if (FpsManager.Builder.getOutputCallback(builder) != null) {
            addOutputCallback(FpsManager.Builder.getOutputCallback(builder));
        }

        // Debug mode adds logging callbacks to both lists; the output one also hands each analysis
        // map back to the output sampler via reportAnalysis.
        if (FpsManager.Builder.isDebug(builder)) {
            addInputCallback(new FpsListener() {
                @Override
                public void onFpsUpdated(long value, @Nullable Map<String, FpsSampler.AnalysisEntity> analysis) {
                    AnrTracer.methodEnter(44918);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.info("MTRenderFpsManager", "input updateFps:" + value + " currTime:" + System.currentTimeMillis());
                    }
                    AnrTracer.methodExit(44918);
                }
            });
            addOutputCallback(new FpsListener() {
                @Override
                public void onFpsUpdated(long value, @Nullable Map<String, FpsSampler.AnalysisEntity> analysis) {
                    AnrTracer.methodEnter(45765);
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.info("MTRenderFpsManager", "outFps updateFps:" + value + " currTime:" + System.currentTimeMillis());
                    }


                    if (analysis != null) {
                        reportAnalysis(analysis);
                    }
                    AnrTracer.methodExit(45765);
                }
            });
        }
        // Must stay last: the samplers are created only here, and the listeners built by the
        // registrations above are installed on them during this call.
        startSamplers();
    }

    private void startSamplers() {
        AnrTracer.methodEnter(44589);
        mOutputSampler = new FpsSampler("OutputFps");
        mInputSampler = new FpsSampler("InputFps");
        // If a callback list is still empty its listener field is null, and null is what
        // setListener receives.
        attachOutputListener();
        attachInputListener();

        // Both samplers follow the single mDebug flag, so they are either both enabled or both
        // disabled.
        mOutputSampler.setEnabled(mDebug);
        mInputSampler.setEnabled(mDebug);
        AnrTracer.methodExit(44589);
    }

    private void attachInputListener() {
        AnrTracer.methodEnter(44590);
        // Built only when someone is registered; if the manager started with no input callbacks,
        // the first later addInputCallback creates it.
        if (mInputAnalysisListener == null && mInputCallbacks.size() > 0) {
            mInputAnalysisListener = new FpsSampler.SampleListener() {
                @Override
                public void onSampled(final long value, Map<String, FpsSampler.AnalysisEntity> analysis) {
                    AnrTracer.methodEnter(45903);
                    // The value is captured now but delivered later, and the list is read when the
                    // Runnable runs, so callbacks added or removed in between decide who receives
                    // it.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.methodEnter(45843);
                            // The indexed loop re-reads size on each pass, so a listener that adds
                            // a callback during delivery does not raise the
                            // ConcurrentModificationException an iterator would.
                            for (int i = 0; i < mInputCallbacks.size(); i++) {
                                FpsListener listener = mInputCallbacks.get(i);
                                if (listener != null) {
                                    // Input updates always carry a null analysis map, even when
                                    // the sampler supplied one.
                                    listener.onFpsUpdated(value, null);
                                }
                            }
                            AnrTracer.methodExit(45843);
                        }
                    });
                    AnrTracer.methodExit(45903);
                }
            };
        }
        // Null until startSamplers runs, which is why the constructor depends on startSamplers
        // calling this again.
        if (mInputSampler != null) {
            mInputSampler.setListener(mInputAnalysisListener);
        }
        AnrTracer.methodExit(44590);
    }

    private void attachOutputListener() {
        AnrTracer.methodEnter(44591);
        if (mOutputAnalysisListener == null && mOutputCallbacks.size() > 0) {
            mOutputAnalysisListener = new FpsSampler.SampleListener() {
                @Override
                public void onSampled(final long value,
                                     final Map<String, FpsSampler.AnalysisEntity> analysis) {
                    AnrTracer.methodEnter(46013);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AnrTracer.methodEnter(45962);
                            for (int i = 0; i < mOutputCallbacks.size(); i++) {
                                FpsListener listener = mOutputCallbacks.get(i);
                                if (listener != null) {
                                    // Every output listener receives the same analysis map
                                    // instance.
                                    listener.onFpsUpdated(value, analysis);
                                }
                            }
                            AnrTracer.methodExit(45962);
                        }
                    });
                    AnrTracer.methodExit(46013);
                }
            };
        }
        if (mOutputSampler != null) {
            mOutputSampler.setListener(mOutputAnalysisListener);
        }
        AnrTracer.methodExit(44591);
    }

    void resetInputSampler() {
        AnrTracer.methodEnter(44595);
        // Feeds a sample with no records and no key, whereas flushInputSampler calls reset
        // instead.
        mInputSampler.sample(null, null);
        AnrTracer.methodExit(44595);
    }

    void addInputCallback(FpsListener callback) {
        AnrTracer.methodEnter(44592);
        // Entries already in the list by equals are skipped, so registering the same listener
        // twice still gives one notification per sample.
        if (!mInputCallbacks.contains(callback)) {
            mInputCallbacks.add(callback);
        }
        // Runs even for a duplicate; once the listener exists it only sets that same listener on
        // the sampler again.
        attachInputListener();
        AnrTracer.methodExit(44592);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addOutputCallback(FpsListener callback) {
        AnrTracer.methodEnter(44593);
        if (!mOutputCallbacks.contains(callback)) {
            mOutputCallbacks.add(callback);
        }
        attachOutputListener();
        AnrTracer.methodExit(44593);
    }

    void flushInputSampler() {
        AnrTracer.methodEnter(44596);
        mInputSampler.reset();
        AnrTracer.methodExit(44596);
    }

    int getPeriod() {
        AnrTracer.methodEnter(44599);
        int period = mPeriod;
        AnrTracer.methodExit(44599);
        return period;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void notifyStart() {
        // Only the tracer calls run here, so start() triggers nothing in the samplers.
        AnrTracer.methodEnter(44600);
        AnrTracer.methodExit(44600);
    }

    public void reportAnalysis(Map<String, FpsSampler.AnalysisEntity> analysis) {
        AnrTracer.methodEnter(44594);
        if (analysis != null) {
            // Passes the current number of output callbacks along with the map, so the count
            // follows listeners as they are added or removed.
            mOutputSampler.releaseEntities(mOutputCallbacks.size(), analysis);
        }
        AnrTracer.methodExit(44594);
    }

    public void flushOutputSampler() {
        AnrTracer.methodEnter(44597);
        mOutputSampler.reset();
        AnrTracer.methodExit(44597);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void recordTimeConsumption(Map<String, Long> map, String key) {
        AnrTracer.methodEnter(44598);
        mOutputSampler.sample(map, key);
        AnrTracer.methodExit(44598);
    }

    /** True when the samplers record (setTimeConsuming). */
    public boolean isEnabled() {
        return mDebug;
    }

    /** One rendered frame's step times, keyed by texture size. */
    public void onFrameRendered(Map<String, Long> records, String textureSize) {
        // The texture size string becomes the sample key passed on to the output sampler.
        recordTimeConsumption(records, textureSize);
    }

    public void addListener(FpsListener listener) {
        addOutputCallback(listener);
    }

    public void removeListener(FpsListener listener) {
        // Removes from the output list only; the sample listener stays installed and just finds
        // fewer, or no, callbacks to notify.
        mOutputCallbacks.remove(listener);
    }

    public void start() {
        notifyStart();
    }

    /** Drops what both samplers gathered, so frames before a stop or reset are not counted. */
    public void stop() {
        flushInputSampler();
        flushOutputSampler();
    }

    /**
     * Performs the same two flushes as stop.
     */
    public void reset() {
        flushInputSampler();
        flushOutputSampler();
    }

    public void release() {
        // Empties both lists but leaves the samplers and the listener fields in place. Callbacks
        // added afterwards are therefore delivered through the existing sample listeners.
        mInputCallbacks.clear();
        mOutputCallbacks.clear();
    }

    @MainThread
    public interface FpsListener {
        @MainThread
        void onFpsUpdated(long fps, @Nullable Map<String, FpsSampler.AnalysisEntity> analysis);
    }

    public static final class Builder {
        private boolean mDebugMode = false;
        /**
         * Package-visible because the FpsManager constructor reads it directly rather than through
         * a static accessor like the other fields.
         */
        boolean mTimeConsuming = false;
        private int mPeriod = NO_VALUE;
        private FpsListener mInputCallback;
        private FpsListener mOutputCallback;

        static int getPeriod(FpsManager.Builder builder) {
            AnrTracer.methodEnter(46146);
            int period = builder.mPeriod;
            AnrTracer.methodExit(46146);
            return period;
        }

        static FpsListener getInputCallback(FpsManager.Builder builder) {
            AnrTracer.methodEnter(46147);
            FpsListener callback = builder.mInputCallback;
            AnrTracer.methodExit(46147);
            return callback;
        }

        static FpsListener getOutputCallback(FpsManager.Builder builder) {
            AnrTracer.methodEnter(46148);
            FpsListener callback = builder.mOutputCallback;
            AnrTracer.methodExit(46148);
            return callback;
        }

        static boolean isDebug(FpsManager.Builder builder) {
            AnrTracer.methodEnter(46149);
            boolean debug = builder.mDebugMode;
            AnrTracer.methodExit(46149);
            return debug;
        }

        public FpsManager.Builder setInputCallback(FpsListener callback) {
            AnrTracer.methodEnter(46140);
            this.mInputCallback = callback;
            AnrTracer.methodExit(46140);
            return this;
        }

        public FpsManager.Builder setOutputCallback(FpsListener callback) {
            AnrTracer.methodEnter(46141);
            mOutputCallback = callback;
            AnrTracer.methodExit(46141);
            return this;
        }

        public FpsManager.Builder setPeriod(int period) {
            AnrTracer.methodEnter(46144);
            this.mPeriod = period;
            AnrTracer.methodExit(46144);
            return this;
        }

        public FpsManager.Builder setDebug(boolean debug) {
            AnrTracer.methodEnter(46143);
            this.mDebugMode = debug;
            AnrTracer.methodExit(46143);
            return this;
        }

        public FpsManager.Builder setTimeConsuming(boolean timeConsuming) {
            AnrTracer.methodEnter(46142);
            mTimeConsuming = timeConsuming;
            // Also sets a static field on TimeConsumingCollector, so the setting takes effect
            // process-wide, not just for the manager being built.
            TimeConsumingCollector.enabled = timeConsuming;
            AnrTracer.methodExit(46142);
            return this;
        }

        public FpsManager build() {
            AnrTracer.methodEnter(46145);
            FpsManager manager = new FpsManager(this);
            AnrTracer.methodExit(46145);
            return manager;
        }
    }
}
