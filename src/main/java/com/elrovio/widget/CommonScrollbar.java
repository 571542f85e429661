package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scroll bar view of the album page (album_puzzle layout); the page's code does not drive it.
 */
public class CommonScrollbar extends View {

    public CommonScrollbar(Context context) {
        super(context);
    }

    public CommonScrollbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonScrollbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
