/*
 * Passes one heartbeat failure to each listener's onError with a null ad; onHeartbeatError builds
 * it.
 */
package ads.spotx.player;

class HeartbeatErrorNotifier extends AbstractAdPlayer.ListenerNotifier {
    final com.brarevio.v4.exceptions.SPXHeartbeatException error;

    HeartbeatErrorNotifier(AbstractAdPlayer player, com.brarevio.v4.exceptions.SPXHeartbeatException error) {
        player.super();
        this.error = error;
    }

    @Override
    public void run() {
        listener.onError(null, error);
    }
}
