package ads.spotx.player;

import app.util4.Logger2;
import spotx.web.bridge.BridgeMessage;
import spotx.web.bridge.MessageRouter;
import spotx.web.bridge.WebViewMessageRouter;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Listens for heartbeat messages through the WebViewMessageRouter and reports an error to the
 * player when no heartbeat arrives within the timeout.
 */
public class Heartbeat {
    private final static String TAG = "a";
    private final WebViewMessageRouter messageBus;
    private final AbstractAdPlayer player;
    /**
     * With no pulse for 5000 ms after the last one or after start, the player gets a heartbeat
     * error.
     */
    private final static long TIMEOUT_MS = 5000;

    private boolean paused = false;
    private ScheduledFuture<?> timeoutTask;
    private boolean listening = false;

    /** Creates a heartbeat for the given player and message router. */
    Heartbeat(AbstractAdPlayer player, WebViewMessageRouter messageBus) {
        this.player = player;
        this.messageBus = messageBus;
    }

    /** A heartbeat message was received; restarts the timeout unless paused. */
    private void onPulse(BridgeMessage message) {
        Logger2.debug(TAG, "pulse");
        // Cancelling first keeps at most one pending timeout.
        cancelTimeout();
        if (!paused) {
            scheduleTimeout();
        }
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel(false);
            timeoutTask = null;
        }
    }

    private void shutdown(String message) {
        Logger2.debug(TAG, "shutdown");
        cancelTimeout();
        // Pausing is cleared so a later start is not skipped.
        paused = false;
        this.player.onPlaybackErrorWithoutAd(message != null ? message : "Heartbeat Shutdown");
    }

    private void scheduleTimeout() {
        // The timeout runs on the player's executor, the same one pulses are posted to, so timeout
        // and pulse handling do not run at once when that executor is single threaded.
        timeoutTask = player.executor.schedule(new Runnable() {
            @Override
            public void run() {
                player.onHeartbeatError("Player not responding (arrhythmia).");
                // After a timeout fires the heartbeat is reset, so no further timeout is scheduled
                // until a new start or pulse.
                clear();
            }
        }, TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }


    /** Clears this heartbeat, as if it were never started. */
    public void clear() {
        Logger2.debug(TAG, "clear");
        cancelTimeout();
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Stops the heartbeat temporarily, until {@link #resume()} is called. */
    public void pause() {
        Logger2.debug(TAG, "pause");
        paused = true;
        cancelTimeout();
    }

    /** Resumes a temporarily paused heartbeat session. */
    public void resume() {
        if (paused) {
            Logger2.debug(TAG, "resume");
            cancelTimeout();
            paused = false;
            start();
        }
    }

    /** Listens for heartbeat messages and schedules the first timeout. */
    public void start() {
        // A paused heartbeat must be resumed instead; resume clears paused and then calls start.
        if (paused) {
            return;
        }

        Logger2.debug(TAG, "start");
        // The listener is added on the first start only, so a repeated start delivers each pulse
        // once.
        if (!listening) {
            listening = true;
            messageBus.addListener("HeartbeatMessage", new MessageRouter.MessageListener() {
                @Override
                public void onMessage(BridgeMessage message) {
                    player.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            onPulse(message);
                        }
                    });
                }
            });
        }
        scheduleTimeout();
    }
}
