/*
 * A StateCamera action that replaces the underlying CameraApi. It is enabled only while the state
 * camera is in IDLE. When executed, it reattaches the new camera and then runs an optional
 * follow-up runnable.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

class StateCamera$ChangeBaseCameraAction extends StateCamera.CameraAction {
    final CameraApi baseCamera;
    final Runnable runnable;
    final StateCamera stateCamera;

    StateCamera$ChangeBaseCameraAction(StateCamera stateCamera, CameraApi cameraApi, Runnable runnable) {
        this.stateCamera = stateCamera;
        this.baseCamera = cameraApi;
        this.runnable = runnable;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(45009);
        boolean isInAnyState = stateCamera.isInAnyState("IDLE");
        AnrTracer.exit(45009);
        return isInAnyState;
    }

    @Override
    public void execute() {
        AnrTracer.enter(45010);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("StateCamera", "Execute change baseCamera action.");
        }
        // Reattaching comes before the follow-up, so the runnable already sees the new base
        // camera. A null runnable is simply skipped.
        StateCamera.reattachCamera(stateCamera, this.baseCamera);
        Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
        AnrTracer.exit(45010);
    }

    @Override
    public String toString() {
        AnrTracer.enter(45008);
        String str = "Change BaseCamera";
        AnrTracer.exit(45008);
        return str;
    }
}
