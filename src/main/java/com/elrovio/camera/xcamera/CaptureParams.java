package com.elrovio.camera.xcamera;

/**
 * What one press of the shutter asks for: the capture mode, the countdown in seconds (0 takes the
 * photo at once) and whether the photo goes to the confirm screen (else it is saved at once).
 */
public class CaptureParams {

    private int mode;
    private int countDown;
    private boolean showConfirm = true;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public boolean isShowConfirm() {
        return showConfirm;
    }

    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }
}
