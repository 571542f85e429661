package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.renvozo.library.device.DeviceUtils;

/**
 * Caps its measured height at maxHeight; a maxHeight of zero or less means no cap.
 */
public class MaxHeightLayout extends RelativeLayout {

    private int maxHeight;

    public MaxHeightLayout(Context context) {
        super(context);
        init();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化钩子，供子类重写
     */
    protected void init() {

    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @BindingAdapter("layout_maxHeight")
    public static void bindMaxHeight(MaxHeightLayout layout, int height) {
        // The bound value is in dp, e.g. 200 becomes 200 dp in pixels.
        layout.setMaxHeight(DeviceUtils.dpToPx(height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only shrinks: a measured height already at or below maxHeight is left alone.
        if (maxHeight > 0 && maxHeight < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
            // Writing the cap into the layout params makes later passes measure at it, so the
            // requestLayout below stops once the height is no longer over the cap.
            getLayoutParams().height = maxHeight;
            requestLayout();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
