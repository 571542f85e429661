/*
 * Smooth-scrolls a RecyclerView with a ScaledSmoothScroller in place of the default scroller. A
 * factor set through setScrollFactor is passed to ScaledSmoothScroller's static setter before each
 * scroll. One VectorSmoothScroller is kept and reused while the same RecyclerView keeps asking.
 */
package com.elrovio.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.lang.ref.WeakReference;

public class MTLinearLayoutManager extends LinearLayoutManager {
    /**
     * Zero means unset: only positive values are passed on, so zero or a negative value leaves
     * ScaledSmoothScroller's current factor as it is.
     */
    private float scrollFactor = 0;

    private ScaledSmoothScroller smoothScroller = null;

    private WeakReference<RecyclerView> viewRef;

    public MTLinearLayoutManager(Context context) {
        super(context);
    }

    public MTLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * 设置滑动因子
     */
    public void setScrollFactor(float factor) {
        AnrTracer.begin(28735);
        scrollFactor = factor;
        AnrTracer.end(28735);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AnrTracer.begin(28736);
        try {
            if (scrollFactor > 0) {
                ScaledSmoothScroller.setScrollFactor(scrollFactor);
            }

            ScaledSmoothScroller smoothScroller;
            // A new scroller is built on the first call or when a different RecyclerView calls.
            // The weak reference does not keep the view alive, and a view that has been collected
            // also counts as different.
            if (viewRef == null || viewRef.get() != recyclerView) {
                smoothScroller = new VectorSmoothScroller(this, recyclerView.getContext());
                if (viewRef != null) {
                    viewRef.clear();
                }
                viewRef = new WeakReference<>(recyclerView);
                this.smoothScroller = smoothScroller;
            } else {
                smoothScroller = this.smoothScroller;
            }

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            Debug.h(e);
        }
        AnrTracer.end(28736);
    }

}
