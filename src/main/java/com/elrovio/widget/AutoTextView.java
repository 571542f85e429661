/*
 * Picks the largest text size, stepping down from the starting size toward minTextSize, whose
 * one-line width fits the rows the view's height allows, then hard-wraps the text by inserting
 * newlines character by character. onSizeChanged, onTextChanged and outside setMaxLines calls run
 * autoSizeText. skipNextAutoFit and ignoreMaxLinesChange stop the view's own setText and
 * setMaxLines calls from re-running it or overwriting the recorded line limit. onMeasure always
 * takes the parent's sizes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AutoTextView extends TextView {

    // State
    private boolean skipNextAutoFit = false;
    /**
     * Set just before autoSizeText's own setMaxLines so the override neither replaces
     * originalMaxLines nor re-runs the fit.
     */
    private boolean ignoreMaxLinesChange = false;

    // Attributes
    private float maxTextSize = 15f;

    /**
     * In pixels, like maxTextSize, since both feed measurePaint.setTextSize directly.
     */
    private float minTextSize = 10f;

    /**
     * The line limit set from outside; it caps rows at every size except the minimum.
     */
    private int originalMaxLines = 0;

    private Paint measurePaint;




    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Vertical centering replaces the existing vertical gravity.
        setGravity((getGravity() & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL);

        // Reads the current text size and line limit as the starting size and base limit.
        initPaint();

    }

    /**
     * 自动计算数字字符宽度，文字宽度和行数，以确定最大适合的字体尺寸
     */
    private void autoSizeText(String text, int width, int height) {
        // Before layout, width and height are zero, so calls made while the view is built return
        // here before measurePaint is touched.
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Tries sizes in 1px steps from the largest down, ending on the minimum, and stops at the
        // first that fits.
        for (float size = maxTextSize; size >= minTextSize;
                size = (size > minTextSize) ? Math.max(size - 1.0f, minTextSize) : size - 1.0f) {
            // Example of the steps: max 15.5 and min 10 give 15.5, 14.5 … 10.5, 10, then 9 ends
            // the loop.
            measurePaint.setTextSize(size);
            // 计算一个数字字符的宽度
            final float numberWidth = measurePaint.measureText("0");

            //文字宽度
            final float textWidth = measurePaint.measureText(text);

           Paint.FontMetrics fontMetrics = measurePaint.getFontMetrics();
            //文字行高
            float textLineHeight = fontMetrics.bottom - fontMetrics.top;

            //文字行数(向下取整，保证文字可以完全展示)
            int lines = new BigDecimal((height - paddingTop - paddingBottom) / textLineHeight).setScale(0, RoundingMode.DOWN)
                    .intValue();
            // Rows are the floor of content height over line height, e.g. (100 − 10 − 10) / 25 =
            // 3.2 → 3. Above the minimum they are capped by originalMaxLines; at the minimum the
            // limit opens to however many rows fit.
            if (size > minTextSize) {
                ignoreMaxLinesChange = true;
                setMaxLines(originalMaxLines);
                if (lines > originalMaxLines) {
                    lines = originalMaxLines;
                }
            } else {
                ignoreMaxLinesChange = true;
                setMaxLines(lines);
            }

            // Zero rows means not even one line fits at this size.
            if (lines != 0) {
                // Total one-line width must be less than rows × (content width − one digit's
                // width), leaving per-row slack. For example, 3 rows of (200 − 8) allow up to 576
                // px.
                if (textWidth < lines * (width - paddingLeft - paddingRight - numberWidth)) {
                    // setTextSize(float) takes sp, so the pixel size is converted first.
                    setTextSize(pxToSp(getContext(), size));
                    // 填充换行\n
                    String showResult = wrapText(text, width - paddingLeft - paddingRight);
                    // Set before setText so the onTextChanged it triggers does not run the fit
                    // again.
                    skipNextAutoFit = true;
                    setText(showResult);
                    // Stops at the first, and so largest, size that fits; if none fits, only the
                    // max lines change.
                    break;
                }
            }

        }
    }

    /**
     * A TextPaint copy keeps the view's typeface and style for measuring without disturbing
     * drawing.
     */
    private void initPaint() {
        measurePaint = new TextPaint();
        measurePaint.set(getPaint());
        this.maxTextSize = getTextSize();
        this.originalMaxLines = getMaxLines();
    }

    /**
     * px转sp
     */
    public static float pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale; at 3.0, 45 px gives 15 sp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    /**
     * 计算文字的宽度，文字的宽度不超出控件宽度
     */
    private void shrinkTextToWidth(String text, int width) {
        // Lowers the size in 1 px steps from maxTextSize until the text fits the content width;
        // once the size would reach minTextSize or below, minTextSize is used.
        if (width > 0) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            float size = maxTextSize;
            measurePaint.setTextSize(size);
            float fitSize;
            // 计算文字宽度，文字不能超出控件宽度
            while (true) {
                fitSize = size;
                if (measurePaint.measureText(text) > width - paddingLeft - paddingRight) {
                    --size;
                    // Example: max 15, min 10, text too wide at 15: it tries 14, 13…; if it fits
                    // at 12, fitSize is reset to 12 on the next pass, but if 11 still fails the
                    // result is 10.
                    fitSize = minTextSize;
                    if (!(size <= minTextSize)) {
                        measurePaint.setTextSize(size);
                        continue;
                    }
                }
                break;
            }
            setTextSize(pxToSp(getContext(), fitSize));
        }
    }


    /**
     * 添加自动换行符
     */
    private String wrapText(String content, float viewWidth) {
        // 去掉换行符兼容逻辑
        String VText = content.replaceAll("\r", "");
        // Existing breaks are stripped so only the breaks computed below remain.
        VText = VText.replaceAll("\n", "");
        StringBuilder stringBuilder = new StringBuilder();
        // 文字宽度小于控件宽度不进行任何处理
        if (measurePaint.measureText(VText) <= viewWidth) {
            stringBuilder.append(VText);
        } else {
            // 文字宽度大于控件宽度，进行换行处理
            float width = 0.0f;
            int i = 0;
            while (i != VText.length()) {
                char ch = VText.charAt(i);
                float wordCharWidth = measurePaint.measureText(String.valueOf(ch));
                width += wordCharWidth;
                // Sums per-character widths. The equality test keeps at least one character per
                // row even when that character alone is wider than the view.
                if (width <= viewWidth || width == wordCharWidth) {
                    stringBuilder.append(ch);
                } else {
                    stringBuilder.append("\n");
                    // Steps back so the same character is handled again as the first one on the
                    // new row.
                    --i;
                    width = 0.0f;
                }
                i++;
            }
        }
        // A trailing newline is kept only when the original content ended with one.
        stringBuilder.append("\n");
        if (!content.endsWith("\n")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Always take the size given by the parent
        Log.e("onMeasure", width + "-" + height);
        // Skips super.onMeasure, so text size changes never alter the view's size and the
        // height-based row count stays stable.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Re-fits only on a real size change; the first layout counts, since the old size is zero.
        if (w != oldw || h != oldh) {
            String text = getText().toString();
            autoSizeText(text, w, h);
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Consumes the flag set by autoSizeText's own setText.
        if (skipNextAutoFit) {
            skipNextAutoFit = false;
            return;
        }
        // Before layout these are zero and the fit is skipped; onSizeChanged fits it later.
        int width = getWidth();
        int height = getHeight();
        autoSizeText(text.toString(), width, height);
    }


    /**
     * 设置文字加粗描边模式
     */
    public void setBold(boolean isBold) {
        if (isBold) {
            // The 0.8 stroke is mirrored onto measurePaint so later fits measure with the same
            // stroke width.
            this.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            this.getPaint().setStrokeWidth(0.8f);
            measurePaint.setStrokeWidth(0.8f);
        } else {
            this.getPaint().setStyle(Paint.Style.FILL);
            this.getPaint().setStrokeWidth(0.0f);
            measurePaint.setStrokeWidth(0.0f);
        }
        // Only redraws; the size is not re-fitted here.
        invalidate();
    }


    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Internal calls are flagged and stop here; outside calls record a new base limit and
        // re-fit.
        if (ignoreMaxLinesChange) {
            ignoreMaxLinesChange = false;
            return;
        }
        this.originalMaxLines = maxlines;
        String text = getText().toString();
        int width = getWidth();
        int height = getHeight();
        autoSizeText(text, width, height);
    }


}
