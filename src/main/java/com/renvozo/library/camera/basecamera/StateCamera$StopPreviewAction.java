/*
 * A StateCamera action that stops the preview. It is enabled when isPreviewingOrFocusingGuarded
 * returns true, and it calls stopPreview on the underlying camera.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

class StateCamera$StopPreviewAction extends StateCamera.CameraAction {
    final StateCamera stateCamera;

    StateCamera$StopPreviewAction(StateCamera stateCamera) {
        this.stateCamera = stateCamera;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(45282);
        boolean isPreviewingOrFocusingGuarded = stateCamera.isPreviewingOrFocusingGuarded();
        AnrTracer.exit(45282);
        return isPreviewingOrFocusingGuarded;
    }

    @Override
    public void execute() {
        AnrTracer.enter(45283);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("StateCamera", "Execute stop preview action.");
        }
        // This is a second check, made with the unguarded method. If the camera is no longer
        // previewing or focusing, the state is left as it is, but stopPreview is still called.
        if (stateCamera.isPreviewingOrFocusing()) {
            StateCamera.changeStateFor(stateCamera, "STOPPING_PREVIEW");
        }
        StateCamera.getCamera(stateCamera).stopPreview();
        AnrTracer.exit(45283);
    }

    @Override
    public String toString() {
        AnrTracer.enter(45281);
        String str = "Stop Preview";
        AnrTracer.exit(45281);
        return str;
    }
}
