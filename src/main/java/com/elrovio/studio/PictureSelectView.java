package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view over the canvas in which a picture (or an area of it) is picked.
 */
public class PictureSelectView extends FrameLayout {

    public PictureSelectView(Context context) {
        this(context, null);
    }

    public PictureSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
