/*
 * A StateCamera action that calls release on the underlying camera. It is always enabled and,
 * unlike the open and close actions, does not change the state before the call.
 */
package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;

class StateCamera$ReleaseCameraAction extends StateCamera.CameraAction {
    final StateCamera stateCamera;

    StateCamera$ReleaseCameraAction(StateCamera stateCamera) {
        this.stateCamera = stateCamera;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(46941);
        AnrTracer.exit(46941);
        return true;
    }

    @Override
    public void execute() {
        AnrTracer.enter(46942);
        StateCamera.getCamera(stateCamera).release();
        AnrTracer.exit(46942);
    }

    @Override
    public String toString() {
        AnrTracer.enter(46940);
        String str = "Release Camera";
        AnrTracer.exit(46940);
        return str;
    }
}
