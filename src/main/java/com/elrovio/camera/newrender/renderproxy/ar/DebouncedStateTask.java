package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Leaves state 1 after the debounce delay, taking the state that is pending by then.
 */
final class DebouncedStateTask implements Runnable {
    private final ArStateController controller;
    private final ArRenderProxy proxy;
    private final int state;

    DebouncedStateTask(ArStateController controller, ArRenderProxy proxy, int state) {
        this.controller = controller;
        this.proxy = proxy;
        this.state = state;
    }

    @Override
    public void run() {
        controller.forceStateUpdate(proxy, state);
    }
}
