/*
 * A StateCamera action that closes the camera. It is enabled only when isNotInTransitionLocked
 * returns true, then sets the state to CLOSING and asks the underlying camera to close.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

class StateCamera$CloseCameraAction extends StateCamera.CameraAction {
    final StateCamera stateCamera;

    StateCamera$CloseCameraAction(StateCamera stateCamera) {
        this.stateCamera = stateCamera;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(44959);
        boolean isNotInTransitionLocked = stateCamera.isNotInTransitionLocked();
        AnrTracer.exit(44959);
        return isNotInTransitionLocked;
    }

    @Override
    public void execute() {
        AnrTracer.enter(44960);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("StateCamera", "Execute close camera action.");
        }
        // The state becomes CLOSING before closeCamera is issued, so anything that reads the state
        // during the close already sees CLOSING.
        StateCamera.changeStateFor(stateCamera, "CLOSING");
        StateCamera.getCamera(stateCamera).closeCamera();
        AnrTracer.exit(44960);
    }

    @Override
    public String toString() {
        AnrTracer.enter(44958);
        String str = "Close Camera";
        AnrTracer.exit(44958);
        return str;
    }
}
