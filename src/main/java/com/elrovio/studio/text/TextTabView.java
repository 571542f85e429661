package com.elrovio.studio.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of text tabs above a panel (the style panel's and the collage screen's bindings hold
 * one). Its tabs are the child views it is given.
 */
public class TextTabView extends LinearLayout {

    public TextTabView(Context context) {
        super(context);
    }

    public TextTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
