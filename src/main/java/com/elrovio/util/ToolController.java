/*
 * Static shortcuts for reading app resources: colors, color state lists, dimensions, display
 * metrics, drawables, strings, string arrays and the configured language. Methods without a
 * Resources parameter read through AppContextHolder's context; of those, only getString6 checks it
 * for null, and the rest need it set. Where the API changed, each accessor picks the overload by
 * Build.VERSION.SDK_INT, passing a null theme to the newer one. The Resources-taking variants
 * instead guard a null Resources with a fixed fallback.
 */
package com.elrovio.util;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.StringRes;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.util.AppContextHolder;

public class ToolController {

    public static Bitmap getBitmap2(int drawableResId) {
        AnrTracer.enter(8615);
        Drawable drawable = getDrawable(drawableResId);
        // Only a BitmapDrawable holds a Bitmap; vector, shape or other drawables give null, while
        // an unknown id throws from getDrawable before this check.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            AnrTracer.exit(8615);
            return bitmap;
        } else {
            AnrTracer.exit(8615);
            return null;
        }
    }

    public static int getColor(int colorResId) {
        AnrTracer.enter(8612);
        Resources resources = AppContextHolder.getContext().getResources();
        // From API 23 the theme-aware overload is used with a null theme, so no theme attributes
        // take part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int color = resources.getColor(colorResId, null);
            AnrTracer.exit(8612);
            return color;
        } else {
            // Below API 23 the single-argument form is the only one available.
            int color = resources.getColor(colorResId);
            AnrTracer.exit(8612);
            return color;
        }
    }

    public static int getColor(Resources resources, int colorResId) {
        AnrTracer.enter(8608);
        // A null Resources yields 0, which as a color is fully transparent black.
        if (resources == null) {
            AnrTracer.exit(8608);
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int color = resources.getColor(colorResId, null);
            AnrTracer.exit(8608);
            return color;
        } else {
            int color = resources.getColor(colorResId);
            AnrTracer.exit(8608);
            return color;
        }
    }

    public static ColorStateList getColorStateList(Resources resources, int colorResId) {
        AnrTracer.enter(8609);
        if (resources == null) {
            // A null Resources yields a white list rather than null.
            ColorStateList csl = ColorStateList.valueOf(Color.WHITE);
            AnrTracer.exit(8609);
            return csl;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorStateList csl = resources.getColorStateList(colorResId, null);
            AnrTracer.exit(8609);
            return csl;
        }
        ColorStateList csl = resources.getColorStateList(colorResId);
        AnrTracer.exit(8609);
        return csl;
    }

    public static int getDimensionPixelSize2(int dimenResId) {
        AnrTracer.enter(8614);
        Resources resources = AppContextHolder.getContext().getResources();
        // Resolves the dimension to whole pixels for the current density; for example, 10dp at
        // density 3.0 gives 30.
        int dimensionPixelSize = resources.getDimensionPixelSize(dimenResId);
        AnrTracer.exit(8614);
        return dimensionPixelSize;
    }

    public static DisplayMetrics getDisplayMetrics2() {
        AnrTracer.enter(8616);
        Resources resources = AppContextHolder.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        AnrTracer.exit(8616);
        return displayMetrics;
    }

    public static Drawable getDrawable(int drawableResId) {
        AnrTracer.enter(8611);
        // Same context rule as getColor(int); GlideRequestBuilder.drawableResource calls this and
        // catches what it throws.
        Resources resources = AppContextHolder.getContext().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = resources.getDrawable(drawableResId, null);
            AnrTracer.exit(8611);
            return drawable;
        } else {
            Drawable drawable = resources.getDrawable(drawableResId);
            AnrTracer.exit(8611);
            return drawable;
        }
    }

    public static Drawable getDrawable(Resources resources, int drawableResId) {
        AnrTracer.enter(8607);
        if (resources == null) {
            AnrTracer.exit(8607);
            // A null Resources yields null instead of a drawable.
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = resources.getDrawable(drawableResId, null);
            AnrTracer.exit(8607);
            return drawable;
        } else {
            Drawable drawable = resources.getDrawable(drawableResId);
            AnrTracer.exit(8607);
            return drawable;
        }
    }

    public static String getString6(@StringRes int id) {
        AnrTracer.enter(8610);
        if (AppContextHolder.getContext() == null) {
            AnrTracer.exit(8610);
            // Returns the empty string when no context is held, so a call made before the context
            // is set does not throw here.
            return "";
        }
        String string = AppContextHolder.getContext().getString(id);
        AnrTracer.exit(8610);
        return string;
    }

    public static String[] getStringArray2(int arrayResId) {
        AnrTracer.enter(8613);
        Resources resources = AppContextHolder.getContext().getResources();
        String[] strings = resources.getStringArray(arrayResId);
        AnrTracer.exit(8613);
        return strings;
    }

    public static String getLanguage() {
        AnrTracer.enter(8617);
        Configuration configuration = AppContextHolder.getContext().getResources().getConfiguration();
        // Reads the configuration's primary locale field and returns its lowercase language code,
        // such as "en".
        String language = configuration.locale.getLanguage();
        AnrTracer.exit(8617);
        return language;
    }
}
