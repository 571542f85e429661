package com.sdk.imp;

import ad.util.DisplayUtils;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * TextView that shrinks its text, 1dp at a time, until it fits the width spec or reaches the
 * minimum size.
 */
public class AutoResizeTextView extends TextView {
    private static final String TAG = "AutoResizeTextView";
    //文字大小最小不能小于minTextScale dp
    private float minTextScale = 16;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float getMinTextSize() {
        // Converts minTextScale from dp to px. Example: density 3 gives 48px.
        float minTextSize = DisplayUtils.getDensity(getContext()) * (minTextScale);
        Log.d(TAG, "getMinTextSize: minTextSize = " + minTextSize);
        return minTextSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        float textSize = getTextSize();
        Log.d(TAG, "onMeasure: textSize = " + textSize);
        // Shrinking stops at the minimum even if the text still overflows. The new size is set
        // only on the paint, not through setTextSize.
        while (textSize > getMinTextSize()) {
            TextPaint paint = getPaint();
            float textLength = paint.measureText(text, 0, text.length());
            Log.d(TAG, "onMeasure: textLength = " + textLength);
            Log.d(TAG, "onMeasure: textViewWidth = " + MeasureSpec.getSize(widthMeasureSpec));
            // With an UNSPECIFIED width spec the size is usually 0, so the text shrinks straight
            // to the minimum.
            if (textLength > MeasureSpec.getSize(widthMeasureSpec)) {
                textSize = textSize - DisplayUtils.getDensity(getContext());
                Log.d(TAG, "onMeasure: targetTextSize = " + textSize);
                paint.setTextSize(textSize);
            } else {
                Log.d(TAG, "onMeasure: targetTextSize = " + textSize);
                break;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
