/*
 * Holds one int capture state, meant to be one of the three STATE_ constants, fixed at
 * construction.
 */
package com.elrovio.camera.fastcapture.bean;

public class CaptureStatus {
    public static final  int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 3;
    private int value;

    public CaptureStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
