/*
 * Turns raw device orientation readings into one of 0, 90, 180 or 270 and reports both forms to a
 * callback. onOrientationChanged snaps each known reading against the last snapped value. It calls
 * onOrientationSnapped only when that value changes, then calls onRawOrientationChanged for every
 * known reading.
 */
package com.renvozo.library.camera.util;

import android.content.Context;
import android.view.OrientationEventListener;

import com.renvozo.library.appcia.anr.AnrTracer;

public class OrientationListener extends OrientationEventListener {

    private OrientationCallback callback;
    /**
     * Starts at 0, so a first reading near 0 produces no snapped callback.
     */
    private int lastOrientation;

    public OrientationListener(Context context, OrientationCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * 对整个角度, 比如0, 90, 180, 270这些角度进行一次对齐
     *
     * @return 对齐后的角度
     */
    private int snapOrientation(int orientation, int lastOrientation) {
        AnrTracer.enter(46892);
        // The ranges leave gaps, such as 41 to 49, where the last value is kept: with last 0, a
        // reading of 45 stays 0, while 50 becomes 90.
        int snapped = (orientation >= 0 && orientation <= 40) || (orientation < 360 && orientation >= 320) ? 0
                : (orientation >= 50 && orientation <= 130) ? 90
                : (orientation >= 140 && orientation <= 220) ? 180
                : (orientation >= 230 && orientation <= 310) ? 270
                : lastOrientation;
        AnrTracer.exit(46892);
        return snapped;
    }

    public int getLastOrientation() {
        AnrTracer.enter(46891);
        int orientation = lastOrientation;
        AnrTracer.exit(46891);
        return orientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        AnrTracer.enter(46890);
        // ORIENTATION_UNKNOWN readings trigger no callbacks and leave lastOrientation unchanged.
        if (orientation != ORIENTATION_UNKNOWN) {
            int snapped = snapOrientation(orientation, lastOrientation);
            //角度有对齐的趋势.
            if (lastOrientation != snapped) {
                lastOrientation = snapped;
                if (callback != null) {
                    callback.onOrientationSnapped(snapped);
                }
            }

            //未对齐的角度也需要进行一次callback的执行
            if (callback != null) {
                callback.onRawOrientationChanged(orientation);
            }
        }
        AnrTracer.exit(46890);
    }

    public interface OrientationCallback {
        void onOrientationSnapped(int snapped);

        void onRawOrientationChanged(int orientation);

    }
}
