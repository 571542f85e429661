package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Posted with the recovery hint: once the timeout passes, the hint goes back to idle.
 */
final class RecoveryTimeoutTask implements Runnable {
    private final ArStateController controller;

    RecoveryTimeoutTask(ArStateController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.resetState();
    }
}
