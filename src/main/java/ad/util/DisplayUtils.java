/*
 * Static helpers that convert between dp and pixels using the display density from the Context's
 * resources, read screen size, density and power state, and map a display rotation plus the
 * configuration orientation to an ActivityInfo screen orientation constant. The integer variants
 * round by adding 0.5 and then truncating.
 */
package ad.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Locale;

public class DisplayUtils {

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    public static float dpToPxFloat(float dipValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(float dp, Context context) {
        // Example: 3dp at density 1.5 is 4.5px, plus 0.5 is 5.0, which casts to 5.
        return (int) (dpToPxFloat(dp, context) + 0.5f);
    }

    public static boolean hasFlag(int flags, int flag) {
        // True when any bit of flag is set in flags, so a multi-bit flag also matches on partial
        // overlap.
        boolean result = (flags & flag) != 0;
        return result;
    }

    /**
     * 根据dp值，转换为对应的pixel距离, equal to dpToPx(), but float
     *
     * @param dp      dp值
     * @return 转换后的value
     */
    public static float dpScaleFloat(float dp, Context context) {
        float density = getDensity(context);
        // Multiplies by DisplayMetrics.density directly instead of going through TypedValue, which
        // gives the same dp-to-px scale.
        return dp * density;
    }

    /**
     * 根据dp值，转换为对应的pixel距离
     *
     * @param dp      dp值
     * @return 转换后的value
     */
    @SuppressWarnings("unused")
    public static int dpScale(float dp, Context context) {
        return (int) (dpScaleFloat(dp, context) + 0.5f);
    }

    /**
     * 获得屏幕尺寸, 如1920*1080
     */
    public static String getScreenSize(Context context) {
        try {
            int width = getScreenWidth(context);
            int height = getScreenHeight(context);
            // Height is written first, so a 1080x1920 portrait screen gives "1920*1080"; Locale.US
            // keeps the digits ASCII.
            return String.format(Locale.US, "%d*%d", height, width);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获得当前屏幕密度
     */
    public static float getDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().density;
    }

    /**
     * 获得当前屏幕高度
     */
    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得当前屏幕宽度
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isScreenOn(Context context) {
        if (context == null) return false;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A null context or a missing PowerManager both yield false.
        return pm != null && pm.isScreenOn();
    }

    public static float pxToDpFloat(float px, Context context) {
        // Example: 90px at density 3.0 is 30dp.
        return px / getDensity(context);
    }

    public static int pxToDp(float pxValue, Context context) {
        return (int) (pxToDpFloat(pxValue, context) + 0.5f);
    }

    public static int getScreenOrientation(@NonNull Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        int orientation = activity.getResources().getConfiguration().orientation;

        // Rotation is relative to the device's natural orientation, so pairing it with the current
        // configuration orientation separates normal from reverse.
        return resolveOrientation(rotation, orientation);
    }

    /**
     * Takes plain ints, so it needs no Activity. Portrait with rotation 90 or 180 gives reverse
     * portrait, landscape with 180 or 270 gives reverse landscape; landscape at ROTATION_90 stays
     * plain landscape.
     */
    static int resolveOrientation(int rotation, int orientation) {
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            return (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) ?
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            return (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) ?
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        LogUtils.logDebug("Unknown screen orientation. Defaulting to portrait.");
        // Undefined or square orientation falls through to here and returns portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
