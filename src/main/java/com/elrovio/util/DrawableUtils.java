package com.elrovio.util;

import android.graphics.drawable.GradientDrawable;
import com.elrovio.beautyplus.R;

/**
 * Backgrounds drawn in code: the app's red-to-pink action gradient, left to right, with round
 * corners of the given radius in pixels. Reached as INSTANCE, instance or Companion (the same
 * object).
 */
public final class DrawableUtils {

    public static final DrawableUtils INSTANCE = new DrawableUtils();
    public static final DrawableUtils instance = INSTANCE;
    public static final DrawableUtils Companion = INSTANCE;

    private DrawableUtils() {
    }

    public GradientDrawable createBackground(float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                ViewUtils.getColor(R.color.color_fd5a5c),
                ViewUtils.getColor(R.color.color_fe537f),
                ViewUtils.getColor(R.color.color_ff48b1)});
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public GradientDrawable createRoundDrawable(float cornerRadius) {
        return createBackground(cornerRadius);
    }

    /** The action gradient with the given corner radius and opacity in percent (100 = opaque). */
    public GradientDrawable createGradientBackground(float cornerRadius, float alphaPercent) {
        GradientDrawable drawable = createBackground(cornerRadius);
        drawable.setAlpha(Math.round(255 * alphaPercent / 100f));
        return drawable;
    }

    public GradientDrawable createRoundedDrawable(float cornerRadius, float alphaPercent) {
        return createGradientBackground(cornerRadius, alphaPercent);
    }
}
