/*
 * Draws a soft shadow around the image. Two bitmaps the size of the view are cached: a plain white
 * rectangle, and a white rectangle inset by the shadow radius with a blurred shadow in the shadow
 * color. Both are rebuilt from layout and onSizeChanged whenever the size changes. onDraw works in
 * an offscreen layer. It draws the drawable stretched to the view bounds, or the white bitmap when
 * there is no drawable, then draws the shadow bitmap behind it with a DST_OVER paint.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;

/**
 * 该控件只负责加阴影，
 * 该控件同时处理了setImageResource,setImageDrawable的情况
 *
 */
public class ShadowImageView extends ImageView {
    /**
     * Attribute index 1, default 30, read only when attrs is non-null; otherwise it stays 0,
     * giving no inset and no blur.
     */
    private int shadowRadius;//阴影尺寸
    /**
     * Defaults to the color_dedede resource; stays 0, fully transparent, when no attrs are given.
     */
    private int shadowColor;//阴影颜色
    private Paint paint;//用于绘制Bitmap到ShadowImageView上的Paint
    private Bitmap normalBitmap;//阴影区域
    private Bitmap shadowBitmap;//阴影
    private Xfermode xfermode;//使用xfermode模式处理重叠的阴影

    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowImageView);
            shadowRadius = a.getInt(1, 30);
            shadowColor = a.getColor(0, getResources().getColor(R.color.color_dedede));
            a.recycle();
        }
    }

    /**
     * Draws an opaque white rect on a transparent ARGB_8888 bitmap; for the shadow the rect is
     * inset by the radius so the blur fits. A 200x100 view with radius 30 gets a rect from (30,30)
     * to (170,70) with a 30 px shadow around it.
     */
    private Bitmap createBitmap(int viewWidth, int viewHeight, boolean isShadow) {
        AnrTracer.enter(29878);
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas normalCanvas = new Canvas(bitmap);
        Paint normalPaint = new Paint();
        normalPaint.setColor(Color.WHITE);
        if (isShadow) {
            normalPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            normalCanvas.drawRect(new RectF(new Rect(shadowRadius, shadowRadius, viewWidth - shadowRadius, viewHeight - shadowRadius)), normalPaint);
        } else {
            normalCanvas.drawRect(new RectF(new Rect(0, 0, viewWidth, viewHeight)), normalPaint);
        }
        AnrTracer.exit(29878);
        return bitmap;
    }

    private void preparePaintAndBitmaps() {
        AnrTracer.enter(29874);
        // Bitmaps are built at layout or size change once the view has a non-zero size, and are
        // rebuilt whenever that size changes.
        if (paint == null) {
            // DST_OVER puts each new source under the pixels the layer already holds.
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
            paint = new Paint();
            paint.setFilterBitmap(false);
            paint.setXfermode(xfermode);
        }
        if (getWidth() > 0 && getHeight() > 0 && (normalBitmap == null
                || normalBitmap.getWidth() != getWidth() || normalBitmap.getHeight() != getHeight())) {
            normalBitmap = createBitmap(getWidth(), getHeight(), false);
            shadowBitmap = createBitmap(getWidth(), getHeight(), true);
        }
        AnrTracer.exit(29874);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        AnrTracer.enter(29876);
        super.layout(l, t, r, b);
        // Called after super.layout so getWidth and getHeight already hold the new bounds.
        preparePaintAndBitmaps();
        AnrTracer.exit(29876);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(29875);
        super.onDraw(canvas);
        // The fresh transparent layer means DST_OVER puts the shadow under only what is drawn
        // inside it, not under what super.onDraw or the parent already drew.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Drawable d = getDrawable();
        if (d == null) {
            if (BitmapUtil.isValid(normalBitmap)) {
                canvas.drawBitmap(normalBitmap, 0, 0, paint);
            }
        } else {
            // Bounds are set to the whole view on each draw, so the drawable is drawn again here
            // stretched to fill the view, ignoring scale type and padding.
            d.setBounds(0, 0, getWidth(), getHeight());
            d.draw(canvas);
        }
        if (BitmapUtil.isValid(shadowBitmap)) {
            // The shadow is drawn last, behind the image or the white fill.
            canvas.drawBitmap(shadowBitmap, 0, 0, paint);
        }
        canvas.restoreToCount(layerId);
        AnrTracer.exit(29875);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.enter(29877);
        super.onSizeChanged(w, h, oldw, oldh);
        preparePaintAndBitmaps();
        AnrTracer.exit(29877);
    }
}
