/*
 * Wraps one MTMVPlayer for preview playback and for saving a timeline to a file, and forwards its
 * events to one optional PlaybackCallback. The constructor wires the player's listeners and starts
 * a 100 ms position timer that reports position and duration while playing. A second 100 ms timer
 * reports save progress in percent from the save-began event until the save ends, is canceled, or
 * release runs. Callers prepare either preview (prepareAndSeek, prepareSafely) or save mode
 * (prepareSave, prepareSaveSafely); the player's prepare, info and save events then drive starting
 * and notifications. The callback and playbackFlag are read and written from caller threads,
 * player listeners and timer threads.
 */
package app.telvanor.fragment;

import android.util.Log;

import com.renvozo.library.util.Debug.Debug;
import com.renvozo.media.mtmvcore.MTMVTimeLine;
import com.renvozo.media.tools.utils.system.SystemUtils;
import com.renvozo.mtmvcore.application.MTMVPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class RenderEngine {
    public static final String TAG = RenderEngine.class.getSimpleName();

    /**
     * Held by both timer tasks while they read the player and callback, so a position tick and a
     * progress tick never run their bodies at once; no other method takes it.
     */
    private final Object lock = new Object();

    /**
     * Stored by prepareAndSeek and read by the info listener when info code 3 arrives.
     */
    private boolean autoStart;

    /**
     * Created in the constructor through startPositionTimer and cancelled by release.
     */
    private TimerTask positionTask;

    private Timer positionTimer;

    /**
     * Exists from the save-began event until the save ends, is canceled, or release runs.
     */
    private TimerTask progressTask;

    private Timer progressTimer;

    private MTMVPlayer player;

    /**
     * Null until allocateFirstFrameBuffer succeeds, and null again after releaseFirstFrameBuffer.
     */
    private ByteBuffer firstFrameBuffer = null;

    /**
     * Set true by setupPlayer and reset to false by both save-preparation methods; the error-code
     * 65537 branch sets it back to true, so each save preparation permits one stop-and-notify.
     */
    private AtomicBoolean playbackFlag = new AtomicBoolean(false);

    /**
     * May be null; every notify helper checks it, and release clears it.
     */
    private PlaybackCallback callback;


    /**
     * onPositionChanged and onSaveProgress are called from timer threads; the other methods are
     * called from this class's methods and player listeners.
     */
    public interface PlaybackCallback {

        void onCompletion(MTMVPlayer player);

        void onError();

        boolean isReadyToStart();

        void onSaveBegan();

        void onSaveCanceled();

        void onSaveEnded();

        void onSaveProgress(int prog);

        void onSeekStart();

        void onPrepared();

        void onVideoStart();

        void onVideoPause();

        void onPositionChanged(long current, long duration);

        void onStop();

        void onRenderStart();

        void onBufferingEnd();
    }

    /**
     * The player must not be null, because setupPlayer registers listeners on it without a check.
     */
    public RenderEngine(MTMVPlayer p) {
        player = p;
        setupPlayer();
    }

    /**
     * Uses 4 bytes per pixel, e.g. 1280x720 gives 1280*720*4 = 3,686,400 bytes. Allocation errors
     * are logged rather than thrown, and the player receives the buffer only when the field is
     * non-null.
     */
    public void allocateFirstFrameBuffer(final int videoWidth, final int videoHeight) {
        try {
            firstFrameBuffer = ByteBuffer.allocateDirect(videoWidth * videoHeight * 4);
            firstFrameBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } catch (Exception e) {
            Debug.a0(e);
        }
        if (firstFrameBuffer != null)
            player.setFirstFrameSaveBuffer(firstFrameBuffer, videoWidth, videoHeight, 1);
    }

    /**
     * Does nothing when the player is not playing, so repeated calls do not raise onVideoPause
     * twice.
     */
    public void pausePlayback() {
        if ((player != null) && player.isPlaying()) {
            player.pause();
            notifyVideoPause();
        }
    }

    /**
     * Stops the player, loads the timeline, clears save mode, and starts an asynchronous prepare.
     * It then queues a seek with true as the second argument and raises onSeekStart without
     * waiting for the prepare. autoStart is stored first so the info listener can read it.
     */
    public void prepareAndSeek(final MTMVTimeLine timeline, final long position,
                               final boolean autoStart) {
        if ((player != null) && (timeline != null)) {
            this.autoStart = autoStart;
            player.stop();
            player.setTimeLine(timeline);
            player.setSaveMode(false);
            player.prepareAsync();
            player.seekTo(position, true);
            notifySeekStart();
        }
    }


    /**
     * Prepares from position 0; any exception from the player calls is logged with its message
     * instead of being propagated.
     */
    public void prepareSafely(final MTMVTimeLine timeline, final boolean autoStart) {
        try {
            prepareAndSeek(timeline, 0L, autoStart);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Unlike prepareSave, this forces hardware mode off, does not stop the player first, and logs
     * exceptions instead of throwing them.
     */
    public void prepareSaveSafely(final MTMVTimeLine timeline, final String videoSavePath) {
        if ((timeline != null) && (player != null)) {
            try {
                playbackFlag.set(false);
                player.setHardwareMode(false);
                player.setSaveMode(true);
                player.setVideSavePath(videoSavePath);
                player.setTimeLine(timeline);
                player.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Stops both timers and drops the callback; the player itself is left as it is.
     */
    public void release() {
        stopPositionTimer();
        stopProgressTimer();
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * clear only resets the buffer's position and limit, not its contents.
     */
    public void releaseFirstFrameBuffer() {
        if (firstFrameBuffer != null) {
            firstFrameBuffer.clear();
            firstFrameBuffer = null;
        }
    }

    /**
     * Switches the player into save mode with the output path and prepares it asynchronously; the
     * save-began listener then starts the player and the progress timer.
     */
    public void prepareSave(final MTMVTimeLine timeline, final String videoSavePath) {
        if ((timeline != null) && (player != null)) {
            playbackFlag.set(false);
            player.stop();
            player.setSaveMode(true);
            player.setVideSavePath(videoSavePath);
            player.setTimeLine(timeline);
            player.prepareAsync();
        }
    }

    public void endTouchSeek(long position) {
        if (player != null) {
            player.touchSeekEnd(position);
        }
    }

    public void beginTouchSeek() {
        if (player != null) {
            player.touchSeekBegin();
        }
    }

    /**
     * Passes false as the second argument, while seekToExact and prepareAndSeek pass true.
     */
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position, false);
        }
    }

    public void seekToExact(long position) {
        if (player != null) {
            player.seekTo(position, true);
        }
    }

    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Raises onVideoStart right after start is requested, even if the player was already playing.
     */
    public void start() {
        if (player != null) {
            player.start();
            notifyVideoStart();
        }
    }

    /**
     * Raises no onStop; only the error listener does.
     */
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Chooses by the player's current state, so one call pauses a playing player or starts one
     * that is not playing, each with its matching notification.
     */
    public void togglePlayback() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                notifyVideoPause();
            } else {
                player.start();
                notifyVideoStart();
            }
        }
    }

    /**
     * -1 means no player is set.
     */
    public long getDuration() {
        if (player != null) return player.getDuration();
        return -1;
    }

    public MTMVPlayer getPlayer() {
        return player;
    }

    public ByteBuffer getFirstFrameBuffer() {
        return firstFrameBuffer;
    }

    public boolean isPlaying() {
        return (player != null) && (player.isPlaying());
    }

    /**
     * Each notify helper checks callback for null first, so events that arrive with no listener
     * are dropped.
     */
    private void notifyCompletion(final MTMVPlayer player) {
        if (callback != null) {
            callback.onCompletion(player);
        }
    }

    private void notifyError() {
        if (callback != null) {
            callback.onError();
        }
    }


    private void notifyPrepared() {
        if (callback != null) {
            callback.onPrepared();
        }
    }

    private void notifyRenderStart() {
        if (callback != null) {
            callback.onRenderStart();
        }
    }

    private void notifySaveBegan() {
        if (callback != null) {
            callback.onSaveBegan();
        }
    }

    private void notifySaveCanceled() {
        if (callback != null) {
            callback.onSaveCanceled();
        }
    }

    private void notifySaveEnded() {
        if (callback != null) {
            callback.onSaveEnded();
        }
    }

    private void notifySeekStart() {
        if (callback != null) {
            callback.onSeekStart();
        }
    }

    private void notifyStop() {
        if (callback != null) {
            callback.onStop();
        }
    }

    private void notifyVideoPause() {
        if (callback != null) {
            callback.onVideoPause();
        }
    }

    private void notifyVideoStart() {
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    /**
     * Uses a 0 ms delay and a 100 ms period, so the first tick runs at once on the Timer's own
     * background thread.
     */
    private void startPositionTimer() {
        positionTimer = new Timer();
        if (positionTask != null) {
            positionTask.cancel();
            positionTask = null;
        }
        positionTask = new PositionTask();
        positionTimer.schedule(positionTask, 0L, 100L);
    }

    private void startProgressTimer() {
        // Cancels any earlier progress timer, so repeated save-began events still leave only one
        // timer running.
        stopProgressTimer();
        progressTimer = new Timer();
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        progressTask = new ProgressTask();
        progressTimer.schedule(progressTask, 0L, 100L);
    }

    /**
     * Tasks are cancelled before their timer, and either may already be null.
     */
    private void stopPositionTimer() {
        if (positionTask != null) {
            positionTask.cancel();
            positionTask = null;
        }
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    private void stopProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void setupPlayer() {
        // Hardware mode is changed only when SystemUtils.f is true, and is then set to what
        // DeviceModelChecker.isSupported returns.
        if (SystemUtils.f) {
            player.setHardwareMode(DeviceModelChecker.isSupported());
        }

        playbackFlag.set(true);
        startPositionTimer();
        player.setOnPreparedListener(new MTMVPlayer.g_2() {

            public void a(MTMVPlayer preparedPlayer) {
                Debug.e(TAG, "MTMVPlayer.onPrepared");
                notifyPrepared();
            }
        });
        player.setOnCompletionListener(new MTMVPlayer.c_2() {
            @Override
            public void a(MTMVPlayer completedPlayer) {
                Debug.e(TAG, "MTMVPlayer.onCompletion");
                // Completion is reported only for preview playback; a finished save is reported
                // through onSaveEnded instead.
                if (!completedPlayer.getSaveMode()) {
                    notifyCompletion(completedPlayer);
                }
            }
        });
        player.setOnInfoListener(new MTMVPlayer.e_2() {
            public boolean a(MTMVPlayer infoPlayer, int whatHappened, int extra) {
                Debug.e(TAG, "MTMVPlayerManager.onInfo");
                switch (whatHappened) {
                    case 3: {
                        if ((!player.getSaveMode()) && (autoStart) && ((callback != null) && !callback.isReadyToStart())) {
                            player.start();
                            notifyVideoStart();
                        }
                        // Raised for every info code 3, whether or not playback was started just
                        // above.
                        notifyRenderStart();
                        break;
                    }
                    case 4: {
                        // Info code 4 goes straight to onBufferingEnd when a callback is set;
                        // other codes are ignored.
                        if (callback != null) {
                            callback.onBufferingEnd();
                        }
                        break;
                    }
                }
                return false;
            }
        });
        player.setOnSaveInfoListener(new MTMVPlayer.h_2() {
            public void onSaveBegan(MTMVPlayer target) {
                Debug.n(TAG, "MTMVPlayerManager.onSaveBegan");
                notifySaveBegan();
                // The save runs by starting the player in save mode; the progress timer starts
                // just before, so its ticks cover the whole run.
                startProgressTimer();
                target.start();
            }

            public void onSaveCanceled(MTMVPlayer savePlayer) {
                // Cancelling first means no further progress ticks are scheduled once
                // onSaveCanceled is raised.
                stopProgressTimer();
                notifySaveCanceled();
                Debug.n(TAG, "MTMVPlayerManager.onSaveCanceled");
            }

            public void onSaveEnded(MTMVPlayer savePlayer) {
                Debug.n(TAG, "MTMVPlayerManager.onSaveEnded");
                // Stopped before onSaveEnded for the same reason as in the cancel case.
                stopProgressTimer();
                notifySaveEnded();
            }

            public void onSaveSegmentComplete(MTMVPlayer savePlayer) {

            }

            @Override
            public void onSaveSegmentReady(MTMVPlayer savePlayer, String segmentPath){

            }
        });
        player.setOnErrorListener(new MTMVPlayer.d_2() {
            @Override
            public boolean a(MTMVPlayer errorPlayer, int what, int extra) {
                String tag = RenderEngine.TAG;
                // Builds a message such as "MTMVPlayerManager.onError what:7" when what is 7.
                StringBuilder sb = new StringBuilder();
                sb.append("MTMVPlayerManager.onError what:");
                sb.append(what);
                Debug.n(tag, sb.toString());
                switch (what) {
                    // Every code except 65537 goes to onError, and the method then returns false.
                    default:
                        notifyError();
                        break;
                    case (int) 65537: {

                        // stop the player only on the first such error
                        if (!playbackFlag.getAndSet(true)) {
                            Debug.n(tag, "MTMVPlayerManager.onError what: stop");
                            player.stop();
                            notifyStop();
                        }
                        return true;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Every 100 ms, reports position and duration only while playing with a callback set. The
     * callback is copied to a local first, so if release clears the field between the check and
     * the call, no null is dereferenced.
     */
    private class PositionTask extends TimerTask {

        @Override
        public void run() {
            synchronized (lock) {
                final PlaybackCallback cb = callback;
                if ((isPlaying()) && (cb != null)) {
                    cb.onPositionChanged(player.getCurrentPosition(), player.getDuration());
                }
            }
        }
    }

    private class ProgressTask extends TimerTask {

        @Override
        public void run() {
            synchronized (lock) {
                // Reports only while the player is in save mode.
                if ((player != null) && (player.getSaveMode()) && (callback != null)) {
                    // save progress in percent, capped at 100
                    int progress = (int) ((float) player.getCurrentPosition() * 1f / (float) player
                            .getDuration() * 100f);
                    // For example, position 4500 and duration 9000 give 4500/9000*100 = 50. A
                    // duration of 0 gives infinity, which casts to Integer.MAX_VALUE and is then
                    // capped to 100. If the position is also 0, the result is NaN, which casts to
                    // 0.
                    if (progress > 100) {
                        progress = 100;
                    }

                    callback.onSaveProgress(progress);
                }
            }
        }
    }
}
