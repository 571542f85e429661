/*
 * Forwards an EventSource event to the confirm activity's save-processing handler with the source
 * unchanged, holding only the activity reference.
 */
package com.elrovio.camera;

import com.elrovio.widget.EventSource;

public final class ConfirmEventListener implements EventSource.EventListener2 {
    public final ArVideoConfirmActivity activity;

    public ConfirmEventListener(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(EventSource source) {
        activity.onProcessSaveAction(source);
    }
}
