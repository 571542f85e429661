package com.elrovio.comic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stroke preview of the select-mask and stroke-tag layouts (view sv); no code drives it.
 */
public class StrokeView extends View {

    public StrokeView(Context context) {
        super(context);
    }

    public StrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
