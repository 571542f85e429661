package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask of the guide_mask layout (view gmv); no code drives it.
 */
public class GuideMaskView extends View {

    public GuideMaskView(Context context) {
        super(context);
    }

    public GuideMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
