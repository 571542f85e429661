/*
 * Horizontal indicator view that paints a rounded track over its whole bounds and a fixed-size
 * thumb whose left edge slides in proportion to offset divided by range. setOffsetAndRange is the
 * only setter that triggers a redraw; setBarWidth and setCurrentOffset take effect on the next
 * draw.
 */
package com.elrovio.beautyplus.miniapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class ScrollBar extends View {

    private static final int BAR_COLOR = 0xFFF95485;

    private static final int TRACK_COLOR = 0xFFE5EBF0;

    private Paint paint;

    private int barWidth;

    private int barHeight;

    private RectF barRect;

    private int cornerRadius;

    private int range;

    private int offset;

    public ScrollBar(Context context) {
        this(context, null);
    }

    public ScrollBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        AnrTracer.enter(9389);
        this.barWidth = DeviceUtils.dpToPx(context, 11.0F);
        this.barHeight = DeviceUtils.dpToPx(context, 4.0F);
        this.cornerRadius = DeviceUtils.dpToPx(context, 2.0F);

        this.barRect = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // With these defaults the thumb sits at the left edge until a caller supplies real values.
        this.range = 500;
        this.offset = 0;
        AnrTracer.exit(9389);
    }

    public void setOffsetAndRange(int offset, int range) {
        AnrTracer.enter(9392);
        this.range = range;
        this.offset = offset;
        invalidate();
        AnrTracer.exit(9392);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(9393);
        super.onDraw(canvas);
        paint.setColor(TRACK_COLOR);
        barRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint);

        // range must be nonzero, because float division by 0 gives Infinity or NaN. For example,
        // width 300px, barWidth 33px, offset 250 and range 500 give percent 0.5 and a thumb
        // spanning 133.5 to 166.5.
        float percent = (offset * 1.0f) / range;
        float available = (getWidth() - barWidth) * percent;
        // The thumb is barHeight tall, measured from the top edge, not the full view height.
        barRect.set(available, 0, barWidth + available, barHeight);
        paint.setColor(BAR_COLOR);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint);
        AnrTracer.exit(9393);
    }

    public void setBarWidth(int width) {
        AnrTracer.enter(9390);
        this.barWidth = width;
        AnrTracer.exit(9390);
    }

    public void setCurrentOffset(int offset) {
        AnrTracer.enter(9391);
        this.offset = offset;
        AnrTracer.exit(9391);
    }

}
