package com.elrovio.easyeditor.utils.opengl;

/**
 * Two render targets of one size used in turn: a pass reads the current target and draws into
 * the spare one, and recycleTarget then makes the spare one current. Targets are made on first
 * use, on the GL thread.
 */
public class GlBuffer {
    private final int width;
    private final int height;
    private final RenderTarget[] targets = new RenderTarget[2];
    private int current;

    public GlBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public RenderTarget acquireTarget() {
        return obtain(current);
    }

    public RenderTarget acquireSpareTarget() {
        return obtain(current ^ 1);
    }

    /**
     * Swaps the two targets: the spare one, just drawn into, becomes current.
     */
    public void recycleTarget() {
        current ^= 1;
    }

    public void release() {
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null) {
                targets[i].releaseResources();
                targets[i] = null;
            }
        }
    }

    private RenderTarget obtain(int index) {
        targets[index] = RenderTarget.obtain(targets[index], width, height);
        return targets[index];
    }
}
