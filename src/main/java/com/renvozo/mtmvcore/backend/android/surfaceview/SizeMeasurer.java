/*
 * Defines the sizing contract: measure turns a width and a height measure spec into an immutable
 * width and height pair.
 */
package com.renvozo.mtmvcore.backend.android.surfaceview;

public interface SizeMeasurer {
    class MeasuredSize {
        public final int width;
        public final int height;

        public MeasuredSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    MeasuredSize measure(int widthMeasureSpec, int heightMeasureSpec);
}
