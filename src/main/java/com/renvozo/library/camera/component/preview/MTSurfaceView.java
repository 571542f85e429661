/*
 * SurfaceView that notifies at most one listener when it is attached to or detached from a window.
 * Each notification is sent before the superclass handler runs, so the listener sees attach before
 * the surface is set up and detach before it is torn down.
 */
package com.renvozo.library.camera.component.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * MT SurfaceView.
 */
public class MTSurfaceView extends SurfaceView {
    private OnSurfaceViewLifecycleListener lifecycleListener;

    public MTSurfaceView(Context context) {
        this(context, null);
    }

    public MTSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        AnrTracer.recordExit(46015);
        if (lifecycleListener != null) {
            // Called before super.onAttachedToWindow().
            lifecycleListener.onSurfaceAttached();
        }
        super.onAttachedToWindow();
        AnrTracer.recordEnter(46015);
    }

    @Override
    protected void onDetachedFromWindow() {
        AnrTracer.recordExit(46016);
        if (lifecycleListener != null) {
            // Called before super.onDetachedFromWindow(), while the view is still attached.
            lifecycleListener.onSurfaceDetached();
        }
        super.onDetachedFromWindow();
        AnrTracer.recordEnter(46016);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnSurfaceViewLifecycleListener(OnSurfaceViewLifecycleListener lifecycleListener) {
        AnrTracer.recordExit(46017);
        this.lifecycleListener = lifecycleListener;
        AnrTracer.recordEnter(46017);
    }

    public interface OnSurfaceViewLifecycleListener {
        void onSurfaceDetached();

        void onSurfaceAttached();
    }
}
