package com.sdk.imp;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The video card's view (VideoCardAd builds it): the player and its controls in one container,
 * as wide as its parent and as tall as the card's aspect ratio asks; a portrait card. The
 * screen that shows it sets what a tap on it does. VCViewL is the landscape card.
 */
public class VCViewBase extends RelativeLayout {

    private float aspectRatio;

    public VCViewBase(Context context) {
        super(context);
    }

    /** Width over height; 0 keeps the height its parent gives. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setOnViewClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
