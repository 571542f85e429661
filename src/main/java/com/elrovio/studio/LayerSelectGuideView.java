package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The studio's guide over the layer list that shows how layers are sorted.
 */
public class LayerSelectGuideView extends FrameLayout {

    public LayerSelectGuideView(Context context) {
        this(context, null);
    }

    public LayerSelectGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
