/*
 * Draws a rectangular outline plus a filled bar over each chosen side. It uses a stroke paint and
 * a fill paint, and setColor keeps them the same color. Both entry points go through
 * drawEdgesWithin: draw2 takes the rectangle and side flags from its caller, while draw uses the
 * canvas clip bounds and the flags last stored by setEdges. The chained setters change only fields
 * that are read on the next draw.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BorderDrawable2 extends Drawable implements PatchDrawer {

    private static final String TAG;

    /**
     * Share of a side's length cut from each end of that side's bar, so 0.15 leaves the middle 70%
     * of the side covered.
     */
    private static final float RATIO = 0.15f;

    /**
     * Set at class load from dpToPxFloat; it is the default stroke width and also the stroke term
     * used to derive armExtent and innerOffset.
     */
    private static final float STROKE_DP;

    /** 默认偏移中位，比边框盒子内缩 0.5*strokePaint stroke宽度  */
    private static final float BASE_OFFSET;

    // ===========================================================

    private static final int DEFAULT_COLOR = 0xFFFF0000;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26082 );
        TAG = BorderDrawable2.class.getSimpleName();
        BASE_OFFSET = com.renvozo.library.device.DeviceUtils.dpToPxFloat( 2.5f );
        STROKE_DP = com.renvozo.library.device.DeviceUtils.dpToPxFloat( 2.0f );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26082 );
    }

    /**
     * armExtent is how far each bar reaches inward from the rectangle edge, and innerOffset is how
     * far it reaches outward past that edge.
     */
    private float armExtent;
    private float innerOffset;
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * Scratch rectangle that each drawEdgesWithin call overwrites.
     */
    private Rect bounds;

    private boolean leftEdge;
    private boolean topEdge;
    private boolean rightEdge;
    private boolean bottomEdge;


    public BorderDrawable2() {
        super();

        // A bar runs from innerOffset outside the edge to armExtent inside it, so its thickness is
        // (BASE_OFFSET + STROKE_DP/2) + (BASE_OFFSET − STROKE_DP/2) = 2·BASE_OFFSET. Its centre
        // lies STROKE_DP/2 inside the edge, on the line where the default outline stroke is
        // centred. These two values are set only here, and setStrokeWidth leaves them as they are.
        armExtent = BASE_OFFSET + STROKE_DP / 2;
        innerOffset = BASE_OFFSET - STROKE_DP / 2;

        bounds = new Rect();

        strokePaint = new Paint();
        strokePaint.setAntiAlias( true );
        strokePaint.setStyle( Paint.Style.STROKE );
        strokePaint.setColor( DEFAULT_COLOR );
        strokePaint.setStrokeWidth( STROKE_DP );

        fillPaint = new Paint();
        fillPaint.setAntiAlias( true );
        fillPaint.setStyle( Paint.Style.FILL );
        fillPaint.setColor( DEFAULT_COLOR );
    }

    // =============================================================

    @Override
    public void draw2( @NonNull Canvas c, @NonNull Rect rect, boolean leftE, boolean topE,
        boolean rightE, boolean bottomE ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26081 );

        drawEdgesWithin( c, rect, leftE, topE, rightE, bottomE );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26081 );
    }

    // =============================================================

    public void setEdges( boolean left, boolean top, boolean right, boolean bottom ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26075 );
        leftEdge = left;
        topEdge = top;
        rightEdge = right;
        bottomEdge = bottom;
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26075 );
    }


    public BorderDrawable2 setArmExtent( float armExtent ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26073 );
        this.armExtent = armExtent;
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26073 );
        return this;
    }

    public BorderDrawable2 setInnerOffset( float innerOffset ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26074 );
        this.innerOffset = innerOffset;
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26074 );
        return this;
    }

    public BorderDrawable2 setColor( @ColorInt int color ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26071 );
        this.strokePaint.setColor(color);
        this.fillPaint.setColor( color );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26071 );
        return this;
    }

    public BorderDrawable2 setStrokeWidth( float width ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26072 );
        strokePaint.setStrokeWidth( width );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26072 );
        return this;
    }


    @Override
    public void draw( @NonNull Canvas c ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26077 );

        Rect clipBounds = c.getClipBounds();

        drawEdgesWithin( c, clipBounds, leftEdge, topEdge, rightEdge, bottomEdge );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26077 );
    }

    public void drawEdgesWithin(
        @NonNull Canvas c, @NonNull Rect rect, boolean leftE, boolean topE, boolean rightE,
        boolean bottomE
    ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26076 );

        bounds.set( rect );

        // A stroke is centred on its path, so the outline is inset by half the stroke width,
        // truncated to int. With a 6px stroke the inset is 3 and the stroke's outer edge lands on
        // rect; a 5px stroke gives (int) 2.5 = 2.
        int inset = (int) (strokePaint.getStrokeWidth() / 2.0f);
        bounds.inset( inset, inset );
        c.drawRect( bounds, strokePaint );

        // left
        if( leftE ) {
            // Each end of the bar loses RATIO of the side length, truncated to int. A height of
            // 200 gives rYInset 30 and a bar from top+30 to bottom−30; a height of 101 gives (int)
            // 15.15 = 15.
            int rYInset = (int)(rect.height() * RATIO);
            c.drawRect( rect.left - innerOffset, rect.top + rYInset, rect.left + armExtent,
                rect.bottom - rYInset, fillPaint );
        }

        // top
        if( topE ) {
            int rXInset = (int)(rect.width() * RATIO);
            c.drawRect( rect.left + rXInset, rect.top - innerOffset, rect.right - rXInset,
                rect.top + armExtent, fillPaint );
        }

        // right
        if( rightE ) {
            int rYInset = (int)(rect.height() * RATIO);
            // The right and bottom bars mirror the left and top ones, reaching armExtent inward
            // and innerOffset outward.
            c.drawRect( rect.right - armExtent, rect.top + rYInset, rect.right + innerOffset,
                rect.bottom - rYInset, fillPaint );
        }

        //bottom
        if( bottomE ) {
            int rXInset = (int)(rect.width() * RATIO);
            c.drawRect( rect.left + rXInset, rect.bottom - armExtent, rect.right - rXInset,
                rect.bottom + innerOffset, fillPaint );
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26076 );
    }


    @Override
    public void setAlpha( int alpha ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26078 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26078 );
    }

    @Override
    public void setColorFilter( @Nullable ColorFilter colorFilter ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26079 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26079 );
    }

    @Override
    public int getOpacity() {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 26080 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 26080 );
        return PixelFormat.TRANSLUCENT;
    }
}
