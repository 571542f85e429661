package com.renvozo.pushkit.listener;

/**
 * Hears what the push kit does: message clicks, startup, heartbeats, token changes and errors.
 * Every callback does nothing by default; DEFAULT is used while the app supplies no listener.
 */
public abstract class PushEventListener {

    public static final PushEventListener DEFAULT = new PushEventListener() {
    };

    public void onMessageClicked(String channelName, String messageId) {
    }

    public void onStartup(long firstRealTime) {
    }

    public void onHeartbeat() {
    }

    public void onError(String tag, Throwable error) {
    }

    public void onTokenChanged(String channelName, String oldToken, String newToken) {
    }

    public void onCombineTokenChanged(String channelName, String oldToken, String newToken,
                                      String manuChannelName, String oldManuToken, String newManuToken) {
    }
}
