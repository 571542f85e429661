/*
 * Gives layers a do-nothing implementation of LayerHost, so a subclass overrides only the
 * callbacks it needs. The layer keeps the container passed to its constructor, which can't be
 * null, and an enabled flag that starts true. Every boolean callback here returns false and every
 * void one does nothing, so an unchanged layer reports no scroll room and handles no gesture. The
 * drawing, measuring, sizing and image-setter methods are empty too.
 */
package com.renvozo.widget.layeredimageview.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.renvozo.widget.layeredimageview.AbsLayerContainer;
import com.renvozo.widget.layeredimageview.GestureHandler;
import com.renvozo.widget.layeredimageview.LayerHost;

public abstract class BaseLayer2<T extends AbsLayerContainer> implements LayerHost {

    /**
     * Set once in the constructor and never reassigned; subclasses reach it through
     * getContainer().
     */
    private T container;
    /**
     * The base class never reads this flag; subclasses such as EraseMaskLayer check isEnabled()
     * themselves.
     */
    private boolean enabled = true;

    public BaseLayer2(T container) {
        // Throwing instead of storing null means getContainer() never returns null on a
        // constructed layer; getClass() puts the concrete subclass name into the message.
        if (container != null) {
            this.container = container;
        } else {
            throw new NullPointerException("It's illegal to pass a null Container instance to " +
                    getClass().getSimpleName() + ".");
        }
    }

    /**
     * Reports no room to scroll in any direction, on either axis.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    public void drawLayers(Canvas canvas) {
        // 如果需要绘制操作应该由子类实现
    }

    @Override
    public void onPrepare(GestureHandler gestureHandler) {
        // 如果需要向GestureHandler添加手势处理接口，应该由子类实现
    }

    @Override
    public void onCancel(PointF wanderOffset, MotionEvent event) {

    }

    @Override
    public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3) {
        return false;
    }

    /**
     * The boolean event callbacks all return false here; a subclass that handles an event
     * overrides the callback to return true, as EraseMaskLayer does for major-finger events.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returns false, so a layer that does not override this never intercepts.
     */
    @Override
    public boolean onInterceptEvent(GestureHandler gestureHandler) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onLongPressUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //如果需要测量操作应该由子类实现
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent ev) {

    }

    @Override
    public void onSingleTap(MotionEvent eventUp, MotionEvent eventDown) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        //如果需要尺寸改变操作应该由子类实现
    }

    @Override
    public boolean onTap(MotionEvent eventUp, MotionEvent eventDown) {
        return false;
    }

    @Override
    public boolean onHandleEvent(GestureHandler gestureHandler) {
        return false;
    }

    /**
     * Typed as T, so subclasses can call container-specific methods without a cast.
     */
    protected T getContainer() {
        return container;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only stores the flag. EraseMaskLayer overrides this to call super and then redraw.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * All three image setters ignore their argument, so calling them on a plain layer changes
     * nothing.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        //如果是ImageView的子类应由子类实现
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        //如果是ImageView的子类应由子类实现
    }

    @Override
    public void setImageMatrix(Matrix m) {
        //如果是ImageView的子类应由子类实现
    }

}
