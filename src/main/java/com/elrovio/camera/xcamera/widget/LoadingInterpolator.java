package com.elrovio.camera.xcamera.widget;

import android.view.animation.PathInterpolator;

/**
 * Ease in and out, for the loading and focus animations.
 */
public final class LoadingInterpolator extends PathInterpolator {
    public LoadingInterpolator() {
        // Cubic Bezier from (0,0) to (1,1) with control points (0.4,0) and (0.2,1).
        super(0.4F, 0.0F, 0.2F, 1.0F);
    }
}
