/*
 * Connects a Brightcove player's event emitter to a SpotX inline ad player so that ad cue points
 * pause content, show ads in an overlay and then resume content. Each cue point event is handed to
 * the main looper, where AD-type cue points are queued. If the overlay is not showing, the adapter
 * announces an interruption, attaches a full-container overlay, takes one queued cue point and
 * plays, waits for or creates a player depending on the current state. Player callbacks become
 * Brightcove ad events. When a group finishes, the next queued cue point plays or content resumes.
 * The state, the queue and playWhenReady are shared by the listener, the callbacks and
 * resumeContent.
 */
package com.brarevio.v4.adapters.brightcove;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.CuePoint;
import com.brarevio.v4.BaseRequest;
import com.brarevio.v4.InlineAdPlayer;
import com.brarevio.v4.SpotXAdPlayer;
import com.brarevio.v4.model.AdGroup;
import com.brarevio.v4.model.PlaybackEvent;

import foundation.runtime.core.environment.Encoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * It's a wrapper to use with Brightcove.
 */
@Emits(events = {"willInterruptContent", "willResumeContent", "adBreakCompleted", "adBreakStarted", "adCompleted", "adError", "adPaused", "adResumed", "adStarted", "adProgress", "registerPlugin"})
@ListensFor(events = "cuePoint")
public class SpotXBrightcoveAdapter extends AbstractComponent implements Component, SpotXAdPlayer.AdPlayerListener {
    // Used as the plugin name sent with registerPlugin and in the unsupported-constructor message.
    public static final String TAG = SpotXBrightcoveAdapter.class.getSimpleName();

    // Fails early when the Brightcove SDK is not on the classpath.
    static {
        Encoder.requireClass("com.brightcove.player.event.AbstractComponent", "Unable to locate Brightcove SDK");
    }

    // Replaced on every createAdPlayer call, so callbacks come only from the most recent player.
    private InlineAdPlayer adPlayer;
    private ViewGroup container;
    private FrameLayout overlay;
    // AD-type cue points not yet played; the head is removed when a break starts for it, and the
    // whole list is cleared on error or when content resumes.
    private ArrayList<CuePoint> pendingCuePoints;
    // Tells onLoadedAds to start playback as soon as a non-empty group loads, instead of only
    // marking the player READY.
    private boolean playWhenReady;
    // Set by onPause so onPlay can tell a resume apart from the first start and emit adResumed
    // only then.
    private boolean paused = false;
    private AdState state;
    // Event taken from the cue point's "original" property and passed back in willResumeContent.
    private Event originalEvent;
    private BaseRequest adRequest;

    /**
     * This library doesn't support the constructor.
     * @param eventEmitter Brightcove event emitter.
     * @param context Context.
     * @param viewGroup Container to hold the ads overlay.
     * @throws UnsupportedOperationException This constructor is not supported. See {@link #SpotXBrightcoveAdapter(EventEmitter, ViewGroup, BaseRequest)}
     */
    public SpotXBrightcoveAdapter(EventEmitter eventEmitter, Context context, ViewGroup viewGroup) {
        super(eventEmitter, SpotXBrightcoveAdapter.class);
        this.playWhenReady = false;
        this.pendingCuePoints = new ArrayList();
        this.state = AdState.NO_PLAYER;
        // Every call ends here, so usable instances come only from the three-argument constructor.
        throw new UnsupportedOperationException("This " + TAG + " constructor is not supported. Please consult documentation.");
    }

    /**
     *
     * @param eventEmitter Brightcove event emitter.
     * @param viewGroup Container to hold the ads overlay.
     * @param baseRequest SpotX request to use.
     */
    public SpotXBrightcoveAdapter(EventEmitter eventEmitter, ViewGroup viewGroup, @NonNull BaseRequest baseRequest) {
        super(eventEmitter, SpotXBrightcoveAdapter.class);
        this.playWhenReady = false;
        this.pendingCuePoints = new ArrayList();
        this.state = AdState.NO_PLAYER;
        // Returned unchanged from requestForPlayer whenever a player asks for its request.
        this.adRequest = baseRequest;
        this.container = viewGroup;
        Map properties = new HashMap();
        properties.put("pluginName", TAG);
        // Announces the adapter to the emitter before it starts listening for cue points.
        this.eventEmitter.emit("registerPlugin", properties);
        addListener("cuePoint", new CuePointListener());
    }

