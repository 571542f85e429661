/*
 * Computes and paints the track of an XSeekBar. updateRects derives a vertically centered
 * background rectangle from the bar's padding, stroke width, size and track height, and a stroke
 * rectangle grown around it. draw only reads those stored rectangles, so updateRects must run
 * first.
 */
package com.elrovio.widget.part;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.SeekBarPainter;

import org.jetbrains.annotations.NotNull;

/**
 * Draws the rounded track background of an {@link XSeekBar}, with an optional stroke around it.
 */
public final class SeekBarBackgroundPainter extends SeekBarPainter {

    @NotNull
    private final RectF backgroundRect = new RectF();
    @NotNull
    public final RectF getBackgroundRect() {
        return this.backgroundRect;
    }

    @NotNull
    private final RectF strokeRect = new RectF();

    @Override
    public void updateRects(final boolean fromUser) {
        // Each end is pulled in by two stroke widths beyond the padding, so the outer stroke stays
        // inside the view: padding 10 and stroke 2 give startX 14.
        float startX = (float)((View)getSeekBar()).getPaddingLeft() + getSeekBar().getStrokeWidth() * (float)2;
        // Centers the track vertically: a custom height of 40 and a bar height of 8 give top 16
        // and bottom 24.
        float top = getSeekBar().getCustomHeight() / (float)2 - getSeekBar().getMSeekBarHeight() / (float)2;
        float endX = getSeekBar().getCustomWidth() - getSeekBar().getStrokeWidth() * (float)2 - (float)((View)getSeekBar()).getPaddingRight();
        float bottom = getSeekBar().getCustomHeight() / (float)2 + getSeekBar().getMSeekBarHeight() / (float)2;
        this.backgroundRect.set(startX, top, endX, bottom);
        this.strokeRect.set(this.backgroundRect);
        // A negative inset grows the copy by half the stroke width on every side, so a stroke of 4
        // moves each edge out by 2.
        this.strokeRect.inset(-getSeekBar().getStrokeWidth() / (float)2, -getSeekBar().getStrokeWidth() / (float)2);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        // A hidden background skips both the fill and the stroke.
        if (getSeekBar().isBackgroundHidden()) {
            return;
        }
        // The corner radii are fixed at 50 and do not depend on the track height.
        canvas.drawRoundRect(this.backgroundRect, 50.0f, 50.0f, getSeekBar().getMBackgroundPaint());
        if (getSeekBar().isStrokeEnabled()) {
            // The stroke width is set on the bar's shared stroke paint just before drawing.
            getSeekBar().getMStrokePaint().setStrokeWidth(getSeekBar().getStrokeWidth());
            canvas.drawRoundRect(this.strokeRect, 50.0f, 50.0f, getSeekBar().getMStrokePaint());
            getSeekBar().getMStrokePaint().setStrokeWidth(getSeekBar().getStrokeWidth());
        }
    }

    @NotNull
    public final RectF getStrokeRect() {
        return this.strokeRect;
    }

    public SeekBarBackgroundPainter(@NotNull XSeekBar xSeekBar) {
        super(xSeekBar);
    }
}
