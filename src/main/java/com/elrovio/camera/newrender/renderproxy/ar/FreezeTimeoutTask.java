package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Posted when the AR tracking freezes: once the timeout passes, the hint switches to recovery.
 */
final class FreezeTimeoutTask implements Runnable {
    private final ArStateController controller;

    FreezeTimeoutTask(ArStateController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.startRecovery();
    }
}
