/*
 * Pairs a mode int with the SelfiePhotoData it belongs to. Both values are set once in the
 * constructor and then only read, and the STATE_ constants repeat the values in CaptureStatus.
 */
package com.elrovio.camera.fastcapture.bean;

import com.elrovio.camera.fastcapture.SelfiePhotoData;

public class SelfieCaptureInfo {
    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 3;
    private int mode;
    private SelfiePhotoData photoData;

    public SelfieCaptureInfo(int mode, SelfiePhotoData photoData) {
        this.mode = mode;
        this.photoData = photoData;
    }

    public SelfiePhotoData getPhotoData() {
        return photoData;
    }

    public int getMode() {
        return mode;
    }
}
