/*
 * Builds an IntentSender that fires a one-shot, immutable broadcast of the given action, delivered
 * only within the calling app's own package.
 */
package com.renvozo.shortcut.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ShortcutIntentSenders {
    public static IntentSender createIntentSender(@NonNull Context context, @NonNull String actionName) {
        AnrTracer.enter(62483);
        // Request code 0 and the action together identify the PendingIntent; FLAG_ONE_SHOT lets it
        // be sent only once.
        IntentSender intentSender = PendingIntent.getBroadcast(context, 0, new Intent(actionName).setPackage(context.getPackageName()), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        AnrTracer.exit(62483);
        return intentSender;
    }
}
