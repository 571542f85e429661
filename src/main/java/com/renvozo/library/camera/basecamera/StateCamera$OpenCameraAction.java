/*
 * A StateCamera action that opens the camera with the stored id. It sets the state to OPENING
 * before calling openCamera on the underlying camera.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

class StateCamera$OpenCameraAction extends StateCamera.CameraAction {
    final String cameraId;
    final StateCamera stateCamera;

    StateCamera$OpenCameraAction(StateCamera stateCamera, String str) {
        this.stateCamera = stateCamera;
        this.cameraId = str;
    }

    /**
     * Returns true unconditionally, unlike the close and stop preview actions, which check the
     * state camera's current state.
     */
    @Override
    public boolean isEnabled() {
        AnrTracer.enter(45969);
        AnrTracer.exit(45969);
        return true;
    }

    @Override
    public void execute() {
        AnrTracer.enter(45970);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("StateCamera", "Execute open camera action.");
        }
        StateCamera.changeStateFor(stateCamera, "OPENING");
        StateCamera.getCamera(stateCamera).openCamera(this.cameraId);
        AnrTracer.exit(45970);
    }

    @Override
    public String toString() {
        AnrTracer.enter(45968);
        String str = "Open Camera";
        AnrTracer.exit(45968);
        return str;
    }
}
