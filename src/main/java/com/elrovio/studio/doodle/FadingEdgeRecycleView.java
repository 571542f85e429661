/*
 * Declares a RecyclerView subclass that adds nothing of its own: each constructor only hands its
 * arguments to the matching RecyclerView constructor.
 */
package com.elrovio.studio.doodle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Color list of the color pick panels (color_list).
 */
public class FadingEdgeRecycleView extends RecyclerView {

    public FadingEdgeRecycleView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor with the XML attributes.
     */
    public FadingEdgeRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
