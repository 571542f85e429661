package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The studio's row of function tabs.
 */
public class StudioTabLayout extends LinearLayout {

    public StudioTabLayout(Context context) {
        this(context, null);
    }

    public StudioTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
