/*
 * Forwards an EventSource event to the confirm activity's save-and-finish handler with the source
 * unchanged, keeping no state beyond the activity reference.
 */
package com.elrovio.camera;

import com.elrovio.widget.EventSource;

public final class ConfirmDialogEventListener implements EventSource.EventListener2 {
    public final ArVideoConfirmActivity activity;

    public ConfirmDialogEventListener(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(EventSource source) {
        activity.onSaveVideoAndFinish(source);
    }
}
