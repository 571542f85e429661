/*
 * Hands one ad, possibly null, and its playback exception to each listener's onError;
 * onPlaybackError sends it before teardown.
 */
package ads.spotx.player;

class PlaybackErrorNotifier extends AbstractAdPlayer.ListenerNotifier {
    final com.brarevio.v4.h.b ad;
    final com.brarevio.v4.exceptions.SPXPlaybackException playbackError;

    PlaybackErrorNotifier(AbstractAdPlayer player, com.brarevio.v4.h.b ad, com.brarevio.v4.exceptions.SPXPlaybackException playbackError) {
        player.super();
        this.ad = ad;
        this.playbackError = playbackError;
    }

    @Override
    public void run() {
        listener.onError(ad, playbackError);
    }
}
