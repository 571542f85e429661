/*
 * Implements the player context for one Activity: the constructor creates the session, private
 * settings, playback controller and tracker once, passing itself to each, and the getters hand
 * back those same objects, while default settings are looked up on every call.
 */
package app.spotx.context;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.ids.PlayerSession;
import app.util.ids.PlayerTracker;
import app.ads.context.core.playback.PlaybackControllerImpl;
import app.ads.context.core.playback.PlaybackController;

/**
 * Holds a reference to the Activity object which manages the lifecycle of this component.
 */
public class PlayerContextImpl implements PlayerContext {

    private final String tag = PlayerContextImpl.class.getSimpleName();

    private final String[] mediaTypes = new String[] {"mp4", "vpaid_js"};
    private Activity activity;
    private SharedPreferences settings;
    private PlaybackController playbackController;
    private PlayerSession session;
    private PlayerTracker tracker;

    public PlayerContextImpl(Activity activity) {
        this.activity = activity;
        // The session receives this object before settings, playback controller and tracker are
        // assigned, so those getters return null until the constructor finishes.
        this.session = new PlayerSession(this);
        // MODE_PRIVATE keeps this file to the app; the name must stay fixed or
        // earlier saved player settings are no longer found.
        this.settings = activity.getSharedPreferences("SPOTX_SETTINGS", Context.MODE_PRIVATE);
        this.playbackController = new PlaybackControllerImpl(this);
        this.tracker = new PlayerTracker(this);
    }

    @Override
    public SharedPreferences getSettings() {
        return settings;
    }

    @Override
    public SharedPreferences getDefaultSettings() {
        // Looked up again on every call, through the application context rather than the Activity
        // itself.
        return PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
    }

    @Override
    public PlayerTracker getTracker() {
        return tracker;
    }

    @Override
    public String[] getMediaTypes() {
        // Returns the same array each time, so a change made by a caller is seen by all later
        // callers.
        return mediaTypes;
    }

    @Override
    public PlayerSession getSession() {
        return session;
    }

    @Override
    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
