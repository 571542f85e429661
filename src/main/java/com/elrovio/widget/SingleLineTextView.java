/*
 * Draws its text itself on one line, centered both ways, and shrinks the font until the text fits
 * the view width. Each onDraw calls fitTextToWidth, which measures the text with the view's paint
 * and lowers the size one pixel at a time. It then stores the final width, which onDraw uses to
 * center the text. TextView's own onDraw is never called, so the superclass draws no text or
 * compound drawables.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 可自适应内容长度的TextView
 *
 */
public class SingleLineTextView extends TextView {
    /**
     * Fetched from getPaint on the first fitTextToWidth call, so the sizes set here go on
     * TextView's own paint.
     */
    private TextPaint textPaint;
    private float textSize;
    /**
     * Width at the last fitted size; onDraw uses it for the x offset.
     */
    private float textWidth;

    public SingleLineTextView(Context context) {
        this(context, null);
    }

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private float measureTextWidth(float textSize, String text) {
        AnrTracer.enter(18987);
        if (TextUtils.isEmpty(text)) {
            AnrTracer.exit(18987);
            return 0;
        }
        textPaint.setTextSize(textSize);
        // Truncated to whole pixels before the comparison in the loop.
        float result = (int) Layout.getDesiredWidth(text, 0, text.length(), textPaint);
        AnrTracer.exit(18987);
        return result;
    }

    private void fitTextToWidth(String text, int width) {
        AnrTracer.enter(18985);
        if (textPaint == null) {
            textPaint = getPaint();
        }
        if (width > 0) {
            // Starts from the size written back by the last fit, so across draws the font only
            // shrinks and never grows back for shorter text.
            textSize = getTextSize();
            Drawable[] drawables = getCompoundDrawables();
            int drawableWidth = 0;
            for (int i = 0; i < drawables.length; i++) {
                if (drawables[i] != null) {
                    // Uses each drawable's current bounds, which are empty, width 0, until they
                    // are set.
                    drawableWidth += drawables[i].getBounds().width();
                }
            }
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int compoundDrawablePadding = getCompoundDrawablePadding();
            textWidth = measureTextWidth(textSize, text);
            // Shrinks the font one pixel at a time until the text fits in the width left after
            // padding, compound drawables and their padding; with a width of 100, paddings of 10
            // each and no drawables, text wider than 80 is shrunk. With no width left (padding and
            // drawables as wide as the view or wider) it stops once the text measures 0.
            while (textWidth > 0 && textWidth > width
                    - paddingLeft
                    - paddingRight
                    - compoundDrawablePadding
                    - drawableWidth) {

                textPaint.setTextSize(--textSize);
                textWidth = measureTextWidth(textSize, text);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        AnrTracer.exit(18985);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(18988);
        fitTextToWidth(getText().toString(), getWidth());
        textPaint.setColor(getCurrentTextColor());
        // Puts the baseline so the glyph box is centered; ascent is negative, so with height 100,
        // ascent -30 and descent 8 it is (100 + 22) / 2 = 61.
        float textY = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2.0f;
        // Text still wider than the view after shrinking gives a negative x and is cut off on both
        // sides.
        canvas.drawText(getText().toString(), (getWidth() - textWidth) / 2.0f, textY, textPaint);
        AnrTracer.exit(18988);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.enter(18986);
        super.onSizeChanged(w, h, oldw, oldh);
        AnrTracer.exit(18986);
    }
}
