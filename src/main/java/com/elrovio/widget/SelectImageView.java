/*
 * Puts a color filter over its image, either grayscale or one that turns every pixel black while
 * keeping its alpha. The colorName styled attribute chooses the filter, "black" for the latter and
 * anything else gray, and setBlackSelectColor can switch it later. setSelectState clears the
 * filter for STATE_NORMAL and applies the chosen one for any other value.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 选中时对图片施加灰度或黑色滤镜的ImageView
 */

public class SelectImageView extends AppCompatImageView {
    /**
     * Replaced only by a non-empty attribute value.
     */
    private String colorName = "gray";
    private int selectState = 0;
    private boolean blackSelectColor = false;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;

    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void applyColorFilter() {
        AnrTracer.enter(3052);
        if (blackSelectColor) {
            ColorMatrix matrix = new ColorMatrix();
            // Scaling red, green and blue by 0 and alpha by 1 makes each pixel black with its own
            // transparency.
            matrix.setScale(0, 0, 0, 1);
            setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 maps each color to a gray of matching brightness.
            matrix.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        
        AnrTracer.exit(3052);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        AnrTracer.enter(3049);
        String colorName = null;
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.SelectImageView);
            colorName = a.getString(0);
            a.recycle();
        }
        if (!TextUtils.isEmpty(colorName)) {
            this.colorName = colorName;
        }
        // The comparison ignores case, so "Black" also picks the black filter.
        blackSelectColor = "black".equalsIgnoreCase(this.colorName);
        ColorMatrix matrix = new ColorMatrix();
        if ("black".equalsIgnoreCase(this.colorName)) {
            matrix.setScale(0, 0, 0, 1);
        } else {
            matrix.setSaturation(0);
        }
        // Applied at construction while selectState is still STATE_NORMAL, so a new view starts
        // filtered until setSelectState is called.
        setColorFilter(new ColorMatrixColorFilter(matrix));
        
        AnrTracer.exit(3049);
    }

    public void setBlackSelectColor(boolean black) {
        AnrTracer.enter(3051);
        blackSelectColor = black;
        // Applies the filter at once, whatever selectState is.
        applyColorFilter();
        postInvalidate();
        AnrTracer.exit(3051);
    }

    public void setSelectState(@SelectState int state) {
        AnrTracer.enter(3050);
        selectState = state;
        // Any state other than STATE_NORMAL, not only STATE_SELECTED, applies the filter.
        if (selectState == STATE_NORMAL) {
            setColorFilter(null);
        } else {
            applyColorFilter();
        }
        invalidate();
        AnrTracer.exit(3050);
    }


    public @interface SelectState {

    }
}
