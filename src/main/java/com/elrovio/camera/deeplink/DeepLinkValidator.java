package com.elrovio.camera.deeplink;

import android.app.Activity;

import com.elrovio.beautyplus.router.RouterEntity;

/**
 * Checks a deep link that opens the camera before the launch runs: the launch runs only while
 * the activity that asked for it is still alive.
 */
public class DeepLinkValidator {

    public void validate(Activity activity, RouterEntity router, Runnable launch) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        launch.run();
    }
}
