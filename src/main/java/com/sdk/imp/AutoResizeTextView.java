/*
 * A TextView that, on every measure, starts again from the last text size set on it and lowers
 * that size one step at a time until the whole text, measured on a single line, fits the width
 * spec size or the size reaches a floor. The starting size is kept in mMaxTextSize and refreshed
 * only from the constructor and setTextSize, so the text can grow back when more width becomes
 * available.
 */
package com.sdk.imp;

import ad.util.DisplayUtils;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
    private static final String TAG = "AutoResizeTextView";
    //文字大小最小不能小于minTextScale dp
    private float minTextScale = 16;
    //未缩小时的文字大小(px)
    private float mMaxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Records the size that resolved from attributes and style as the starting size for
        // shrinking.
        mMaxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Every size set from outside becomes the new starting point for onMeasure.
        mMaxTextSize = getTextSize();
    }

    private float getMinTextSize() {
        // Recomputed on every loop iteration; the same getDensity value is also the shrink step in
        // onMeasure.
        float minTextSize = DisplayUtils.getDensity(getContext()) * (minTextScale);
        Log.d(TAG, "getMinTextSize: minTextSize = " + minTextSize);
        return minTextSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        // If this starting size is already at or below the floor, the loop is skipped and the size
        // is used unchanged.
        float textSize = mMaxTextSize;
        Log.d(TAG, "onMeasure: textSize = " + textSize);
        // Shrinking stops at the minimum even if the text still overflows. Sizes are tried on a
        // copy of the paint; the chosen size is then applied through setTextSize.
        while (textSize > getMinTextSize()) {
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextSize(textSize);
            float textLength = paint.measureText(text, 0, text.length());
            Log.d(TAG, "onMeasure: textLength = " + textLength);
            Log.d(TAG, "onMeasure: textViewWidth = " + MeasureSpec.getSize(widthMeasureSpec));
            // Example: with getDensity returning 2, the floor is 32 px. Starting at 48 px, text
            // that is too wide at 48 and 46 but fits at 44 ends at 44. A start of 33 px that is
            // too wide drops to 31 px and the loop ends, one step under the floor. An UNSPECIFIED
            // spec usually has size 0, so the text shrinks all the way to the floor.
            if (textLength > MeasureSpec.getSize(widthMeasureSpec)) {
                textSize = textSize - DisplayUtils.getDensity(getContext());
                Log.d(TAG, "onMeasure: targetTextSize = " + textSize);
                paint.setTextSize(textSize);
            } else {
                Log.d(TAG, "onMeasure: targetTextSize = " + textSize);
                break;
            }
        }
        // Calling super here bypasses this class's setTextSize override, so mMaxTextSize keeps the
        // unshrunk size; routing through the override would make each shrunk size the next
        // starting point.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
