/*
 * Rotates a rectangle in normalized [0,1] coordinates by a right angle, writing into a dst
 * supplied by the caller. mapRectByRotation sets all four edges in one call and copies src for
 * unknown angles. rotateRect assigns the edges one by one, reduces the angle modulo 360 first, and
 * leaves dst untouched for unknown angles.
 */
package com.renvozo.library.camera.util;

import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 用于旋转RectF矩形到指定的方向
 * 坐标为归一化到[0,1]的坐标
 * <pre>
 *     (0,0) +-----------------+ (1,0)
 *       (0,1) +-------------+ (1,1)
 * </pre>
 * @see #mapRectByRotation
 * @see #rotateRect
 */
public class RectFRotation {
    /**
     * Coordinates are normalized to [0,1], and any unlisted angle copies src unchanged. Example
     * for 90: src (0.1,0.2,0.3,0.4) gives dst (0.6,0.1,0.8,0.3); for 270 it gives (0.2,0.7,0.4,0.9).
     */
    public static void mapRectByRotation(int rotation, RectF src, RectF dst) {
        AnrTracer.enter(45015);
        switch (rotation) {
            case 0:
            default:
                // src and dst may be the same object here, because all four arguments to dst.set
                // are computed from src before anything is written.
                dst.set(src.left, src.top, src.right, src.bottom);
                break;
            case 90:
                dst.set(1 - src.bottom, src.left, 1 - src.top, src.right);
                break;
            case 270:
                dst.set(src.top, 1 - src.right, src.bottom, 1 - src.left);
                break;
            case 180:
                dst.set(1 - src.right, 1 - src.bottom, 1 - src.left, 1 - src.top);
                break;
        }
        AnrTracer.exit(45015);
    }

    public static void rotateRect(int rotation, RectF src, RectF dst) {
        AnrTracer.enter(45016);
        // 其它角度不修改dst
        switch (rotation % 360) {
            case 0:
                dst.left = src.left;
                dst.right = src.right;
                dst.top = src.top;
                dst.bottom = src.bottom;
                break;
            case 90:
                // For 90, 180 and 270, src and dst must be different objects, because later lines
                // read src fields after earlier lines have written the matching dst fields.
                dst.left = 1 - src.bottom;
                dst.right = 1 - src.top;
                dst.top = src.left;
                dst.bottom = src.right;
                break;
            case 180:
                dst.left = 1 - src.right;
                dst.right = 1 - src.left;
                dst.top = 1 - src.bottom;
                dst.bottom = 1 - src.top;
                break;
            case 270:
                dst.left = src.top;
                dst.right = src.bottom;
                dst.top = 1 - src.right;
                dst.bottom = 1 - src.left;
                break;
        }
        AnrTracer.exit(45016);
    }
}
