/*
 * An ImageView that sends its touch input through a GestureHandler and passes the gesture
 * callbacks it overrides, plus drawing, measuring, size changes and image and matrix updates, to
 * one LayerGroup. onTouchEvent feeds raw events to the handler built in init. The listener methods
 * below delegate to layerManager and return its answer. onMajorFingerDown also first records
 * whether the touch landed on the displayed image. The geometry helpers map the drawable's
 * intrinsic size through the image matrix to find where the picture sits in view coordinates,
 * reusing two fields as scratch objects.
 */
package com.renvozo.widget.layeredimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class AbsLayerContainer extends ImageView implements GestureHandler.Listener {
    /**
     * Scratch rect reused by getImageBounds; each call overwrites it, so a caller that keeps the
     * returned rect sees it change on the next call.
     */
    @NonNull
    private RectF imageBounds = new RectF();
    /**
     * Scratch matrix reused by getImageInvertMatrix and overwritten in the same way.
     */
    @NonNull
    private Matrix invertMatrix = new Matrix();
    /**
     * Set by init, which every constructor calls, so getGestureDetector can promise a non-null
     * value after construction.
     */
    private GestureHandler gestureHandler;
    private LayerGroup layerManager = new LayerGroup();
    /**
     * Whether the latest major finger down fell inside the displayed image bounds; false until the
     * first such event.
     */
    private boolean insideImage;
    public AbsLayerContainer(Context context) {
        super(context);
        init(context, null);
    }

    public AbsLayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AbsLayerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @RequiresApi(21)
    public AbsLayerContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Passes this view as the handler's listener, so the gesture callbacks below are where its
     * results arrive.
     */
    private void init(Context context, AttributeSet attrs) {
        gestureHandler = new GestureHandler(context, this);
    }

    @Override
    public void onPrepare(GestureHandler handler) {
        layerManager.onPrepare(handler);
    }

    @Override
    public boolean onInterceptEvent(GestureHandler handler) {
        return layerManager.onInterceptEvent(handler);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // A direction counts as scrollable if either the ImageView itself or the layer group can
        // scroll that way.
        return super.canScrollHorizontally(direction) || layerManager.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction) || layerManager.canScrollVertically(direction);
    }

    @Override
    public boolean onHandleEvent(GestureHandler handler) {
        return layerManager.onHandleEvent(handler);
    }

    /**
     * 判断点(x,y)是否位于图片区域内
     *
     * @param x 目标点坐标x
     * @param y 目标点坐标y
     * @return true表示点位于图片区域内
     */
    public boolean containsPoint(float x, float y) {
        return getImageBounds().contains(x, y);
    }

    /**
     * 根据屏幕像素密度，将DP单位的尺寸转换为PX单位（像素）
     *
     * @param dp 待转换的DP.
     * @return 返回转换后的PX.
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 将点(x,y)限制到图片的显示区域内，以便能在图片内绘制
     *
     * @param x 待限制点的坐标x
     * @param y 待限制点的坐标y
     * @return 返回被矫正过的点
     */
    public PointF clampToImageBounds(float x, float y) {
        RectF boundsInImage = getImageBounds();
        // Each axis is pinned on its own: with left 0 and right 100, an x of -5 becomes 0, 150
        // becomes 100, and 40 stays 40.
        final float pinnedX = x < boundsInImage.left ? boundsInImage.left : (x > boundsInImage.right ? boundsInImage.right : x);
        final float pinnedY = y < boundsInImage.top ? boundsInImage.top : (y > boundsInImage.bottom ? boundsInImage.bottom : y);
        return new PointF(pinnedX, pinnedY);
    }

    public int getCenterX() {
        // Integer division drops the remainder, so a width of 101 gives 50.
        return getWidth() / 2;
    }

    public int getCenterY() {
        return getHeight() / 2;
    }

    /**
     * 获取当前缩放比
     *
     * @return 当前图片的缩放比
     */
    public float getCurrentScale() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        // Indices 0 and 4 are the x and y scale entries (Matrix.MSCALE_X and MSCALE_Y), and their
        // mean is returned: a matrix scaling x by 2 and y by 3 reports 2.5.
        return (values[0] + values[4]) / 2;
    }

    @NonNull
    public GestureHandler getGestureDetector() {
        return gestureHandler;
    }

    @Nullable
    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        // Any other drawable type, or no drawable, yields null.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    /**
     * 图片实际的显示区域
     * @return 图片实际的显示区域
     */
    public RectF getImageBounds() {
        Matrix matrix = getImageMatrix();
        // Starts from the drawable's intrinsic size in its own coordinates. With no drawable this
        // is an empty rect at the origin, which the matrix maps to a zero-size rect at its
        // translation.
        imageBounds.set(0, 0, getImageWidth(), getImageHeight());
        // mapRect replaces the rect with the bounding box of the mapped corners, giving the
        // image's area in view coordinates.
        matrix.mapRect(imageBounds);
        return imageBounds;
    }

    /**
     * 图片的原始高度（非显示区域的高度）
     *
     * @return 图片的原始高度
     */
    public int getImageHeight() {
        Drawable d = getDrawable();
        if (d != null) {
            return d.getIntrinsicHeight();
        }
        return 0;
    }

    /**
     * 由 getImageMatrix().invert() 得到的逆矩阵，复用同一对象，避免每次都创建新矩阵
     */
    @NonNull
    public Matrix getImageInvertMatrix() {
        // When the image matrix cannot be inverted (for example a scale of 0), Matrix.invert
        // returns false and leaves invertMatrix as it was, so the previous inverse is returned.
        getImageMatrix().invert(invertMatrix);
        return invertMatrix;
    }

    /**
     * 图片的原始宽度（非显示区域的宽度）
     *
     * @return 图片的原始宽度
     */
    public int getImageWidth() {
        Drawable d = getDrawable();
        if (d != null) {
            return d.getIntrinsicWidth();
        }
        return 0;
    }

    @NonNull
    protected LayerGroup getLayerManager() {
        return layerManager;
    }

    public boolean isInsideImage() {
        return insideImage;
    }

    @Override
    public void onCancel(PointF pointF, MotionEvent event) {
        layerManager.onCancel(pointF, event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent first, MotionEvent second, MotionEvent third) {
        return layerManager.onDoubleTap(first, second, third);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return layerManager.onDown(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so that the layers paint over it.
        super.onDraw(canvas);

        // The ImageView constructor can call overridden methods such as setImageDrawable before
        // this class's field initializers run, so layerManager may still be null then; the same
        // check guards onMeasure, onSizeChanged and the image setters.
        if (layerManager != null) {
            layerManager.drawLayers(canvas);
        }
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return layerManager.onFling(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        return layerManager.onFlingFromBottomToTop(first, second, velocityX, velocityY);
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return layerManager.onFlingFromLeftToRight(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return layerManager.onFlingFromRightToLeft(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        return layerManager.onFlingFromTopToBottom(first, second, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        layerManager.onLongPress(event);
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        return layerManager.onLongPressUp(event);
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        // The hit test uses the current image bounds in view coordinates and runs before the layer
        // group sees the event.
        insideImage = containsPoint(event.getX(), event.getY());
        return layerManager.onMajorFingerDown(event);
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event1) {
        return layerManager.onMajorFingerUp(event1);
    }

    @Override
    public boolean onMajorScroll(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        return layerManager.onMajorScroll(first, second, velocityX, velocityY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling super first records the measured size before the layer group is told.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layerManager != null) {
            layerManager.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        return layerManager.onMinorFingerDown(event);
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        return layerManager.onMinorFingerUp(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return layerManager.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent event) {
        layerManager.onShowPress(event);
    }

    @Override
    public void onSingleTap(MotionEvent event, MotionEvent real) {
        layerManager.onSingleTap(event, real);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layerManager != null) {
            layerManager.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTap(MotionEvent firstDown, MotionEvent real) {
        return layerManager.onTap(firstDown, real);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes to the gesture handler, whose result decides whether the view
        // consumes it; super.onTouchEvent is never called, so ImageView's own click handling does
        // not run.
        return gestureHandler.handleTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Calling super first means getDrawable already returns the new image when the layer group
        // reacts.
        super.setImageBitmap(bm);
        if (layerManager != null) {
            layerManager.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (layerManager != null) {
            layerManager.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // Same order: getImageMatrix reflects the new matrix before the layer group is notified.
        super.setImageMatrix(matrix);
        if (layerManager != null) {
            layerManager.setImageMatrix(matrix);
        }
    }
}
