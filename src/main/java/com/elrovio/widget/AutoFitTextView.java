/*
 * Shrinks its text size during measurement so the displayed text fits the width the parent offers
 * within a line limit, and can draw a rounded border over the text. onMeasure picks autoMaxLines
 * when a minimum size is set and getMaxLines otherwise; fitTextSize then tests the current size
 * and, on overflow, binary-searches a smaller one through StaticLayout line counts. The result
 * bypasses the setTextSize override, so originalTextSize stays the base size, while setText
 * restores that base so each new text is fitted from it again. onSizeChanged sizes the border
 * rectangle that onDraw strokes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.elrovio.beautyplus.R;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自适应字体大小的TextView
 **/
public class AutoFitTextView extends AppCompatTextView {


    /**
     * Stroke applied to the glyphs themselves; any non-zero value switches the text paint to
     * FILL_AND_STROKE in the constructor.
     */
    private float textStrokeWidth = 0f;
    /**
     * Paint for the border box, styled only when attributes are supplied.
     */
    private final Paint strokePaint;
    private RectF strokeRect = new RectF();
    /**
     * Border width in pixels; zero turns border drawing off in onDraw.
     */
    private int strokeWidth = 0;
    private int cornerRadius = 0;

    /**
     * Lower bound for the size search; when non-zero it also makes onMeasure use autoMaxLines and
     * makes fitTextSize re-check the result.
     */
    private int minTextSize;

    //  auto fit text max lines
    private int autoMaxLines = 0;

    // Attributes
    private float originalTextSize;


    public AutoFitTextView(Context context) {
        this(context, null);
    }


    public AutoFitTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AutoFitTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        strokePaint = new Paint();
        strokeRect = new RectF();

        if (attrs != null) {
            // The typed array must be recycled once read, done below after all values are taken.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView);

            // Styleable indices are read by position; they must match the attribute order of
            // R.styleable.AutoFitTextView.
            minTextSize = a.getDimensionPixelSize(4, 0);
            autoMaxLines = a.getInt(3, 0);
            textStrokeWidth = a.getFloat(5, 0F);
            strokeWidth = a.getDimensionPixelSize(2, 0);
            cornerRadius = a.getDimensionPixelSize(1, 0);
            int strokeColor = a.getColor(0, Color.BLACK);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);