    private void createAdPlayer() {
        // Detaching the old player first keeps its late callbacks from changing this adapter's
        // state.
        if (this.adPlayer != null) {
            ((Observable) this.adPlayer).unregisterObserver(this);
        }
        this.paused = false;
        this.state = AdState.LOADING;
        // The overlay must already exist; each caller runs only after the cue point listener has
        // created it.
        this.adPlayer = new InlineAdPlayer(this.overlay);
        ((Observable) this.adPlayer).registerObserver(this);
        // The casts assume InlineAdPlayer is an android.database.Observable; if it is not, they
        // throw ClassCastException.
        this.adPlayer.attachActivity();
    }

    private boolean isOverlayInContainer() {
        // Returns false when no overlay has been created yet.
        return this.overlay == null ? false : this.overlay.getParent() == this.container;
    }

    // Always builds a fresh player. With a queued cue point it consumes it and plays as soon as
    // ads load; with an empty queue it only preloads for a later cue point and returns false.
    private boolean playNextCuePoint() {
        if (this.pendingCuePoints.size() > 0) {
            this.pendingCuePoints.remove(0);
            this.playWhenReady = true;
            this.createAdPlayer();
            return true;
        } else {
            this.playWhenReady = false;
            this.createAdPlayer();
            return false;
        }
    }

    @Override
    public void onClick(PlaybackEvent event) {

    }

    @Override
    public void onComplete(PlaybackEvent event) {
        this.eventEmitter.emit("adCompleted");
    }

