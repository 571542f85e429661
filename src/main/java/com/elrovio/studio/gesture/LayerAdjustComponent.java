package com.elrovio.studio.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel in which the selected layer is adjusted.
 */
public class LayerAdjustComponent extends FrameLayout {

    public LayerAdjustComponent(Context context) {
        this(context, null);
    }

    public LayerAdjustComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
