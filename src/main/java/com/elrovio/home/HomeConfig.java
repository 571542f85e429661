package com.elrovio.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renvozo.library.device.DeviceUtils;

/**
 * Sizes, corners, placeholders and image options of the home screen, all worked out from the
 * screen's short side: the feed is one column of modules, margin 16 dp on each side.
 */
public final class HomeConfig {

    public static final HomeConfig INSTANCE = new HomeConfig();
    public static final HomeConfig Companion = INSTANCE;

    /** Corner types of a module in the feed: rounded on all, top only, bottom only, none. */
    public static final int CORNER_ALL = 0;
    public static final int CORNER_TOP = 1;
    public static final int CORNER_BOTTOM = 2;
    public static final int CORNER_NONE = 3;

    private static final int[] PLACEHOLDER_COLORS = {0xFFF3E9E6, 0xFFE6EEF3, 0xFFEEE6F3, 0xFFE9F3E6};

    /** Which position of the small-banner list shows its default icon: only the first. */
    public static final BannerPolicy bannerPolicy = new BannerPolicy();

    private HomeConfig() {
    }

    public static final class BannerPolicy {
        public int getVisibility(int position) {
            return position == 0 ? View.VISIBLE : View.GONE;
        }
    }

    public int getContentWidth() {
        return DeviceUtils.getShortSide() - DeviceUtils.dpToPx(32f);
    }

    public int getCornerRadius() {
        return DeviceUtils.dpToPx(12f);
    }

    /** The slideshow shows its pictures at 16:9 over the content width. */
    public int getSlideShowHeight() {
        return Math.round(getContentWidth() * 9f / 16f);
    }

    public int getBannerWidth() {
        return getContentWidth();
    }

    /** Small banners are 3:1. */
    public int getBannerHeight() {
        return Math.round(getBannerWidth() / 3f);
    }

    public int getStatusBarHeight() {
        return DeviceUtils.getStatusBarHeight();
    }

    public int getTopBarHeight() {
        return getStatusBarHeight() + DeviceUtils.dpToPx(44f);
    }

    public int getMaterialIconSize() {
        return DeviceUtils.dpToPx(100f);
    }

    public static int materialListHeight() {
        return INSTANCE.getMaterialIconSize() + DeviceUtils.dpToPx(30f);
    }

    /** Height of a feed item: a square tile of a third of the content width. */
    public int getItemHeight() {
        return getContentWidth() / 3;
    }

    /** The tallest a feed item may be: the slideshow height. */
    public int getMaxHeight() {
        return getSlideShowHeight();
    }

    /** Side of a square entry tile: a quarter of the content width. */
    public int getEntityLength() {
        return getContentWidth() / 4;
    }

    /** Height of a half-width tile (B), 4:3. */
    public int getHeightB() {
        return Math.round((getContentWidth() - DeviceUtils.dpToPx(8f)) / 2f * 3f / 4f);
    }

    /** Width and height of a third-width tile (C), square. */
    public int getWidthC() {
        return (getContentWidth() - DeviceUtils.dpToPx(16f)) / 3;
    }

    public int getHeightC() {
        return getWidthC();
    }

    public int getIapBgWidth() {
        return getContentWidth();
    }

    public int getIapDefaultIconSize() {
        return DeviceUtils.dpToPx(40f);
    }

    /** First module rounded on top, the rest on all corners. */
    public int getCornerType(int position) {
        return position == 0 ? CORNER_TOP : CORNER_ALL;
    }

    public Transformation<Bitmap> getCornerTransform(int cornerType, float radius) {
        float r = radius > 0f ? radius : getCornerRadius();
        switch (cornerType) {
            case CORNER_TOP:
                return new GranularRoundedCorners(r, r, 0f, 0f);
            case CORNER_BOTTOM:
                return new GranularRoundedCorners(0f, 0f, r, r);
            case CORNER_NONE:
                return new GranularRoundedCorners(0f, 0f, 0f, 0f);
            default:
                return new GranularRoundedCorners(r, r, r, r);
        }
    }

    /** The default-argument form: bit 2 of mask leaves the radius at the config's own. */
    public static Transformation<Bitmap> getCornerTransform(HomeConfig config, int cornerType, float radius, int mask, Object marker) {
        if ((mask & 2) != 0) {
            radius = 0f;
        }
        return config.getCornerTransform(cornerType, radius);
    }

    public int getPlaceholderColor(int position) {
        return PLACEHOLDER_COLORS[Math.abs(position) % PLACEHOLDER_COLORS.length];
    }

    public Drawable createPlaceholderDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static Drawable placeholderDrawable(int color) {
        return INSTANCE.createPlaceholderDrawable(color, INSTANCE.getCornerRadius());
    }

    public RequestOptions getRequestOptions() {
        return new RequestOptions().override(getContentWidth(), getSlideShowHeight());
    }

    public RequestOptions getImageRequestOptions() {
        return new RequestOptions().override(getContentWidth(), getSlideShowHeight());
    }

    public static RequestOptions materialRequestOptions() {
        int size = INSTANCE.getMaterialIconSize();
        return new RequestOptions().override(size, size);
    }
}