    // The queue is cleared before playNextCuePoint, so that call only preloads a new player, and
    // resumeContent then ends the break.
    @Override
    public void onError(PlaybackEvent event, Exception exception) {
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
                SpotXBrightcoveAdapter.this.pendingCuePoints.clear();
                if (SpotXBrightcoveAdapter.this.state == AdState.PLAYING) {
                    SpotXBrightcoveAdapter.this.eventEmitter.emit("adError");
                    SpotXBrightcoveAdapter.this.playNextCuePoint();
                } else {
                    // A failure while not playing, for example during a preload, only marks
                    // FAILED; the next cue point then reports adError without interrupting
                    // content.
                    SpotXBrightcoveAdapter.this.state = AdState.FAILED;
                }

                SpotXBrightcoveAdapter.this.resumeContent();
            }
        });
    }

    @Override
    public void onGroupComplete(AdGroup group) {
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
                SpotXBrightcoveAdapter.this.eventEmitter.emit("adBreakCompleted");
                if (!SpotXBrightcoveAdapter.this.playNextCuePoint()) {
                    SpotXBrightcoveAdapter.this.resumeContent();
                }

            }
        });
    }

    @Override
    public void onGroupStart(AdGroup group) {
        this.eventEmitter.emit("adBreakStarted");
    }

    @Override
    public void onLoadedAds(SpotXAdPlayer adPlayer, AdGroup group, Exception exception) {
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
                // A null or empty group counts as a failed load.
                if (group != null && group.ads.size() > 0) {
                    SpotXBrightcoveAdapter.this.state = AdState.READY;
                    if (SpotXBrightcoveAdapter.this.playWhenReady) {
                        SpotXBrightcoveAdapter.this.playWhenReady = false;
                        SpotXBrightcoveAdapter.this.state = AdState.PLAYING;
                        SpotXBrightcoveAdapter.this.adPlayer.playAds();
                    }
                } else {
                    SpotXBrightcoveAdapter.this.state = AdState.FAILED;
                    // This only emits willResumeContent if the overlay is attached, so a failed
                    // preload during content changes nothing visible.
                    SpotXBrightcoveAdapter.this.resumeContent();
                }

            }
        });
    }

    @Override
    public void onPause(PlaybackEvent event) {
        this.paused = true;
        this.eventEmitter.emit("adPaused");
    }

    @Override
    public void onPlay(PlaybackEvent event) {
        if (this.paused) {
            this.paused = false;
            this.eventEmitter.emit("adResumed");
        }

    }

    @Override
    public void onSkip(PlaybackEvent event) {

    }

    @Override
    public void onStart(PlaybackEvent event) {
        this.eventEmitter.emit("adStarted");
    }

    @Override
    public void onTimeUpdate(PlaybackEvent event, double progress) {
        this.eventEmitter.emit("adProgress");
    }

    @Override
    public void onUserClose(PlaybackEvent event) {

    }

    private void resumeContent() {
        // Sent as true so the resumed content does not fire the same cue points again.
        Boolean skipCuePoints = true;
        this.pendingCuePoints.clear();
        // Nothing is emitted when no break is showing, which makes repeated calls from error and
        // completion paths harmless.
        if (this.isOverlayInContainer()) {
            this.container.removeView(this.overlay);
            if (this.originalEvent == null) {
                // Without a captured original event, a plain play event is built and marked to
                // skip cue points.
                this.originalEvent = new Event("play");
                this.originalEvent.properties.put("skipCuePoints", skipCuePoints);
            }

            HashMap properties = new HashMap();
            properties.put("original", this.originalEvent);
            properties.put("skipCuePoints", skipCuePoints);
            this.eventEmitter.emit("willResumeContent", properties);
        }

    }

    @Override
    public BaseRequest requestForPlayer(@NonNull SpotXAdPlayer adPlayer) {
        return this.adRequest;
    }

    enum AdState {
        NO_PLAYER,
        LOADING,
        READY,
        PLAYING,
        FAILED
    }

    // Reads the cue point list on the emitting thread, then does all queue and view work in a
    // Runnable on the main looper.
    private class CuePointListener implements EventListener {
        final SpotXBrightcoveAdapter adapter;

        private CuePointListener() {
            this.adapter = SpotXBrightcoveAdapter.this;
        }

        @Override
        public void processEvent(Event event) {
            final ArrayList cuePoints = (ArrayList) event.properties.get("cue_points");
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                public void run() {
                    // Overwritten on every cue point event, so resuming replays the most recent
                    // one.
                    SpotXBrightcoveAdapter.this.originalEvent = (Event) event.properties.get("original");
                    Iterator iterator = cuePoints.iterator();

                    CuePoint cuePoint;
                    while(iterator.hasNext()) {
                        cuePoint = (CuePoint)iterator.next();
                        // Only AD-type cue points are queued; other types are ignored.
                        if (cuePoint.getType().equalsIgnoreCase("AD")) {
                            SpotXBrightcoveAdapter.this.pendingCuePoints.add(cuePoint);
                        }
                    }

                    // If a break is already showing, new cue points are only queued and play when
                    // the current group completes.
                    if (!SpotXBrightcoveAdapter.this.isOverlayInContainer() && SpotXBrightcoveAdapter.this.pendingCuePoints.size() != 0) {
                        if (SpotXBrightcoveAdapter.this.state == AdState.FAILED) {
                            // After a failed load, queued cue points are dropped and adError is
                            // emitted instead of interrupting content.
                            SpotXBrightcoveAdapter.this.pendingCuePoints.clear();
                            SpotXBrightcoveAdapter.this.eventEmitter.emit("adError");
                            return;
                        }

                        SpotXBrightcoveAdapter.this.eventEmitter.emit("willInterruptContent");
                        if (SpotXBrightcoveAdapter.this.overlay == null) {
                            // The overlay covers the whole container.
                            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                            SpotXBrightcoveAdapter.this.overlay = new FrameLayout(SpotXBrightcoveAdapter.this.container.getContext());
                            SpotXBrightcoveAdapter.this.overlay.setLayoutParams(params);
                            SpotXBrightcoveAdapter.this.overlay.setBackgroundColor(-16777216);
                        }

                        if (SpotXBrightcoveAdapter.this.overlay.getParent() != SpotXBrightcoveAdapter.this.container) {
                            SpotXBrightcoveAdapter.this.container.addView(SpotXBrightcoveAdapter.this.overlay);
                        }

                        // Example: two AD cue points arrive with state NO_PLAYER; both are queued,
                        // one is removed here, a player is created with playWhenReady set, and the
                        // remaining one plays when the first group completes.
                        SpotXBrightcoveAdapter.this.pendingCuePoints.remove(0);
                        switch (SpotXBrightcoveAdapter.this.state) {
                            case NO_PLAYER:
                                SpotXBrightcoveAdapter.this.playWhenReady = true;
                                SpotXBrightcoveAdapter.this.createAdPlayer();
                                break;
                            // The player is still loading, so onLoadedAds will start playback once
                            // ads arrive.
                            case LOADING:
                                SpotXBrightcoveAdapter.this.playWhenReady = true;
                                break;
                            // A preloaded player starts immediately; PLAYING has no case, so
                            // nothing new starts then.
                            case READY:
                                SpotXBrightcoveAdapter.this.state = AdState.PLAYING;
                                SpotXBrightcoveAdapter.this.adPlayer.playAds();
                        }
                    }

                }
            });
        }
    }
}
