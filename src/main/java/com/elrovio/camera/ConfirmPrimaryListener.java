/*
 * Event listener that forwards each event to the confirm activity's onGenerateGif, passing the
 * EventSource along as the argument.
 */
package com.elrovio.camera;

import com.elrovio.widget.EventSource;

public final class ConfirmPrimaryListener implements EventSource.EventListener2 {
    public final ArVideoConfirmActivity activity;

    public ConfirmPrimaryListener(ArVideoConfirmActivity arVideoConfirmActivity){
        this.activity=arVideoConfirmActivity;
    }

    @Override
    public final void onEvent(EventSource source) {
        this.activity.onGenerateGif(source);
    }
}
