/*
 * Mutable holder for one frame's outcome: an int state, a FrameSize result and a Bitmap, each read
 * and written through plain accessors. State starts at TYPE_NONE (0) and result at null; the
 * setters do no validation, so any int, including values outside the TYPE_ constants, can be
 * stored.
 */
package com.renvozo.library.renderarch.arch.data;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.lifecycle.FrameSize;

public class FrameData {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    private int state = TYPE_NONE;
    private FrameSize result = null;
    private Bitmap bitmap;

    public FrameSize getResult() {
        AnrTracer.enter(46042);
        FrameSize value = result;
        AnrTracer.exit(46042);
        return value;
    }

    public int getState() {
        AnrTracer.enter(46044);
        int value = state;
        AnrTracer.exit(46044);
        return value;
    }

    public Bitmap getBitmap() {
        AnrTracer.enter(46046);
        Bitmap value = bitmap;
        AnrTracer.exit(46046);
        return value;
    }

    public void setResult(FrameSize result) {
        AnrTracer.enter(46043);
        this.result = result;
        AnrTracer.exit(46043);
    }

    public void setState(int state) {
        AnrTracer.enter(46045);
        this.state = state;
        AnrTracer.exit(46045);
    }

    /**
     * Stores the reference it is given without copying, so the caller and this object share the
     * same Bitmap.
     */
    public void setBitmap(Bitmap bitmapCopy) {
        AnrTracer.enter(46047);
        bitmap=bitmapCopy;
        AnrTracer.exit(46047);
    }
}
