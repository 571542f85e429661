package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Triangle marker of the camera top bar (view ti); no code drives it.
 */
public class TriangleIndicator extends View {

    public TriangleIndicator(Context context) {
        super(context);
    }

    public TriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TriangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