            a.recycle();
        }

        if (textStrokeWidth != 0) {
            TextPaint textPaint = getPaint();
            textPaint.setStrokeWidth(this.textStrokeWidth);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        // Records the size after any glyph-stroke setup as the base that setText restores.
        this.originalTextSize = getTextSize();
    }

    /**
     * Resize the text size with specified width
     *
     * @param defaultTextSize the current text size to start from
     * @param textWidth the width of the text view, which text size should be less or equal to
     * @param maxLines the max number of lines the text can be displayed, should be positive
     * @param threshold the threshold for binary search
     */
    private void fitTextSize(float defaultTextSize, int textWidth, final int maxLines, final float threshold) {
        // Without a finite positive line limit there is nothing to fit against, so the current
        // size stays.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // Will not fit
            return;
        }

        // Width available for the text
        final int targetWidth = textWidth - getPaddingLeft() - getPaddingRight();

        if (targetWidth <= 0) {
            return;
        }

        CharSequence text = getText();
        TransformationMethod method = getTransformationMethod();

        // Measures the text as it will be shown, after any transformation such as all caps, not
        // the raw text.
        if (method != null) {

            text = method.getTransformation(text, this);
        }

        Context context = getContext();
        // Falls back to system display metrics when no context is available.
        Resources r = Resources.getSystem();
        float minTextSize = this.minTextSize;
        if (context != null) {
            r = context.getResources();
        }
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        // A copy is used because countLines and the search change the paint's size; changing
        // getPaint() directly would alter what is drawn.
        TextPaint tempPaint = new TextPaint();
        tempPaint.set(getPaint());
        tempPaint.setTextSize(defaultTextSize);
        float fitSize = defaultTextSize;
        float textSize;
        // A single line is judged by its measured width; otherwise the wrapped line count at the
        // current size is compared with the limit.
        if (((maxLines == 1 && tempPaint.measureText(text, 0, text.length()) > targetWidth)
                || (countLines(text, tempPaint, defaultTextSize,   targetWidth, displayMetrics) > maxLines))) {
            // The search runs over [minTextSize, current size], so it can only shrink; a view that
            // was already shrunk is not grown back here.
            fitSize = binarySearchTextSize(text, tempPaint, targetWidth, maxLines,
                    minTextSize, defaultTextSize, threshold, displayMetrics);
            tempPaint.setTextSize(fitSize);
            textSize = fitSize;
            // A set minimum can still overflow, for example min 20, current 40, and a text that
            // needs 12: the search ends near 20, still too many lines, so it searches again over
            // [0, 40] using getMaxLines().
            if (this.minTextSize != 0) {
                final int countLines = countLines(text, tempPaint, fitSize, targetWidth,
                        displayMetrics);
                if (countLines > maxLines) {
                    tempPaint.setTextSize(defaultTextSize);
                    textSize = binarySearchTextSize(text, tempPaint, targetWidth, getMaxLines(),
                            0, defaultTextSize, threshold, displayMetrics);
                }

            }

        }else{
            // The text already fits, so the current size is reapplied unchanged.
            textSize = fitSize;
        }
            // Bypasses the override below so originalTextSize keeps the base size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

    /**
     * Binary search for best text size within [low, high]
     */
    private static float binarySearchTextSize(final CharSequence text,
                                             final TextPaint tempPaint,
                                             final float targetWidth,
                                             final int maxLines,
                                             float low,
                                             float high,
                                             final float threshold,
                                             final DisplayMetrics displayMetrics) {
        // Computes mid point
        final float mid = (low + high) / 2.0f;
        // COMPLEX_UNIT_PX returns the value unchanged, so mid is used directly as pixels.
        tempPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid,
                displayMetrics));
        // At most there are n line.
        final int lineCount = maxLines == 1 ? 1 : new StaticLayout(text, tempPaint, (int) targetWidth,
                Alignment.ALIGN_NORMAL, 1.0F, 0.0f, true).getLineCount();
        // With maxLines 1 the count is forced to 1, so single-line text always reaches the equal
        // branch, where measured width decides.
        if (lineCount > maxLines) {
            // Still did't fit within given number of lines, resize smaller
            if (high - low < threshold) {
                // Halving ends once the range drops under threshold, returning low. For example,
                // [10, 40] with threshold 0.1 ends after about nine halvings.
                return low;
            }
            return binarySearchTextSize(text, tempPaint, targetWidth, maxLines, low, mid, threshold, displayMetrics);
        } else if (lineCount < maxLines) {
            // Fit within, can try bigger sizes if any exists
            if (high - low < threshold) {
                return low;
            }
            // Fewer lines than allowed means mid fits, so it becomes the new lower bound.
            return binarySearchTextSize(text, tempPaint, targetWidth, maxLines, mid, high, threshold, displayMetrics);
        } else {
            if(maxLines == 1){
                // deal with line break
                float measureText =  tempPaint.measureText(text, 0, text.length());
                if (high - low < threshold) {
                    return low;
                }
                if(measureText > targetWidth){
                    return binarySearchTextSize(text, tempPaint, targetWidth, maxLines, low, mid, threshold, displayMetrics);
                }else if(measureText < targetWidth){
                    return binarySearchTextSize(text, tempPaint, targetWidth, maxLines, mid, high, threshold, displayMetrics);
                }else{
                    // Exact width match: mid is the answer.
                    return mid;
                }


            }
            // Multi-line text filling exactly maxLines at mid still fits, so the search keeps
            // probing larger sizes.
            if (high - low < threshold) {
                return low;
            } else {
                // Maybe we can achive the same size with bigger size, increasing size.
                return binarySearchTextSize(text, tempPaint, targetWidth, maxLines, mid, high, threshold, displayMetrics);
            }
        }
    }

    /**
     * Compute number of lines in a static text layout
     */
    private static int countLines(final CharSequence text,
                                 final TextPaint tempPaint,
                                 final float textSize,
                                 final float targetWidth,
                                 final DisplayMetrics displayMetrics) {

        // Leaves tempPaint at textSize, which later measurements in fitTextSize rely on being
        // reset.
        tempPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics));
        // Line count is taken from a wrapped layout at targetWidth with normal spacing (multiplier
        // 1, no extra) and font padding included.
        StaticLayout staticLayout = new StaticLayout(text, tempPaint,
                (int) targetWidth, Alignment.ALIGN_NORMAL, 1.0F, 0.0f, true);
        return staticLayout.getLineCount();
    }

    // Draws the rounded border box when a stroke width is set
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(strokeWidth != 0){
            // Drawn after the text, so the border sits on top of it.
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // Guards against a base size that was never recorded.
        if (this.originalTextSize == 0) {
            this.originalTextSize = getTextSize();
        }
        // An UNSPECIFIED width gives no bound, so no fitting is attempted.
        if (modeWidth != MeasureSpec.UNSPECIFIED) {
            if (minTextSize != 0) {
                // With autoMaxLines left at 0, fitTextSize returns at once and the size is
                // untouched; 0.1 px is the search precision.
                fitTextSize(getTextSize(), widthMeasureSpecSize, autoMaxLines,0.1f);
            } else {
                fitTextSize(getTextSize(), widthMeasureSpecSize, getMaxLines(), 0.1f);
            }
        }

        // Runs after fitting so the measured size reflects the new text size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Insetting by half the stroke keeps the whole stroke inside the view. For example, w 100
        // and strokeWidth 4 give a rectangle from 2 to 98, whose stroke spans 0 to 100.
        strokeRect.set(0, 0, w, h);
        strokeRect.inset(strokeWidth / 2f, strokeWidth / 2f);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Records the current size as the base when none has been recorded yet.
        if (this.originalTextSize == 0) {
            this.originalTextSize = getTextSize();
        }

        // Restores the base size before layout so the new text is fitted from full size, not from
        // the previous text's shrunk size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Any size change set from outside becomes the new base size.
        this.originalTextSize = getTextSize();
    }

}
