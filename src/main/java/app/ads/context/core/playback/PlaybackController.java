package app.ads.context.core.playback;

import app.spotx.context.PlayerContext;

/**
 * Controls the playback of the player that a PlayerContext belongs to.
 */
public interface PlaybackController {

    PlayerContext getPlayerContext();
}
