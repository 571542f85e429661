package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

/**
 * A tip to show, with how long it stays and the side it slides in from; callers set both before
 * the value.
 */
public class TipsLiveData<T> extends MutableLiveData<T> {

    private long duration;
    private boolean leftToRight = true;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isLeftToRight() {
        return leftToRight;
    }

    public void setLeftToRight(boolean leftToRight) {
        this.leftToRight = leftToRight;
    }
}
