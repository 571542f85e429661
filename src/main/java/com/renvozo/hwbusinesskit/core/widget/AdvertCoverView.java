/*
 * ImageView that, after normal measuring, lowers its height when width divided by height is below
 * the minimum aspect; the default -1, or any value of 0 or below, turns this off.
 */
package com.renvozo.hwbusinesskit.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 广告封面图：设置了最小宽高比时，高度不超过 宽度 / 最小宽高比
 */
public class AdvertCoverView extends ImageView {

    private float mMinAspect = -1F;

    public AdvertCoverView(Context context) {
        super(context);
    }

    public AdvertCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMinAspect(float minAspect) {
        mMinAspect = minAspect;
        // requestLayout makes a new aspect take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // E.g. aspect 1.5 and a 300x300 measure: 300/300 = 1 is below 1.5, so the height becomes
        // (int)(300 / 1.5) = 200; the height only ever shrinks, the width never changes.
        if (mMinAspect > 0 && width > 0 && height > 0 && (float) width / height < mMinAspect) {
            setMeasuredDimension(width, (int) (width / mMinAspect));
        }
    }
}
