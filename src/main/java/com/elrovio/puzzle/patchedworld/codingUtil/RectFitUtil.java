/*
 * Static helpers that work out how an image or texture of a given size sits in a display area.
 * Each fit method returns the base scale factor and writes the resulting rectangle into the Rect
 * the caller passes in. getAspectRatio sorts a size into one of a fixed set of ratios, and
 * centerRect moves one rectangle onto another's centre. No state is kept between calls.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 功能:矩形适配工具
 */
public class RectFitUtil {

	private static final String TAG = RectFitUtil.class.getSimpleName();

    /**
     * 将矩形沿着x坐标进行镜像
     *
     * @param rectF 需要镜像的矩形
     * @param xCoord X坐标值
     */
    private static RectF mirrorRect(RectF rectF, float xCoord){
        // Reflects about x = xCoord, so left and right swap. Example: left 10 and right 30 with
        // xCoord 100 give left 70 and right 90.
        return new RectF(xCoord - rectF.right, rectF.top, xCoord - rectF.left, rectF.bottom);
    }

    /**
     * 计算 照片 宽与高的比值
     * @return [宽比例, 高比例]
     */
    public static int[] getAspectRatio(int width, int height) {
        // Rejecting a zero side avoids dividing by zero; the caller then gets null.
        if (width == 0 || height == 0) {
            return null;
        }
        int[] ratio = null;
        // The width/height ratio is compared with each known ratio in turn with a tolerance of
        // 0.05, and the first match wins. Example: 1920x1080 gives 1.777, which matches 16:9.
        float ratioBuf = ((float) width / 1) / ((float) height);
        //1:1
        if (Math.abs(ratioBuf - 1f) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 1;
            ratio[1] = 1;
        }
        //4:3
        else if (Math.abs(ratioBuf - (float) 4/3) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 4;
            ratio[1] = 3;
        }
        //3:4
        else if (Math.abs(ratioBuf - (float) 3/4) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 3;
            ratio[1] = 4;
        }
        //16:9
        else if (Math.abs(ratioBuf - (float) 16/9) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 16;
            ratio[1] = 9;
        }
        //9:16
        else if (Math.abs(ratioBuf - (float) 9/16) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 9;
            ratio[1] = 16;
        }
        //18:9
        else if (Math.abs(ratioBuf - (float) 2/1) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 18;
            ratio[1] = 9;
        }
        //9:18
        else if (Math.abs(ratioBuf - (float) 1/2) < 0.05f) {
            ratio = new int[2];
            ratio[0] = 9;
            ratio[1] = 18;
        }
        else if(width > height){
            ratio = new int[2];
            ratio[0] = 4;
            ratio[1] = 3;
        }else {
            ratio = new int[2];
            ratio[0] = 3;
            ratio[1] = 4;
        }
        return ratio;
    }

    /**
     * 将指定矩形移动到另一个矩形的中心
     *
     * @param inner 需要移动的矩矩形
     * @param outer 作为目标的矩形
     */
    public static void centerRect(@NonNull Rect inner, @NonNull Rect outer) {
        // 计算出需要移动的相对距离
        final int newLeft = outer.centerX() - inner.width() / 2;
        final int newTop = outer.centerY() - inner.height() / 2;
        // offsetTo keeps the size; integer halving means an inner width of 11 centred at 50 gives
        // a left of 45.
        inner.offsetTo(newLeft, newTop);
    }

    /**
     * Scales so the whole texture fits. When the texture is relatively wider, the width fills the
     * screen and the vertical leftover is split evenly; otherwise the height fills. Example:
     * texture 200x100 on a 100x100 screen gives scale 0.5, height 50, top 25 and rect
     * (0,25,100,75).
     */
    public static float fitCenterCrop(int textureWidth, int textureHeight,
                                      int screenWidth, int screenHeight, Rect screenRectF) {
        // 不考虑内缩的情况，单纯的包裹显示区域
        int left = 0;
        int top = 0;
        float baseScale;
        float screenRatio = (float) screenWidth / screenHeight;
        float realRatio = (float) textureWidth / textureHeight;
        if (realRatio >= screenRatio) {
            // 以高度为基准，缩放
            baseScale = (float) screenWidth / textureWidth;
            top = (int) ((screenHeight - (textureHeight * baseScale)) / 2);
        } else {
            // 以宽度为基准缩放
            baseScale = (float) screenHeight / textureHeight;
            left = (int) ((screenWidth - (textureWidth * baseScale)) / 2);
        }
        screenRectF.left = left;
        screenRectF.top = top;
        screenRectF.right = screenWidth - left;
        screenRectF.bottom = screenHeight - top;
        return baseScale;
    }

