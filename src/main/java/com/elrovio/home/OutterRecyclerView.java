package com.elrovio.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home feed's vertical list of modules; the horizontal lists inside it are InnerRecyclerViews.
 */
public class OutterRecyclerView extends RecyclerView {

    public OutterRecyclerView(@NonNull Context context) {
        super(context);
    }

    public OutterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
