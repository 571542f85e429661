/*
 * Activity that stays open until the user unlocks the device. onCreate registers a receiver for
 * ACTION_USER_PRESENT. On that broadcast the receiver unregisters itself and finishes the
 * activity. The receiver field doubles as the registration flag, so onReceive and onDestroy
 * unregister at most once between them.
 */
package com.sdk.utils.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class PicksTransparentActivity extends Activity {

    /**
     * Non-null exactly while a receiver is registered.
     */
    private UserPresentReceiver receiver = null;

    private class UserPresentReceiver extends BroadcastReceiver {

        private final PicksTransparentActivity activity;

        UserPresentReceiver() {
            // Captures the enclosing activity so onReceive can finish it.
            activity = PicksTransparentActivity.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Close the activity once the user has unlocked the device
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                try {
                    // Unregistering first clears the field, so the later unregister in onDestroy
                    // does nothing.
                    releaseReceiverFrom(activity, context);
                    activity.finish();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void registerPresentReceiver(Context context) {
        if (receiver == null) {
            receiver = new UserPresentReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(receiver, filter);
        }
    }

    private void unregisterPresentReceiver(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }


    static void releaseReceiverFrom(PicksTransparentActivity receiverTaskActivity, Context context) {
        receiverTaskActivity.unregisterPresentReceiver(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresentReceiver(this);
    }

    @Override
    protected void onDestroy() {
        unregisterPresentReceiver(this);
        super.onDestroy();
    }

    public static void launch(Context appContext) {
        Intent intent = new Intent(appContext, PicksTransparentActivity.class);
        if (!(appContext instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        appContext.startActivity(intent);
    }
}
