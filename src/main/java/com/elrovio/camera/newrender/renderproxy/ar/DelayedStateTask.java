package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Applies a state that transitionTo held back for a short delay.
 */
final class DelayedStateTask implements Runnable {
    private final ArStateController controller;
    private final ArRenderProxy proxy;
    private final int state;

    DelayedStateTask(ArStateController controller, ArRenderProxy proxy, int state) {
        this.controller = controller;
        this.proxy = proxy;
        this.state = state;
    }

    @Override
    public void run() {
        controller.updateState(proxy, state);
    }
}
