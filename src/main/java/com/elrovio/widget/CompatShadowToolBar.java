package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Top bar of the album and crop pages (rl_top_bar), holding the bar's buttons.
 */
public class CompatShadowToolBar extends RelativeLayout {

    public CompatShadowToolBar(Context context) {
        super(context);
    }

    public CompatShadowToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatShadowToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
