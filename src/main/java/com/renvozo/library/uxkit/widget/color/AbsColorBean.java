/*
 * Holds an RGB colour as a float array whose first three entries are channel values. Equality and
 * hash use only those three entries, and getColor truncates them to an int colour.
 */
package com.renvozo.library.uxkit.widget.color;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

@Keep
public class AbsColorBean {
    public float[] color;

    public AbsColorBean(float[] color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == null) {
            return false;
        }
        AbsColorBean that = (AbsColorBean) anObject;
        return that.color[0] == color[0] && that.color[1] == color[1] && that.color[2] == color[2];
    }

    @ColorInt
    public int getColor() {
        // Each channel is truncated toward zero before packing, so 12.9 becomes 12.
        return Color.rgb((int) color[0], (int) color[1], (int) color[2]);
    }

    @Override
    public int hashCode() {
        // hashCode is derived from the same three components that equals compares.
        int result = Float.floatToIntBits(color[0] + 0f);
        result = 31 * result + Float.floatToIntBits(color[1] + 0f);
        result = 31 * result + Float.floatToIntBits(color[2] + 0f);
        return result;
    }
}
