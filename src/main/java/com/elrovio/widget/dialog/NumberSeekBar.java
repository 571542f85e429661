/*
 * Seek bar that draws a bold, centered number above its thumb. The number is derived from progress
 * in steps of ten by getNumber, plus one. Text color and size come from the NumberSeekBar
 * styleable and default to black and 25 dp. initPaint builds the paint and pads the view so the
 * number fits above the track. Each touch triggers a redraw so the label follows the thumb.
 */
package com.elrovio.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class NumberSeekBar extends AppCompatSeekBar {

    private int textSize;
    private int textColor = Color.BLACK;
    private Paint paint;
    private int textOffset;

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default size in pixels, replaced below if the layout sets the size attribute.
        textSize = DeviceUtils.dpToPx(25.0F);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar, defStyleAttr, 0);

        final int N = ta.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = ta.getIndex(i);
            // index 0 is the text color, index 1 the text size
            switch (attr) {
                case 0:
                    textColor = ta.getColor(i, Color.BLACK);
                    break;
                case 1:
                    textSize = (int) ta.getDimension(i, DeviceUtils.dpToPxFloat(25.0F));
                    break;
            }
        }
        ta.recycle();

        initPaint();
    }

    private void initPaint() {
        AnrTracer.enter(25851);
        paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        int paddingRight = getPaddingRight();
        // Both side paddings become the larger of the current right padding and half the text
        // size, so a centered digit at either end of the track stays inside the view. For example,
        // with textSize 60 px and right padding 10 px, both sides become 30. Top padding of
        // textSize leaves room for the baseline drawn at y = textSize.
        paddingRight = paddingRight > textSize / 2 ? paddingRight : textSize / 2;
        int paddingLeft = paddingRight > textSize / 2 ? paddingRight : textSize / 2;
        setPadding(paddingLeft, textSize, paddingRight, 0);

        textOffset = DeviceUtils.dpToPx(2.0F);
        AnrTracer.exit(25851);
    }

    /**
     * Progress below 20 maps to 0; from 20 up it is progress / 10 - 1. For example, progress 0 to
     * 19 gives 0, 20 to 29 gives 1, 35 gives 2 and 100 gives 9.
     */
    public int getNumber() {
        AnrTracer.enter(25854);
        int value = getProgress();
        if (value >= 20) {
            AnrTracer.exit(25854);
            return value / 10 - 1;
        } else {
            AnrTracer.exit(25854);
            return 0;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        AnrTracer.enter(25852);
        super.onDraw(canvas);
        Rect rect = getProgressDrawable().getBounds();
        int thumb_w = getThumb().getIntrinsicWidth();
        // The label x is the track left plus left padding plus the progress fraction of the track
        // width, shifted left by textOffset. For example, progress 50 of max 100 on a 400 px track
        // gives 200 px.
        float offset = getProgress() * rect.width() * 1.0f / getMax();
        float textX = rect.left + getPaddingLeft() + offset;
        offset = textOffset;
        paint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(getNumber() + 1), textX - offset, textSize, paint);
        AnrTracer.exit(25852);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(25853);
        // Requests a redraw on every touch event so the number follows the thumb while dragging.
        invalidate();
        boolean handled = super.onTouchEvent(event);
        AnrTracer.exit(25853);
        return handled;
    }
}