    /**
     * Like fitCenterCrop, except that a texture whose ratio lies strictly between 0.99 and 1.01 is
     * shown as a centred square 55% of the screen's short side.
     */
    public static float fitCenterWithMargin(int textureWidth, int textureHeight,
                                            int screenWidth, int screenHeight, Rect screenRectF) {
        // 不考虑内缩的情况，单纯的包裹显示区域
        int left = 0;
        int top = 0;
        float baseScale;
        float realRatio = (float) textureWidth / textureHeight;
        float screenRatio = (float) screenWidth / screenHeight;

        if(realRatio > 0.99f && realRatio < 1.01f){
            // 近似正方形时只占屏幕短边的55%并居中
            int showWidth = (int) (Math.min(screenWidth, screenHeight) * 0.55f);
            int showHeight = showWidth;

            // Scales the texture so that its width fills the square show area.
            baseScale = (float) showWidth / textureWidth;
            // Example: screen 1000x2000 and texture 500x500 give showWidth 550, scale 1.1, left
            // 225, top 725 and rect (225,725,775,1275).
            left = (int) ((screenWidth - (textureWidth * baseScale)) / 2);
            top = (int) ((screenHeight - (textureHeight * baseScale)) / 2);
        }else {
            if (realRatio >= screenRatio) {
                // 以高度为基准，缩放
                baseScale = (float) screenWidth / textureWidth;
                top = (int) ((screenHeight - (textureHeight * baseScale)) / 2);
            } else {
                // 以宽度为基准缩放
                baseScale = (float) screenHeight / textureHeight;
                left = (int) ((screenWidth - (textureWidth * baseScale)) / 2);
            }
        }

        // The margins are mirrored, so right and bottom are the screen size minus left and top.
        screenRectF.left = left;
        screenRectF.top = top;
        screenRectF.right = screenWidth - left;
        screenRectF.bottom = screenHeight - top;
        return baseScale;
    }

    /**
     * 对可供显示的控制区域进行适配传入的图片尺寸，通过将图片缩放至铺满显示区域
     *
     * @param imageWidth 被适配的图片宽度
     * @param imageHeight 被适配的图片高度
     * @param displayWidth 可供显示的宽度
     * @param displayHeight 可供显示的高度
     * @param screenRectF 适配后的新的显示Rect
     * @param imageRectF 被适配的图片对应的Rect，会被清空并且根据图片生成新的Rect
     * @return 基础的缩放系数
     */
    public static float fitRectInside(int imageWidth, int imageHeight,
                                      int displayWidth, int displayHeight,
                                      Rect screenRectF, Rect imageRectF) {
        // 不考虑内缩的情况，单纯的包裹显示区域
        int left, top;
        float baseScale;
        float screenRatio = (float) displayWidth / (float) displayHeight;
        float realRatio = (float) imageWidth / (float) imageHeight;
        // Scales so the image covers the display; left or top is half the overflow. Example: image
        // 200x100 on a 100x100 display gives scale 1, left 50 and screen rect (50,0,150,100), the
        // visible window in scaled-image coordinates.
        if (realRatio >= screenRatio) {
            baseScale = (float) displayHeight / imageHeight;
            // 以高度为基准，缩放
            left = (int) (((imageWidth * baseScale) - displayWidth) / 2);
            top = 0;
        } else {
            // 以宽度为基准缩放
            baseScale = (float) displayWidth / (float) imageWidth;
            left = 0;
            top = (int) (((imageHeight * baseScale) - displayHeight) / 2);
        }
        screenRectF.left = left;
        screenRectF.top = top;
        screenRectF.right = (int) ((imageWidth * baseScale) - left);
        screenRectF.bottom = (int) ((imageHeight * baseScale) - top);
        // 生成图片对应的矩形
        imageRectF.set(0, 0, screenRectF.width(), screenRectF.height());
        // Growing the window by its own offset gives the whole scaled image; in the example above
        // imageRect becomes (-50,0,150,100), which is 200 wide.
        imageRectF.inset(-screenRectF.left, -screenRectF.top);
        return baseScale;
    }

    /**
     * Only the width is matched, so the height can be more or less than the screen. Example:
     * texture 100x300 on a 50-wide screen gives scale 0.5 and rect (0,0,50,150), with the height
     * truncated by the int cast.
     */
    public static float fitWidth(int textureWidth, int textureHeight,
                                 int screenWidth, Rect screenRectF) {
        // 不考虑内缩的情况，单纯的包裹显示区域
        int left = 0;
        int top = 0;
        float baseScale;
        // 以宽度为基准缩放
        baseScale= (float) screenWidth/textureWidth;
        screenRectF.left = left;
        screenRectF.top = top;
        screenRectF.right = screenWidth - left;
        screenRectF.bottom = (int) (textureHeight * baseScale - top);
        return baseScale;
    }

}
