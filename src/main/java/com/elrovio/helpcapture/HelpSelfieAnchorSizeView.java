/*
 * Draws one white, 2-pixel outlined circle centred in the view, with a radius set from outside;
 * until setRadius is called the radius is 0.
 */
package com.elrovio.helpcapture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HelpSelfieAnchorSizeView extends View {
    private float radius;
    private Paint paint;
    public HelpSelfieAnchorSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
    public void setRadius(float radius) {
        // invalidate is what triggers onDraw with the new radius; without it the circle keeps its
        // old size until some other redraw.
        this.radius = radius;
        invalidate();
    }
}
