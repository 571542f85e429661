/*
 * Draws an ImageView with rounded corners by painting white over the four corners after the image
 * is drawn. The corner radius is fixed at 6dp in init. The rectangle is rebuilt on every size
 * change, and the overlay is skipped until a size is known.
 */
package com.renvozo.hwbusinesskit.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvozo.library.device.DeviceUtils;

import android.annotation.SuppressLint;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    /**
     * Corner radius in dp, converted to pixels once in init.
     */
    private static final int ROUND_SIZE = 6;

    private int mTotalWidth = 0;
    private int mTotalHeight = 0;
    private Paint mPaint;
    private float mCornerRound = 0;
    private RectF mRoundRectF;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called from both constructors. The CLEAR xfermode makes drawRoundRect erase pixels instead
     * of painting them.
     */
    public void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCornerRound = DeviceUtils.dpToPxFloat(context, ROUND_SIZE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view shorter or narrower than two radii keeps square corners. For example, 6dp at
        // density 2 is 12px, so the view needs at least 24px by 24px.
        if (mTotalHeight < mCornerRound * 2 || mTotalWidth < mCornerRound * 2) {
            return;
        }
        // Before the first onSizeChanged the rectangle is still null, so nothing is overlaid.
        if (mPaint == null || mRoundRectF == null) {
            return;
        }
        // Fill a white layer and clear the rounded rect out of it, leaving white corners
        int saveLayer = canvas.saveLayer(0, 0, mTotalWidth, mTotalHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(Color.WHITE);
        canvas.drawRoundRect(mRoundRectF, mCornerRound, mCornerRound, mPaint);
        // Restoring composites the offscreen layer, white only at the corners, onto the image
        // already drawn.
        canvas.restoreToCount(saveLayer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalHeight = h;
        mTotalWidth = w;
        // A new rectangle on each size change keeps the cleared area matched to the full view
        // bounds.
        mRoundRectF = new RectF(0, 0, mTotalWidth, mTotalHeight);
    }
}
