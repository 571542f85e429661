package app.spotx.context;

import android.app.Activity;
import android.content.SharedPreferences;

import app.util.ids.PlayerSession;
import app.util.ids.PlayerTracker;
import app.ads.context.core.playback.PlaybackController;

/**
 * Holds a reference to the Activity object which manages the lifecycle of this component.
 */
public interface PlayerContext {
    /**
     * Player specific preferences
     * @return the preferences available for the player
     */
    SharedPreferences getSettings();

    /** Device settings for android */
    SharedPreferences getDefaultSettings();

    /**
     * Returns the tracker for this session
     * @return PlayerTracker
     */
    PlayerTracker getTracker();

    /**
     * the supported list of media types.
     * @return String[]
     */
    String[] getMediaTypes();

    /**
     * management of the current session.
     * @return PlayerSession
     */
    PlayerSession getSession();

    /**
     * Controls playback for the player bound to this context.
     */
    PlaybackController getPlaybackController();

    /**
     * The Activity whose lifecycle this context follows; callers derive the application context
     * from it.
     */
    Activity getActivity();
}
