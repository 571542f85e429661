/*
 * Fans out screen-on and screen-off broadcasts to a static list of ScreenStateListener objects
 * through one shared receiver instance. Listeners are added and removed under a lock, and each
 * broadcast goes to a copy of the list taken under that lock. registerScreenReceiver must run
 * before any callbacks can arrive, and unregisterScreenReceiver with the same context stops them.
 */
package com.sdk.utils.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class ReceiverUtils extends BroadcastReceiver {


    /**
     * A null context or no instance does nothing; afterwards registerScreenReceiver creates a
     * fresh receiver.
     */
    public static void unregisterScreenReceiver(Context context) {
        if (context != null) {
            if (instance != null) {
                context.unregisterReceiver(instance);
                instance = null;
            }
        }
    }

    /**
     * Null is ignored; adding the same listener twice makes it fire twice, and removeListener
     * drops only one copy.
     */
    public static void addListener(final ScreenStateListener listener) {
        synchronized (lock) {
            if (listener != null)
                listeners.add(listener);
        }
    }

    public static void removeListener(final ScreenStateListener listener) {
        synchronized (lock) {
            if (listener != null)
                listeners.remove(listener);
        }
    }

    /**
     * Reuses the existing instance, so unregisterScreenReceiver can remove the same object later.
     */
    public static void registerScreenReceiver(Context context) {
        if (context == null) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);

        if (instance == null) {
            instance = new ReceiverUtils();
        }
        context.registerReceiver(instance, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, though the snapshot is still taken.
        final String action = intent.getAction();
        final List<ScreenStateListener> snapshot;
        synchronized (lock) {
            snapshot = new ArrayList<>(listeners);
        }
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // Iterates over a copy taken under the lock, so listeners may be added or removed
            // while a broadcast is being delivered.
            for (final ScreenStateListener listener : snapshot) {
                listener.onScreenOff();
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            for (final ScreenStateListener listener : snapshot) {
                listener.onScreenOn();
            }
        }
    }

    private static ReceiverUtils instance;
    /**
     * Guarded by lock only inside this class's own methods.
     */
    public static List<ScreenStateListener> listeners = new ArrayList<>();
    private static final Object lock = new Object();

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();
    }
}
