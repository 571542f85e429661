/*
 * Vibrates the device for fixed short durations through one lazily fetched Vibrator kept in a
 * static field.
 */
package com.elrovio.util;

import android.app.Service;
import android.os.Vibrator;

import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

public class VibratorUtils {

    public static void vibrateShort() {
        vibrate(15);
    }


    public static void vibrateLong() {
        vibrate(30);
    }

    public static void vibrateTick() {
        vibrate(5);
    }

    private static Vibrator vibrator;

    public static void vibrate(int milliseconds){
        // If the system returns no Vibrator the call does nothing, and since the field stays null
        // the lookup is retried next time.
        if (vibrator == null) {
            vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            if (vibrator == null) {
                return;
            }
        }

        try {
            // Exceptions from the vibrate call are caught and reported, so a vibration failure
            // never reaches the caller.
            vibrator.vibrate(milliseconds);
        } catch (Exception e) {
            Debug.a0(e);
        }
    }
}
