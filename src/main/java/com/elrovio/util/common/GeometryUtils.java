/*
 * Static helpers for 2D drawing code: they scale, rotate and compare RectF values, build Matrix
 * transforms that fit one size inside another, measure distances and angles between points,
 * interpolate and mix packed ARGB ints, parse numbers and number lists from text, and test points
 * against polygons. The methods share no state. computeAngle combines floatDistance with the
 * private isSameOrientation, stringToInt goes through parseIntOrDefault and isDigitsOnly, and
 * getFitRect maps a rectangle through createCenterFitMatrix. Every method wraps its work in tracer
 * enter and exit calls that share one numeric id, and each return path calls exit first.
 */
package com.elrovio.util.common;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.util.Debug.Debug;

import java.util.List;

public class GeometryUtils {

    /**
     * 按比例放大矩形
     *
     * @param r      矩形
     * @param ratioX 水平轴放大倍数
     * @param ratioY 垂直轴放大倍数
     */
    public static void scaleRect(RectF r, float ratioX, float ratioY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2242);
        if (r != null) {
            // Scaling is about the origin, not the rectangle's centre: with ratioX 2, the rect
            // (10, 0, 20, 5) becomes (20, 0, 40, 5), so the left edge moves as well as the width
            // doubling. A null rect is ignored.
            r.left = r.left * ratioX;
            r.right = r.right * ratioX;
            r.top = r.top * ratioY;
            r.bottom = r.bottom * ratioY;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2242);
    }

    /**
     * 将字符串转为数字，非纯数字时返回 -1
     */
    public static int stringToInt(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2244);

        // -1 cannot clash with a parsed value, because a minus sign fails the digits-only check
        // and parsed results are never negative.
        final int defaultInt = -1;

        int result = GeometryUtils.parseIntOrDefault(str, defaultInt);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2244);
        return result;
    }

    /**
     * 取纯数字字符串的最后 9 位转为 int，非纯数字时返回 defaultInt
     */
    public static int parseIntOrDefault(String str, int defaultInt) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2245);
        if (!isDigitsOnly(str)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2245);
            return defaultInt;
        }
        // Only the last nine digits are kept, so the value always fits in an int (at most
        // 999,999,999): "1234567890" becomes "234567890". Null or empty input was already rejected
        // by isDigitsOnly.
        String finalNumbers = str.substring(Math.max(0, str.length() - 9), str.length());
        int finalNumInt = Integer.parseInt(finalNumbers);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2245);
        return finalNumInt;
    }

    /**
     * 计算以 (cX, cY) 为顶点的夹角(角度)，正负由 isSameOrientation 决定
     */
    public static float computeAngle(float x0, float y0, float x1, float y1, float cX, float cY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2261);
        // Law of cosines on the triangle formed by the two points and the centre: cos θ = (s0² +
        // s1² − ab²) / (2·s0·s1). Example: (1, 0) and (0, 1) around (0, 0) give s0 = s1 = 1 and ab
        // = √2, so cos θ = 0 and the angle is 90°.
        float s0 = floatDistance(x0, y0, cX, cY);
        float s1 = floatDistance(x1, y1, cX, cY);
        float ab = floatDistance(x1, y1, x0, y0);
        // A zero side, from a point on the centre or from two coincident points, would divide by
        // zero, so the method returns 0 instead.
        if (ab > 0 && s0 > 0 && s1 > 0) {
            float angle = 0.05f;
            try {
                angle = (float) Math.toDegrees(Math.acos((Math.pow(s0, 2) + Math.pow(s1, 2) - Math.pow(ab, 2)) / (2F * s0 * s1)));
            } catch (Exception e) {
            }
            // Float rounding can push the cosine slightly outside [-1, 1], where acos returns NaN;
            // such inputs fall back to 0.05°.
            if (Float.isNaN(angle)) {
                angle = 0.05f;
            }
            // Only the sign comes from isSameOrientation, and the magnitude stays within [0, 180].
            // For the 90° example above, the helper returns true, so the result stays +90.
            boolean isCW = isSameOrientation(x0, y0, x1, y1, cX, cY);
            if (!isCW) {
                angle = -angle;
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(2261);
            return angle;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2261);
        return 0;
    }

    /**
     * 两点连线相对 y 轴正方向的角度(弧度)，范围 [0, 2π)
     */
    public static float angleOfVector(float px1, float py1, float px2, float py2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2236);
        float dx = px2 - px1;
        float dy = py2 - py1;
        // acos of dy over the vector length measures the angle from the +y axis, which only covers
        // [0, π]; a negative dx mirrors it into (π, 2π). Example: (0,0)→(1,0) gives π/2, and
        // (0,0)→(−1,0) gives 2π − π/2 = 3π/2. Two equal points give 0/0, so the result is NaN.
        float angle = (float) Math.acos(dy / (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)));
        if (dx < 0) {
            angle = (float) (2 * Math.PI) - angle;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2236);
        return angle;
    }

    /**
     * 两点间的距离
     */
    public static float floatDistance(float x0, float y0, float x1, float y1) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2237);
        float distance = (float) Math.sqrt(Math.pow(x1 - x0, 2) + Math.pow(y1 - y0, 2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(2237);
        return distance;
    }

    /**
     * 两点间的距离
     */
    public static int intDistance(int x0, int y0, int x1, int y1) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2238);
        // Rounded to the nearest int, so (0,0) to (1,1), about 1.414, gives 1.
        int distance = (int) Math.round(Math.sqrt(Math.pow(x1 - x0, 2) + Math.pow(y1 - y0, 2)));
        com.renvozo.library.appcia.anr.AnrTracer.exit(2238);
        return distance;
    }

    /**
     * Performs a linear interpolation between the colors
     * {@code start} and {@code end} given the {@code fraction}.
     *
     * @param start    色值1
     * @param end      色值2
     * @param fraction [0,1.0]
     */
    public static int blendColor(int start, int end, float fraction) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2246);
        // The unsigned shift >>> keeps alpha in 0..255; a signed shift would turn opaque colours
        // (alpha ≥ 0x80) negative. The other channels are masked below the sign bit first, so >>
        // is enough for them.
        int startA = (start & 0xff000000) >>> 24;
        int startR = (start & 0x00ff0000) >> 16;
        int startG = (start & 0x0000ff00) >> 8;
        int startB = (start & 0x000000ff);

        int endA = (end & 0xff000000) >>> 24;
        int endR = (end & 0x00ff0000) >> 16;
        int endG = (end & 0x0000ff00) >> 8;
        int endB = (end & 0x000000ff);

        // Each channel is interpolated on its own and rounded. Blending 0xFF000000 into 0xFFFFFFFF
        // at 0.5 gives alpha 255 and red, green and blue of round(127.5) = 128.
        int color = Color.argb(
                Math.round(startA + (endA - startA) * fraction),
                Math.round(startR + (endR - startR) * fraction),
                Math.round(startG + (endG - startG) * fraction),
                Math.round(startB + (endB - startB) * fraction));
        com.renvozo.library.appcia.anr.AnrTracer.exit(2246);
        return color;
    }

    /**
     * 求最大公约数，结果为 0 时返回 1
     */
    public static int gcd(int a, int b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2250);
        // Euclid's algorithm: gcd(12, 18) steps (12,18) → (18,12) → (12,6) → (6,0) and returns 6.
        // Java's % keeps the sign of the dividend, so negative inputs can give a negative result;
        // gcd(4, −6) returns −2. Only gcd(0, 0) reaches 0, which is replaced by 1.
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        int result = a == 0 ? 1 : a;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2250);
        return result;
    }

    /**
     * parseRatio 简化的比例转换成 float，解析失败时返回 1
     *
     * @param ratio 1:1
     */
    public static float parseRatio(String ratio) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2234);
        try {
            // "16:9" gives 16/9 ≈ 1.78. A null string, a missing second part such as "4", or a
            // non-numeric part throws and falls back to 1. A zero height does not throw in float
            // division, so it yields Infinity, or NaN for "0:0".
            String[] values = ratio.split(":");
            float width = Float.parseFloat(values[0]);
            float height = Float.parseFloat(values[1]);
            com.renvozo.library.appcia.anr.AnrTracer.exit(2234);
            return width / height;
        } catch (Exception e) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2234);
            return 1.0F;
        }
    }

    /**
     * Performs a linear interpolation between {@code start} and {@code end}.
     */
    public static int lerpInt(int start, int end, float fraction) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2247);
        // The float product is added to start and then rounded, so lerpInt(0, 10, 0.25) gives
        // round(2.5) = 3. Fractions outside [0, 1] extrapolate past the ends.
        int result = Math.round(start + (end - start) * fraction);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2247);
        return result;
    }

    /**
     * Performs a linear interpolation between {@code start} and {@code end}.
     *
     */
    public static float lerpFloat(float start, float end, float fraction) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2248);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2248);
        return start + (end - start) * fraction;
    }

    /**
     * 比较两个 float 是否相等,这里只是把误差范围限定在 0.001F 之内
     */
    public static boolean isFloatEqual(float a, float b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2239);
        // The comparison is strict and the tolerance is absolute, so it does not grow with the
        // size of the values.
        boolean equal = Math.abs(a - b) < 0.001F;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2239);
        return equal;
    }

    /**
     *比较两个 RectF 是否相等
     */
    public static boolean isRectEqual(RectF a, RectF b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2241);
        // Returns false when either side is null, including when both are.
        if (a == null || b == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2241);
            return false;
        }
        // Each edge uses isFloatEqual's 0.001 tolerance, and the check stops at the first edge
        // that differs.
        boolean equal = isFloatEqual(a.left, b.left) &&
                isFloatEqual(a.right, b.right) &&
                isFloatEqual(a.top, b.top) &&
                isFloatEqual(a.bottom, b.bottom);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2241);
        return equal;
    }

    /**
     * 比较两个 float[]是否相等,这里只是把误差范围限定在 0.00001F 之内
     */
    public static boolean isFloatArrayEqual(float[] a, float[] b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2252);
        if (a == null || b == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2252);
            return false;
        }
        // Arrays of different lengths are never equal. Two empty arrays are equal because the loop
        // never runs.
        if (a.length != b.length) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2252);
            return false;
        }
        // This tolerance is a hundred times tighter than isFloatEqual's 0.001.
        float tolerance = 0.00001F;
        for (int i = 0; i < a.length; i++) {
            if (!isFloatEqualWithin(a[i], b[i], tolerance)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2252);
                return false;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2252);
        return true;
    }

    /**
     * 根据误差值，比较两个float是否相等
     */
    public static boolean isFloatEqualWithin(float a, float b, float within) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2240);
        boolean equal = Math.abs(a - b) < within;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2240);
        return equal;
    }

    /**
     * 判断字符串是否全部由数字组成，空字符串返回 false
     */
    public static boolean isDigitsOnly(@Nullable String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2235);
        // TextUtils.isEmpty treats null and "" alike, so both return false before the loop.
        if (TextUtils.isEmpty(str)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2235);
            return false;
        }

        int len = str.length();
        for (int i = 0; i < len; i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0–9. A sign, a
            // space or a decimal point fails the check.
            if (!Character.isDigit(str.charAt(i))) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2235);
                return false;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2235);
        return true;
    }

    /**
     * 将 str 解析成 float[]，str 的格式应该是 [a, a, a]，解析失败时返回 null
     */
    public static float[] parseFloatArray(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2251);
        try {
            // Brackets are stripped and the rest is split on exactly comma plus space, so "[1.5,
            // 2, 3]" gives {1.5, 2, 3}. Elements separated by a bare comma stay joined and fail
            // parseFloat. "[]" leaves one empty string, which also fails.
            String[] strings = str.replace("[", "")
                    .replace("]", "")
                    .split(", ");
            int count = strings.length;
            float[] array = new float[count];
            for (int i = 0; i < count; i++) {
                array[i] = Float.parseFloat(strings[i]);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(2251);
            return array;
        } catch (Exception e) {
            // Any failure, including a null input, is passed to Debug.a0, and the method returns
            // null rather than a partial array.
            Debug.a0(e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(2251);
            return null;
        }
    }

    /**
     * 根据旋转角度调整Rect
     */
    public static void rotateRect(RectF rectF, float w, float h, int degrees) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2243);
        if (rectF == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2243);
            return;
        }
        // Adding 360 before the modulo folds angles from −360 upward into [0, 360), so −90 is
        // handled as 270. An angle of 0, or one that does not fold to 90, 180 or 270, leaves the
        // rect unchanged.
        degrees = (degrees + 360) % 360;
        // w and h are the size of the area before rotation. For 90°, the gap below the rect
        // becomes the new left edge and the old left edge becomes the new top: with w = 100, h =
        // 50 and rect (10, 5, 30, 15), the result is (35, 10, 45, 30), which is 10 wide and 20
        // tall.
        if (degrees == 90) {
            float l = h - rectF.bottom;
            float b = rectF.left;
            // height() and width() are read from the unchanged rect, because all arguments are
            // evaluated before set runs; this is what makes width and height swap.
            rectF.set(l, b, l + rectF.height(), b + rectF.width());
        } else if (degrees == 180) {
            // A 180° turn mirrors both axes within the w × h area and keeps the size.
            float l = w - rectF.right;
            float b = h - rectF.bottom;
            rectF.set(l, b, l + rectF.width(), b + rectF.height());
        } else if (degrees == 270) {
            // The 270° case reverses the 90° one: the old top becomes the new left, and the gap to
            // the right edge of the w-wide area becomes the new top.
            float l = rectF.top;
            float b = w - rectF.right;
            rectF.set(l, b, l + rectF.height(), b + rectF.width());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2243);

    }

    /**
     * Picks the sign for computeAngle from the main direction of travel from the first point to
     * the second, and from which side of the centre the second point lies on. Mostly vertical
     * moves compare x1 with cX; all others compare y1 with cY. Equal horizontal and vertical
     * change counts as horizontal, because isNear needs a strictly larger vertical change.
     */
    private static boolean isSameOrientation(
            float x0, float y0,
            float x1, float y1,
            float cX, float cY
    ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2262);
        boolean isNear = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        boolean isDown = y1 > y0;
        boolean isRight = x1 > x0;
        boolean same;
        if (isNear) {
            same = (x1 < cX) != isDown;
        } else {
            same = (y1 < cY) == isRight;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2262);
        return same;
    }


    /**  将 dest 尺寸等比缩放并居中放入 source 尺寸的矩阵 */
    public static Matrix createCenterFitMatrix(

            int sourceWidth, int sourceHeight,
            int destWidth, int destHeight
    ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2253);
        Matrix m = new Matrix();

        // Any zero dimension returns the identity matrix rather than dividing by zero.
        if (sourceWidth == 0 || sourceHeight == 0 || destWidth == 0 || destHeight == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2253);
            return m;
        }
        float ratio;
        float offsetX = 0;
        float offsetY = 0;
        // Cross-multiplying compares the aspect ratios without dividing. When the source is wider,
        // the scale matches heights and dest is centred horizontally: a 200×100 source with a
        // 100×100 dest gives ratio 1 and offsetX 50. Equal aspect ratios take the else branch,
        // where offsetY works out to 0.
        if (sourceWidth * destHeight > sourceHeight * destWidth) {
            ratio = ((float) sourceHeight) / destHeight;
            offsetX = (sourceWidth - destWidth * ratio) * 0.5f;
        } else {
            ratio = ((float) sourceWidth) / destWidth;
            offsetY = (sourceHeight - destHeight * ratio) * 0.5f;
        }
        // The translation is applied after the scale, so the offsets are in source pixels and are
        // not multiplied by ratio.
        m.postScale(ratio, ratio);
        m.postTranslate(offsetX, offsetY);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2253);
        return m;
    }

    /**
     * Scales a sourceWidth × sourceHeight image uniformly to fit inside targetRect and centres it
     * there. Example: target (0, 0, 200, 100) and a 50×50 source give ratio 100/50 = 2 and offsetX
     * 0 + (200 − 100)/2 = 50, which places the image at (50, 0, 150, 100).
     */
    public static Matrix createFitMatrixForRect(
            RectF targetRect, int sourceWidth, int sourceHeight
    ){
        com.renvozo.library.appcia.anr.AnrTracer.enter(2254);
        Matrix m = new Matrix();
        // An empty target or a zero source size returns the identity matrix.
        if (targetRect.width() ==0 || targetRect.height()==0 || sourceWidth == 0 || sourceHeight == 0 ) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2254);
            return m;
        }
        float ratio;
        // The offsets start at the target's top-left corner, so the result is positioned inside
        // targetRect rather than at the origin.
        float offsetX = targetRect.left;
        float offsetY = targetRect.top;
        if (targetRect.width() * sourceHeight > targetRect.height() * sourceWidth) {
            ratio = targetRect.height() / ((float) sourceHeight);
            offsetX += (targetRect.width() - sourceWidth * ratio) * 0.5f;
        } else {
            ratio = targetRect.width() / ((float) sourceWidth);
            offsetY += (targetRect.height() - sourceHeight * ratio) * 0.5f;
        }
        m.postScale(ratio, ratio);
        m.postTranslate(offsetX, offsetY);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2254);
        return m;
    }

    /** 使图片按照宽高中心对齐加载***/
    public static RectF getFitRect(int srcW, int srcH, int dstW, int dstH) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2255);
        // The dst-sized rect goes through the centre-fit matrix, so the result is where dst lands
        // inside src: src 200×100 and dst 100×100 give (50, 0, 150, 100). With a zero size, the
        // identity matrix leaves (0, 0, dstW, dstH).
        Matrix m = createCenterFitMatrix(srcW, srcH, dstW, dstH);
        RectF r = new RectF(0, 0, dstW, dstH);
        m.mapRect(r);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2255);
        return r;
    }

    /** 将 width x height 的区域等比缩放并居中放入 targetRect 后的矩形 */
    public static RectF getCenterInsideRect(RectF targetRect, int width, int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2256);
        Matrix m = new Matrix();
        RectF r = new RectF(0, 0, width, height);
        // ScaleToFit.CENTER scales uniformly to fit inside targetRect and centres the result.
        // Mapping the source rect through it gives the placed rectangle, so a 50×50 area in (0, 0,
        // 200, 100) becomes (50, 0, 150, 100).
        m.setRectToRect(r, targetRect, Matrix.ScaleToFit.CENTER);
        m.mapRect(r);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2256);
        return r;
    }

    /**
     * 浮点数值约束
     *
     * @param value 输入值
     * @param min   最小值，如果 value < min，则返回 min 值
     * @param max   最大值，如果 value > max，则返回 max 值
     * @return 将 value 至于 min 和 max 之间后的值
     */
    public static float clampFloat(float value, float min, float max) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2259);
        // min is checked before max. When min is greater than max, values below min return min and
        // every other value returns max.
        if (value < min) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2259);
            return min;
        }
        if (value > max) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2259);
            return max;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2259);
        return value;
    }

    /**
     * 最小化整数数值约束
     *
     * @param value 输入值
     * @param min   最小值，如果 value < min，则返回 min 值
     * @param max   最大值，如果 value > max，则返回 max 值
     * @return 将 value 至于 min 和 max 之间后的值
     */
    public static int clampInt(int value, int min, int max) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2260);
        // The checks run in the same order as clampFloat, so when min exceeds max, values below
        // min return min and all others return max.
        if (value < min) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2260);
            return min;
        }
        if (value > max) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2260);
            return max;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2260);
        return value;
    }

    /**
     * 判断 value 与 center 的差值是否不超过 (value - tolerance) 四舍五入后的值
     */
    public static boolean isWithinTolerance(float value, float center, float tolerance) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2249);
        boolean within = Math.abs(value - center) <= Math.round(value - tolerance);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2249);
        return within;
    }

    /**
     *  用于随机数生成器,[min, max)
     *
     *  原生返回区间是[0, 1)
     */
    public static float randomBetween(float min, float max) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2263);
        // Math.random's [0, 1) is scaled onto the span max − min and then shifted by min. If min >
        // max the span is negative, and results fall between max and min.
        float offset = (float)(Math.random() * (max - min));
        com.renvozo.library.appcia.anr.AnrTracer.exit(2263);
        return min + offset;
    }

    /**
     * 按 ratio 混合两个颜色的 RGB 分量，结果总是不透明
     *
     * @param color1 颜色值1
     * @param color2 颜色值2
     * @param ratio  color1 的占比
     */
    public static int mixColors(int color1, int color2, float ratio) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2258);

        // The masks clear the sign bit before shifting, so a plain >> cannot sign-extend. The
        // input colours' alpha is never read.
        float r1 = (color1 & 0x00FF0000) >> 16;
        float r2 = (color2 & 0x00FF0000) >> 16;
        // ratio weights color1 and 1 − ratio weights color2: with ratio 0.25, reds of 200 and 100
        // give round(50 + 75) = 125.
        float ratioInt = 1 - ratio;
        int r = Math.round((r1 * ratio) + (r2 * ratioInt));

        float g1 = (color1 & 0x0000FF00) >> 8;
        float g2 = (color2 & 0x0000FF00) >> 8;
        int g = Math.round((g1 * ratio) + (g2 * ratioInt));

        float b1 = (color1 & 0x000000FF);
        float b2 = (color2 & 0x000000FF);
        int b = Math.round((b1 * ratio) + (b2 * ratioInt));

        com.renvozo.library.appcia.anr.AnrTracer.exit(2258);
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    /**
     * 判断 point 是否在 polygon 多边形内区域内。
     *
     * @param point    待测试的点
     * @param polygon  多边形
     * @return         如果点point落在多边形内就返回true，否则返回false
     */
    public static boolean isPointInPolygon(PointF point, List<PointF> polygon) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2257);
        // A null or empty polygon contains no point.
        if (polygon == null || polygon.size() == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2257);
            return false;
        }
        //下一个顶点
        PointF next;
        double tempX;
        int count = 0;
        // Ray casting: a ray from point toward +x is tested against every edge, and an odd number
        // of crossings means inside. The modulo wraps the last vertex back to the first, which
        // closes the polygon without the caller repeating a vertex.
        for (int i = 0; i < polygon.size(); i++) {
            PointF pNow = polygon.get(i);
            next = polygon.get((i + 1) % polygon.size());
            // Horizontal edges are skipped; they run parallel to the ray and would also divide by
            // zero in the intersection below.
            if (pNow.y == next.y) {
                continue;
            }
            // point 的 y 坐标不在当前线段的 y 范围内，则进入下一个循环
            if (point.y < Math.min(pNow.y, next.y)) {
                continue;
            }
            // The half-open range [min y, max y) counts a vertex shared by two edges only once,
            // which keeps the parity right when the ray passes through a vertex.
            if (point.y >= Math.max(pNow.y, next.y)) {
                continue;
            }
            // 求交点,y=kx+b
            tempX = (point.y - pNow.y) * (next.x - pNow.x) / (next.y - pNow.y) + pNow.x;
            if (tempX > point.x) { // 判断x坐标相交
                count++;
            }
        }
        //单数为点在多边形内
        boolean inside = count % 2 == 1;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2257);
        return inside;
    }

}
