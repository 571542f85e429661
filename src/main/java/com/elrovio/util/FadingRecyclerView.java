/*
 * Adds nothing to RecyclerView: the three constructors hand code creation, layout inflation and
 * inflation with a default style straight to the superclass.
 */
package com.elrovio.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Right-hand list of the fading_recycler layout.
 */
public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context) {
        super(context);
    }

    /**
     * The constructor used when inflating from layout XML.
     */
    public FadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
