/*
 * Drives stuck-frame sampling. start rolls a sample, and if recording is allowed and the session
 * was sampled, it registers the lifecycle watcher and posts a Choreographer callback that re-posts
 * itself each frame. Every frame timestamp goes to FrameCounter, and every non-zero gap goes to
 * StuckLevelTracker. Going to the background sets frameWatching, so the next doFrame ends the
 * chain; returning clears the flag and posts a new callback. report merges both collectors into
 * one "app_stuck" event and then clears them.
 */
package com.renvozo.library.camera.statistics.stuck;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.statistics.AbsBaseStatistics;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class StateCamera {

    /**
     * report returns early while this is null.
     */
    private AbsBaseStatistics recorder;

    // 使能
    private boolean enabled = true;

    // 是否允许全局统计
    private boolean recordingAllowed = false;

    // 当前Session抽样
    private boolean sampled = false;

    // 是否已切到后台
    private boolean frameWatching = false;

    // 采样，默认100%
    private double sampleRate = 1.0;

    // 各个卡顿等级
    private StuckLevelTracker tracker = new StuckLevelTracker();

    // counter
    private FrameCounter counter;

    /**
     * Set when a chain is posted and set back to null by doFrame when the chain stops, which is
     * what allows registerFrameCallback to post again.
     */
    private Choreographer.FrameCallback frameCallback;

    private ActivityLifecycleWatcher lifecycleCallbacks = new ActivityLifecycleWatcher(new ActivityLifecycleWatcher.ForegroundCallback() {
        @Override
        public void onFrontstage() {
            // 监听前台状态.
            if (recordingAllowed && sampled) {
                // counter.reset drops the last timestamp, so the time spent in the background is
                // never measured as one long frame.
                reset();
                // Re-registers only after a background transition; on the first start, start has
                // already posted the callback.
                if (frameWatching) {
                    frameWatching = false;
                    registerFrameCallback();
                }
            }
        }

        @Override
        public void onBackstage() {
            reset();
            // The chain is not removed here; the next doFrame sees this flag, nulls frameCallback
            // and stops re-posting.
            frameWatching = true;
        }
    });

    private void registerFrameCallback() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("StuckManager", "[AppStuck]registerFrameWatcher");
        }
        if (frameCallback == null) {
            frameCallback = createFrameCallback();
            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else {
            // 注册时该值不应非空, 否则前一次的数据可能影响本次
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("StuckManager", "[AppStuck]mFrameCallback is not null");
            }
            recorder.reportEvent("app_stuck_error");
        }
    }

    private void rollSample() {
        // A rate of 1.0 always samples; e.g. 0.1 samples about one session in ten.
        sampled = Math.random() <= sampleRate;
    }

    private Choreographer.FrameCallback createFrameCallback() {
        Choreographer.FrameCallback callback = new Choreographer.FrameCallback() {

            public void doFrame(long frameTimeNanos) {
                // The counter is created on the first frame, so report does nothing until a frame
                // has run.
                if (counter == null) {
                    counter = new FrameCounter();
                }
                if (recordingAllowed && !frameWatching) {
                    long duration = counter.onFrame(frameTimeNanos);
                    // Zero comes back for the first frame after a reset, which has no gap to
                    // classify.
                    if (duration > 0) {
                        tracker.onFrame(duration);
                    }
                    Choreographer.getInstance().postFrameCallback(this);
                } else {
                    frameCallback = null;
                    counter.reset();
                }
            }
        };
        return callback;
    }

    public void reset() {
        if (counter != null) {
            counter.reset();
        }
        tracker.resetStreaks();
    }

    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void start(final Application application) {
        rollSample();
        if (application != null && recordingAllowed && sampled) {
            // Unregistering first keeps a repeated start from adding the watcher twice.
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            registerFrameCallback();
        }
    }

    public void report(Context context) {
        if (counter == null || recorder == null) {
            return;
        }
        // reset drops only the open window and the last timestamp; the finished per-second samples
        // that getStats reads are kept.
        counter.reset();
        final Map<String, String> stats = counter.getStats();

        if (stats.size() > 0) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    float refreshRate = display.getRefreshRate();
                    // The refresh rate is truncated to an int, e.g. 59.94 Hz becomes "59".
                    stats.put("rr", (int) refreshRate + "");
                }
            }
            tracker.appendStats(stats);
            // Level counters are cleared only when something was reported, while counter.resetAll
            // below runs either way.
            tracker.resetAll();
            recorder.reportEventMap("app_stuck", stats);
        }
        counter.resetAll();
    }

    public void setRecorder(AbsBaseStatistics recorder) {
        this.recorder = recorder;
    }

    public void setEnabled(boolean flag) {
        this.recordingAllowed = flag;
    }
}
