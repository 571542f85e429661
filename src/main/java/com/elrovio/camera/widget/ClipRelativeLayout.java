/*
 * Restricts the layout's own drawing to a horizontal band. setLeftClip and setRightCip store
 * insets, and updateClip turns them into a rectangle that onDraw applies to the canvas before
 * drawing. The setters alone change nothing on screen until updateClip runs.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ClipRelativeLayout extends RelativeLayout {
    private int leftClip = 0, rightClip = 0,width;
    private RectF clipRect;

    public ClipRelativeLayout(Context context) {
        this(context,null);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewGroups skip onDraw by default; this makes onDraw, and so the clip, run.
        setWillNotDraw(false);
    }

    public void updateClip() {
        AnrTracer.enter(26192);
        if (clipRect == null) {
            clipRect = new RectF();
        }
        // The bottom edge is the view's width, not its height. Example: width 1080, leftClip 100
        // and rightClip 200 give the rectangle (100, 0, 880, 1080). width stays 0 until the first
        // onSizeChanged.
        clipRect.set(leftClip,0,width-rightClip,width);
        invalidate();
        AnrTracer.exit(26192);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(26191);
        if (clipRect != null) {
            canvas.clipRect(clipRect);
        }
        super.onDraw(canvas);
        AnrTracer.exit(26191);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.enter(26190);
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        AnrTracer.exit(26190);
    }


    public void setLeftClip(int left) {
        AnrTracer.enter(26193);
        this.leftClip = left;
        AnrTracer.exit(26193);
    }

    public void setRightCip(int right) {
        AnrTracer.enter(26194);
        this.rightClip = right;
        AnrTracer.exit(26194);
    }
}
