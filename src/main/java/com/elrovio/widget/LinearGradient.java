/*
 * Builds a horizontal shader from the view's width and two theme colours, then fills the whole
 * view with it on each draw.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import com.elrovio.beautyplus.R;

/**
 * Background of the store's and subscription's pro banner: a left-to-right gradient between the
 * app's two primary colours, filling the view.
 */
public class LinearGradient extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearGradient(Context context) {
        this(context, null);
    }

    public LinearGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's end point depends on the width, so the shader is rebuilt on every size
        // change. The paint carries no shader until the first size change. CLAMP repeats the edge
        // colours outside 0..w.
        paint.setShader(new android.graphics.LinearGradient(0, 0, w, 0, getContext().getColor(R.color.Primary_A),
                getContext().getColor(R.color.Primary_B), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
