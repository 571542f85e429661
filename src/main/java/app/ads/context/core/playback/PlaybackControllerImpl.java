/*
 * Holds the one PlayerContext it is built with and returns that same context, so a controller
 * stays paired with its context.
 */
package app.ads.context.core.playback;

import app.spotx.context.PlayerContext;

/**
 * The playback controller of one player context.
 */
public class PlaybackControllerImpl implements PlaybackController {

    private final PlayerContext playerContext;

    public PlaybackControllerImpl(PlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public PlayerContext getPlayerContext() {
        return playerContext;
    }
}
