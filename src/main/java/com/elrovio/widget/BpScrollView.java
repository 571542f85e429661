/*
 * A ScrollView that passes each scroll offset change, with the new and old x and y, to one
 * optional listener after the ScrollView has handled it.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BpScrollView extends ScrollView {

    private ScrollChangeListener scrollChangeListener;

    public BpScrollView(Context context) {
        super(context);
    }

    public BpScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AnrTracer.enter(16158);
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are only handled by ScrollView.
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
        AnrTracer.exit(16158);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnScrollChangeCompatListener(ScrollChangeListener listener) {
        AnrTracer.enter(16157);
        scrollChangeListener = listener;
        AnrTracer.exit(16157);
    }

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
