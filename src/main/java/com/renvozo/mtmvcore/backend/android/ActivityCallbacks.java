/*
 * Declares activity hooks for creation and window-focus changes on top of the generic lifecycle
 * callbacks.
 */
package com.renvozo.mtmvcore.backend.android;

import android.app.Activity;

public interface ActivityCallbacks extends LifecycleCallback<Activity> {
    void onCreate(Activity activity);
    void onWindowFocusChanged(Activity activity, boolean hasFocus);
}
