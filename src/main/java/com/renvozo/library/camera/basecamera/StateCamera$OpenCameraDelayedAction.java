/*
 * Follows the same steps as the immediate open action: it sets OPENING and then calls
 * openCameraDelayed with the stored id and delay value.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;

class StateCamera$OpenCameraDelayedAction extends StateCamera.CameraAction {
    final String cameraId;
    /**
     * Passed unchanged as openCameraDelayed's second argument.
     */
    final long value;
    final StateCamera stateCamera;

    StateCamera$OpenCameraDelayedAction(StateCamera stateCamera, String str, long j) {
        this.stateCamera = stateCamera;
        this.cameraId = str;
        this.value = j;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(44964);
        AnrTracer.exit(44964);
        return true;
    }

    @Override
    public void execute() {
        AnrTracer.enter(44965);
        StateCamera.changeStateFor(stateCamera, "OPENING");
        StateCamera.getCamera(stateCamera).openCameraDelayed(this.cameraId, this.value);
        AnrTracer.exit(44965);
    }

    /**
     * Reports the same "Open Camera" label as the immediate open action.
     */
    @Override
    public String toString() {
        AnrTracer.enter(44963);
        String str = "Open Camera";
        AnrTracer.exit(44963);
        return str;
    }
}
