/*
 * Carries a known ad and its reported playback time to each listener's onTimeUpdate, for
 * ADTIMECHANGE events.
 */
package ads.spotx.player;

class TimeUpdateNotifier extends AbstractAdPlayer.ListenerNotifier {

    final com.brarevio.v4.h.b event;
    final double time;

    TimeUpdateNotifier(AbstractAdPlayer player, com.brarevio.v4.h.b event, double time) {
        player.super();
        this.event = event;
        this.time = time;
    }

    @Override
    public void run() {
        listener.onTimeUpdate(event, time);
    }
}
