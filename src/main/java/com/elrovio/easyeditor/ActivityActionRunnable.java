/*
 * Wraps an activity so that running this Runnable calls its exitWithoutPrompt method; it keeps no
 * other state.
 */
package com.elrovio.easyeditor;

public final class ActivityActionRunnable implements Runnable {
    public final EasyEditorActivity activity;

    public ActivityActionRunnable(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitWithoutPrompt();
    }
}
