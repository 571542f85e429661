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
            // Measures again at the cap, so the children are laid out within it; the layout params
            // are left as they are, so each pass measures the content and the cap anew.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
