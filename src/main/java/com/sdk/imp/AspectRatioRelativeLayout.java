package com.sdk.imp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that corrects its measured size so that width / height matches aspectRatio, which
 * defaults to 16:9.
 */
public class AspectRatioRelativeLayout extends RelativeLayout {

    /**
     * Relative tolerance: ratios within 1% of the target are left alone, so rounding never
     * triggers a second measure pass.
     */
    private static final float ASPECT_TOLERANCE = 0.01f;

    private float aspectRatio = 16.0f / 9;

    public AspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure once normally to learn the size the parent would give before adjusting it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // no need to change if aspect ratio is 0.
        if (aspectRatio == 0) {
            return;
        }

        int initialWidth = getMeasuredWidth();
        int initialHeight = getMeasuredHeight();

        // A measured height of 0 gives Infinity or NaN here; NaN fails the tolerance test below
        // and reaches the branches.
        float viewAspectRatio = (float) initialWidth / initialHeight;
        // Positive means the view is taller than wanted. Example: target 16/9 (1.778) and a
        // 1000x1000 view give 0.778, so height shrinks to 562.
        float aspectDifference = aspectRatio / viewAspectRatio - 1;

        if (Math.abs(aspectDifference) <= ASPECT_TOLERANCE) {
            return;
        }

        int width;
        int height;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // When both sides have the same mode neither one takes priority, so the side that is too
        // large gets shrunk.
        if ((widthSpecMode == MeasureSpec.AT_MOST) && (heightSpecMode == MeasureSpec.AT_MOST)
                || (widthSpecMode == MeasureSpec.EXACTLY) && (heightSpecMode == MeasureSpec.EXACTLY)) {
            // both width and height are constrained, we need to force change one
            if (aspectDifference > 0) {
                // height is too tall
                width = initialWidth;
                height = (int) (width / aspectRatio);
            } else {
                // width is too wide
                height = initialHeight;
                width = (int) (height * aspectRatio);
            }

        } else if ((widthSpecMode == MeasureSpec.EXACTLY)
                || ((widthSpecMode == MeasureSpec.AT_MOST) && (heightSpecMode == MeasureSpec.UNSPECIFIED))) {
            // width got set by layout params, we need to force change height
            width = initialWidth;
            height = (int) (width / aspectRatio);
        } else if ((heightSpecMode == MeasureSpec.EXACTLY)
                || ((heightSpecMode == MeasureSpec.AT_MOST) && (widthSpecMode == MeasureSpec.UNSPECIFIED))) {
            // height got set by layout params, we need to force change width
            height = initialHeight;
            width = (int) (height * aspectRatio);
        } else {
            // neither dimension is constrained
            return;
        }

        // Measure again with both sizes forced, so the children are laid out at the corrected
        // size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Sets the desired aspect ratio. The value is
     * <code>aspect ratio = width / height</code>.
     *
     * @param aspectRatio The aspect ratio.
     */
    public void setAspectRatio(float aspectRatio) {
        // Only requests a layout on a real change; a value of 0 switches the correction off.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }
}
