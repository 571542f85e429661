/*
 * Event listener that forwards each event to the confirm activity's onPrepareVideoSave, passing
 * the EventSource along as the argument.
 */
package com.elrovio.camera;

import com.elrovio.widget.EventSource;

public final class ConfirmSecondaryListener implements EventSource.EventListener2 {
    public final ArVideoConfirmActivity activity;

    public ConfirmSecondaryListener(ArVideoConfirmActivity arVideoConfirmActivity){
        this.activity=arVideoConfirmActivity;
    }

    @Override
    public final void onEvent(EventSource source) {
        this.activity.onPrepareVideoSave(source);
    }
}
