package com.elrovio.studio.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The list of the canvas's layers, in which one is selected.
 */
public class LayerSelectComponent extends FrameLayout {

    public LayerSelectComponent(Context context) {
        this(context, null);
    }

    public LayerSelectComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
