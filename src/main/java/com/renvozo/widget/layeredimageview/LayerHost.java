/*
 * Callback contract for an object that draws layers over an image and receives
 * GestureHandler.Listener events, plus the view's scroll queries, measure and size changes, and
 * bitmap, drawable and matrix updates, which are the same calls AbsLayerContainer passes to its
 * layer group.
 */
package com.renvozo.widget.layeredimageview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public interface LayerHost extends GestureHandler.Listener {
    /**
     * 绘制层
     * @param canvas 画布
     */
    void drawLayers(Canvas canvas);
    /**
     * 用以确定是否可以水平拖动
     */
    boolean canScrollHorizontally(int direction);

    /**
     * 用以确定是否可以垂直拖动
     */
    boolean canScrollVertically(int direction);

    /**
     * 视图测量完毕，可以进行相关操作
     */
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    /**
     * 视图尺寸改变，可以进行相关操作
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);
    /**
     * 设置图片Bitmap
     */
    void setImageBitmap(Bitmap bitmap);

    /**
     * 设置图片Drawable
     */
    void setImageDrawable(Drawable drawable);

    /**
     * 当图片显示矩阵发生改变
     */
    void setImageMatrix(Matrix matrix);

}
